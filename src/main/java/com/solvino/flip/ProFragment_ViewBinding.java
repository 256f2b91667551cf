/*
 * Butter Knife binding that fills ProFragment's view fields from a source view and clears them
 * again on unbind. The constructor lets the superclass bind its fields first, then looks up this
 * class's views by id. unbind clears this class's fields before calling the superclass, which
 * reverses the constructor's order. Each instance can be unbound once; a second call throws
 * IllegalStateException.
 */
package com.solvino.flip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

public final class ProFragment_ViewBinding
  extends CurrencyFragment_ViewBinding
{
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private ProFragment target;
  
  public ProFragment_ViewBinding(ProFragment target, View source)
  {
    // The superclass binding sets up inherited fields first.
    super(target, source);
    
    this.target = target;
    
    // recyclerView is required while every other field is optional; each call carries the field
    // name as text next to the id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Optional lookups leave the field null when the id is absent from source, which is why
    // ProFragment null-checks each button.
    target.keypad0 = Utils.findOptionalViewAsType(source, R.id.keypad0, "field 'keypad0'", RelativeLayout.class);
    target.keypad1 = Utils.findOptionalViewAsType(source, R.id.keypad1, "field 'keypad1'", RelativeLayout.class);
    target.keypad2 = Utils.findOptionalViewAsType(source, R.id.keypad2, "field 'keypad2'", RelativeLayout.class);
    target.keypad3 = Utils.findOptionalViewAsType(source, R.id.keypad3, "field 'keypad3'", RelativeLayout.class);
    target.keypad4 = Utils.findOptionalViewAsType(source, R.id.keypad4, "field 'keypad4'", RelativeLayout.class);
    target.keypad5 = Utils.findOptionalViewAsType(source, R.id.keypad5, "field 'keypad5'", RelativeLayout.class);
    target.keypad6 = Utils.findOptionalViewAsType(source, R.id.keypad6, "field 'keypad6'", RelativeLayout.class);
    target.keypad7 = Utils.findOptionalViewAsType(source, R.id.keypad7, "field 'keypad7'", RelativeLayout.class);
    target.keypad8 = Utils.findOptionalViewAsType(source, R.id.keypad8, "field 'keypad8'", RelativeLayout.class);
    target.keypad9 = Utils.findOptionalViewAsType(source, R.id.keypad9, "field 'keypad9'", RelativeLayout.class);
    target.keypadPortfolio = Utils.findOptionalViewAsType(source, R.id.keypadPortfolio, "field 'keypadPortfolio'", RelativeLayout.class);
    target.keypadDecimal = Utils.findOptionalViewAsType(source, R.id.keypadDecimal, "field 'keypadDecimal'", RelativeLayout.class);
    target.keypadDelete = Utils.findOptionalViewAsType(source, R.id.keypadDelete, "field 'keypadDelete'", RelativeLayout.class);
    target.save = Utils.findOptionalViewAsType(source, R.id.save, "field 'save'", RelativeLayout.class);
    target.keypadSettings = Utils.findOptionalViewAsType(source, R.id.keypadSettings, "field 'keypadSettings'", RelativeLayout.class);
    target.trendingArrow = Utils.findOptionalViewAsType(source, R.id.trendingArrow, "field 'trendingArrow'", ImageView.class);
    target.keypadAdd = Utils.findOptionalViewAsType(source, R.id.keypadAdd, "field 'keypadAdd'", RelativeLayout.class);
    target.keypadSubtract = Utils.findOptionalViewAsType(source, R.id.keypadSubtract, "field 'keypadSubtract'", RelativeLayout.class);
    target.keypadMultiply = Utils.findOptionalViewAsType(source, R.id.keypadMultiply, "field 'keypadMultiply'", RelativeLayout.class);
    target.keypadDivide = Utils.findOptionalViewAsType(source, R.id.keypadDivide, "field 'keypadDivide'", RelativeLayout.class);
    target.keypadPercentage = Utils.findOptionalViewAsType(source, R.id.keypadPercentage, "field 'keypadPercentage'", RelativeLayout.class);
    target.keypadEquals = Utils.findOptionalViewAsType(source, R.id.keypadEquals, "field 'keypadEquals'", RelativeLayout.class);
  }
  
  @Override
  public void unbind()
  {
    // Copying to a local lets the null check and the clearing below act on one reference.
    ProFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated unbind hits the exception above.
    this.target = null;
    
    // The fragment keeps no references to these views after unbinding.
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
    
    // The superclass clears its own fields last.
    super.unbind();
  }
}
