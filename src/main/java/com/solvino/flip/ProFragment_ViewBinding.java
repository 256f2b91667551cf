package com.solvino.flip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Assigns ProFragment's view fields from source and clears them again in unbind.
 */
public final class ProFragment_ViewBinding
  extends CurrencyFragment_ViewBinding
{
  private ProFragment target;
  
  public ProFragment_ViewBinding(ProFragment target, View source)
  {
    // Parent bindings come first, so fields declared on the parent are set before these.
    super(target, source);
    
    this.target = target;
    
    // recyclerView goes through c while every other field goes through b; each call carries the
    // field name as text next to the id.
    target.recyclerView = ((RecyclerView)butterknife.a.c_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class));
    target.keypad0 = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypad0, "field 'keypad0'", RelativeLayout.class));
    target.keypad1 = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypad1, "field 'keypad1'", RelativeLayout.class));
    target.keypad2 = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypad2, "field 'keypad2'", RelativeLayout.class));
    target.keypad3 = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypad3, "field 'keypad3'", RelativeLayout.class));
    target.keypad4 = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypad4, "field 'keypad4'", RelativeLayout.class));
    target.keypad5 = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypad5, "field 'keypad5'", RelativeLayout.class));
    target.keypad6 = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypad6, "field 'keypad6'", RelativeLayout.class));
    target.keypad7 = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypad7, "field 'keypad7'", RelativeLayout.class));
    target.keypad8 = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypad8, "field 'keypad8'", RelativeLayout.class));
    target.keypad9 = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypad9, "field 'keypad9'", RelativeLayout.class));
    target.keypadPortfolio = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypadPortfolio, "field 'keypadPortfolio'", RelativeLayout.class));
    target.keypadDecimal = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypadDecimal, "field 'keypadDecimal'", RelativeLayout.class));
    target.keypadDelete = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypadDelete, "field 'keypadDelete'", RelativeLayout.class));
    target.save = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.save, "field 'save'", RelativeLayout.class));
    target.keypadSettings = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypadSettings, "field 'keypadSettings'", RelativeLayout.class));
    target.trendingArrow = ((ImageView)butterknife.a.c_2.b(source, R.id.trendingArrow, "field 'trendingArrow'", ImageView.class));
    target.keypadAdd = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypadAdd, "field 'keypadAdd'", RelativeLayout.class));
    target.keypadSubtract = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypadSubtract, "field 'keypadSubtract'", RelativeLayout.class));
    target.keypadMultiply = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypadMultiply, "field 'keypadMultiply'", RelativeLayout.class));
    target.keypadDivide = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypadDivide, "field 'keypadDivide'", RelativeLayout.class));
    target.keypadPercentage = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypadPercentage, "field 'keypadPercentage'", RelativeLayout.class));
    target.keypadEquals = ((RelativeLayout)butterknife.a.c_2.b(source, R.id.keypadEquals, "field 'keypadEquals'", RelativeLayout.class));
  }
  
  @Override
  public void unbind()
  {
    // A second unbind throws, since the first one clears target.
    ProFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    // Every field assigned in the constructor is nulled here, so the fragment keeps no views after
    // unbind; a newly bound field needs a line in both places.
    target.recyclerView = null;
    target.keypad0 = null;
    target.keypad1 = null;
    target.keypad2 = null;
    target.keypad3 = null;
    target.keypad4 = null;
    target.keypad5 = null;
    target.keypad6 = null;
    target.keypad7 = null;
    target.keypad8 = null;
    target.keypad9 = null;
    target.keypadPortfolio = null;
    target.keypadDecimal = null;
    target.keypadDelete = null;
    target.save = null;
    target.keypadSettings = null;
    target.trendingArrow = null;
    target.keypadAdd = null;
    target.keypadSubtract = null;
    target.keypadMultiply = null;
    target.keypadDivide = null;
    target.keypadPercentage = null;
    target.keypadEquals = null;
    
    // Parent unbind runs last, the reverse of the constructor order.
    super.unbind();
  }
}
