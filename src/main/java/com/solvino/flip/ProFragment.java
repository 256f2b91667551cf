/*
 * Shows a currency list in a RecyclerView driven by a lazily built ProAdapter, a calculator-style
 * keypad, and, outside mini mode, a child GraphFragment. onCreateView picks the layout and records
 * the tablet flag, then onActivityCreated colours the status bar, wires listeners, builds the
 * graph and sizes the top view. onResume rewires listeners and the swipe helper on every resume.
 * Results from the currency switcher either update the config and refresh one adapter row, or go
 * to the graph. setupContent reads the adapter's selection and input from "selected" and "input"
 * bundle keys, and restoreState writes them under the same keys.
 */
package com.solvino.flip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.flip.adapters.ProAdapter;
import com.solvino.flip.utils.CurrencyPrefs;
import com.solvino.flip.utils.GraphUtils;
import com.solvino.flip.utils.LayoutUtils;
import com.solvino.flip.utils.MultiConfigManager;
import com.solvino.flip.views.CircleView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProFragment
  extends CurrencyFragment
{
  /**
   * Set in onCreateView from whether the inflated layout contains R.id.tablet; onActivityCreated and
   * setupGraph read it, so onCreateView has to run first.
   */
  private boolean isTablet;
  /**
   * Built on the first getMultiConfigManager call and kept for the fragment's life; Kotlin's
   * default lazy mode guards that first build with a lock.
   */
  private final Lazy multiConfigManagerLazy$delegate = LazyKt.lazy(new MultiConfigManagerProvider(this));
  /**
   * One adapter per fragment, so the list, listener and touch helper wired in setupListeners all
   * act on the same instance across resumes.
   */
  private final Lazy adapterLazy$delegate = LazyKt.lazy(new AdapterProvider(this));
  /**
   * Null until setupGraph first runs; each setupGraph call replaces it with a new instance.
   */
  private GraphFragment graphFragment;
  
  public final MultiConfigManager getMultiConfigManager()
  {
    Lazy lazy = multiConfigManagerLazy$delegate;
    return (MultiConfigManager)lazy.getValue();
  }
  
  public final ProAdapter getAdapter()
  {
    Lazy lazy = adapterLazy$delegate;
    return (ProAdapter)lazy.getValue();
  }
  
  public ImageView trendingArrow;
  
  /**
   * Bound as required, so it is set once views are bound; setupListeners throws an
   * uninitialized-property error if it is still null.
   */
  public RecyclerView recyclerView;
  
  public RelativeLayout save;
  /**
   * Keypad buttons are bound as optional; any missing from the inflated layout stays null and
   * setupListeners skips it.
   */
  public RelativeLayout keypad0;
  public RelativeLayout keypad1;
  public RelativeLayout keypad2;
  public RelativeLayout keypad3;
  public RelativeLayout keypad4;
  public RelativeLayout keypad5;
  public RelativeLayout keypad6;
  public RelativeLayout keypad7;
  public RelativeLayout keypad8;
  public RelativeLayout keypad9;
  public RelativeLayout keypadPortfolio;
  public RelativeLayout keypadDecimal;
  public RelativeLayout keypadDelete;
  public RelativeLayout keypadSettings;
  public RelativeLayout keypadAdd;
  public RelativeLayout keypadSubtract;
  public RelativeLayout keypadMultiply;
  public RelativeLayout keypadDivide;
  public RelativeLayout keypadPercentage;
  public RelativeLayout keypadEquals;
  
  @Override
  public void onResume()
  {
    super.onResume();
    // setupListeners also runs in onActivityCreated, so the first resume wires everything a second
    // time; the detach step inside keeps only one touch helper attached.
    setupListeners();
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent)
  {
    super.onActivityResult(requestCode, resultCode, intent);
    // A null intent ends here, even when the result is RESULT_OK.
    if (intent != null)
    {
      // Both RESULT_OK and the switcher's currency request code are needed; the graph request code
      // is checked next.
      if ((resultCode == Activity.RESULT_OK) && (requestCode == CurrencySwitcherActivity.Companion.getCurrencyRequestCode()))
      {
        // If the "chosen" extra is missing, the null check before setCurrency throws.
        String chosenCurrency = intent.getStringExtra("chosen");
        
        Context ctx = getContext();
        // The fragment must still be attached; a null context throws NullPointerException instead
        // of returning.
        if (ctx == null) {
          Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(ctx, "context!!");
        MultiConfigManager multiConfigManager = MultiConfigManager.Companion.getInstance(ctx);
        
        ctx = getContext();
        if (ctx == null) {
          Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(ctx, "context!!");
        Intrinsics.checkExpressionValueIsNotNull(chosenCurrency, "chosenCurrency");
        multiConfigManager.setCurrency(ctx, chosenCurrency);
        
        // Only the second-to-last row is rebound; with 6 items, position 4 is refreshed.
        getAdapter().notifyItemChanged(getAdapter().getItemCount() - 2);
      }
      else if ((resultCode == Activity.RESULT_OK) && (requestCode == CurrencySwitcherActivity.Companion.getGraphRequestCode()))
      {
        // Stays a no-op until setupGraph has created a graph fragment.
        GraphFragment graph = graphFragment;
        if (graph != null) {
          graph.onActivityResult(requestCode, resultCode, intent);
        }
      }
    }
  }
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // Phones take the colour from GraphUtils for the current activity; tablets use
    // graph_background_light shaded by 15.
    if (!isTablet)
    {
      GraphUtils graphUtils = GraphUtils.INSTANCE;
      
      FragmentActivity activity = getActivity();
      if (activity == null) {
        Intrinsics.throwNpe();
      }
      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      
      setStatusBarColor(graphUtils.getBackgroundColor(activity));
    }
    else
    {
      setStatusBarColor(GraphUtils.INSTANCE.shadeColor(getResources().getColor(R.color.graph_background_light), 15.0D));
    }
    setupListeners();
    // setupGraph runs after the colour above and may replace it: always on tablets, and on phones
    // when a dark background is chosen.
    setupGraph();
    
    LayoutUtils.Companion companion = LayoutUtils.Companion;
    
    FragmentActivity activity = getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
    }
    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
    
    float statusBarHeight = companion.getStatusBarHeight(activity);
    
    View rootView = getView();
    
    View top = rootView != null ? rootView.findViewById(R.id.top) : null;
    // Only phones resize top, and only when its height is not MATCH_PARENT; the float is
    // truncated, so 24.75 becomes 24.
    if ((!isTablet) && (top != null) && (top.getLayoutParams().height != ViewGroup.LayoutParams.MATCH_PARENT)) {
      top.getLayoutParams().height = ((int)statusBarHeight);
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view;
    if (inflater != null) {
      // Mini mode inflates pro_mini instead of pro; a null inflater gives a null view, and
      // isTablet becomes false.
      view = inflater.inflate(isMiniMode() ? R.layout.pro_mini : R.layout.pro, container, false);
    } else {
      view = null;
    }
    ViewGroup keypadFrame;
    if (view != null) {
      keypadFrame = (ViewGroup)view.findViewById(R.id.keypadFrame);
    } else {
      keypadFrame = null;
    }
    isTablet = ((view != null ? view.findViewById(R.id.tablet) : null) != null);
    if (keypadFrame != null) {
      // Keypad layout depends on the tablet flag, so isTablet must be set before this call.
      LayoutUtils.Companion.setupKeypad(keypadFrame, isTablet);
    }
    return view;
  }
  
  @Override
  public void onCurrencyReady()
  {
    // Rebinds every row once currency data is ready.
    getAdapter().notifyDataSetChanged();
  }
  
  public final void setupListeners()
  {
    // Each call installs a new listener, replacing the previous one on the shared adapter.
    getAdapter().setListener(new AdapterItemListener(this));
    
    RecyclerView recyclerView = this.recyclerView;
    if (recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
    }
    // A fresh vertical, non-reversed layout manager is set on each call.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    recyclerView = this.recyclerView;
    if (recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
    }
    recyclerView.setAdapter(getAdapter());
    
    
    // Each button is wired only if it was bound; digits, decimal and operators get their own
    // listener objects holding this fragment.
    RelativeLayout keypad0 = this.keypad0;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new Keypad0ClickListener(this));
    }
    keypad0 = this.keypad1;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new Keypad1ClickListener(this));
    }
    keypad0 = this.keypad2;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new Keypad2ClickListener(this));
    }
    keypad0 = this.keypad3;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new Keypad3ClickListener(this));
    }
    keypad0 = this.keypad4;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new Keypad4ClickListener(this));
    }
    keypad0 = this.keypad5;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new Keypad5ClickListener(this));
    }
    keypad0 = this.keypad6;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new Keypad6ClickListener(this));
    }
    keypad0 = this.keypad7;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new Keypad7ClickListener(this));
    }
    keypad0 = this.keypad8;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new Keypad8ClickListener(this));
    }
    keypad0 = this.keypad9;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new Keypad9ClickListener(this));
    }
    keypad0 = this.keypadDecimal;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new DecimalClickListener(this));
    }
    keypad0 = this.keypadPortfolio;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new PortfolioClickListener(this));
    }
    keypad0 = this.keypadSettings;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new SettingsClickListener(this));
    }
    keypad0 = this.keypadAdd;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new AddClickListener(this));
    }
    keypad0 = this.keypadSubtract;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new SubtractClickListener(this));
    }
    keypad0 = this.keypadMultiply;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new MultiplyClickListener(this));
    }
    keypad0 = this.keypadDivide;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new DivideClickListener(this));
    }
    keypad0 = this.keypadPercentage;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new PercentageClickListener(this));
    }
    keypad0 = this.keypadEquals;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new EqualsClickListener(this));
    }
    keypad0 = this.keypadDelete;
    if (keypad0 != null) {
      keypad0.setOnClickListener((View.OnClickListener)new DeleteClickListener(this));
    }
    // Delete gets a long-click action in addition to its click action.
    keypad0 = this.keypadDelete;
    if (keypad0 != null) {
      keypad0.setOnLongClickListener((View.OnLongClickListener)new DeleteLongClickListener(this));
    }
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(this));
    
    // The previous helper is detached before the new one is stored, so two helpers never handle
    // swipes on the list at once.
    if (getAdapter().getItemTouchHelper() != null) {
      getAdapter().getItemTouchHelper().attachToRecyclerView(null);
    }
    getAdapter().setItemTouchHelper(itemTouchHelper);
    recyclerView = this.recyclerView;
    if (recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
    }
    itemTouchHelper.attachToRecyclerView(recyclerView);
  }
  
  
  public final void setupGraph()
  {
    // Tablets always use graph_background_darker; phones use it only when shouldUseDarkBackground
    // is true and otherwise keep the colour set earlier.
    if (isTablet)
    {
      setStatusBarColor(getResources().getColor(R.color.graph_background_darker));
    }
    else
    {
      LayoutUtils.Companion companion = LayoutUtils.Companion;
      
      FragmentActivity activity = getActivity();
      if (activity == null) {
        Intrinsics.throwNpe();
      }
      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      if (companion.shouldUseDarkBackground(activity)) {
        setStatusBarColor(getResources().getColor(R.color.graph_background_darker));
      }
    }
    // A new GraphFragment is made on every call, even in mini mode where it is never added, so
    // graph results forwarded in onActivityResult go to a detached instance there.
    graphFragment = new GraphFragment();
    if (!isMiniMode())
    {
      // The commit is asynchronous, so setCurrencies below runs before the graph is attached.
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      GraphFragment graph = graphFragment;
      if (graph == null) {
        Intrinsics.throwNpe();
      }
      transaction.replace(R.id.frameLayout, graph);
      transaction.commit();
      // Always true here, because graphFragment was assigned just above.
      if (graphFragment != null)
      {
        CurrencyPrefs.Companion companion = CurrencyPrefs.Companion;
        
        FragmentActivity activity = getActivity();
        if (activity == null) {
          Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        // From and to currencies both come from CurrencyPrefs for the host activity, which must be
        // attached.
        String fromCurrency = companion.getInstance(activity).getFromCurrency();
        
        companion = CurrencyPrefs.Companion;
        
        activity = getActivity();
        if (activity == null) {
          Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        graphFragment.setCurrencies(fromCurrency, companion.getInstance(activity).getToCurrency());
      }
    }
    // circleView is inherited and may be null; it is reset to radius 0, stroke 0 and clear_red
    // fill.
    CircleView circleView = this.circleView;
    if (circleView != null) {
      circleView.setCircleRadius(0);
    }
    circleView = this.circleView;
    if (circleView != null) {
      circleView.setStrokeWidth(0);
    }
    circleView = this.circleView;
    if (circleView != null) {
      circleView.setFillColor(getResources().getColor(R.color.clear_red));
    }
  }
  
  @Override
  public void setupContent(Bundle bundle)
  {
    // A null bundle throws IllegalArgumentException.
    Intrinsics.checkParameterIsNotNull(bundle, "bundle");
    // Missing keys fall back to selection 0 and empty input.
    getAdapter().setSelected(bundle.getInt("selected", 0));
    getAdapter().setInput(bundle.getString("input", ""));
    // Recalculation runs before the rebind so rows show the values derived from the restored
    // input.
    getAdapter().recalculate();
    getAdapter().notifyDataSetChanged();
  }
  
  
  @Override
  public void restoreState(Bundle bundle)
  {
    Intrinsics.checkParameterIsNotNull(bundle, "bundle");
    // Writes the same keys setupContent reads, so a bundle filled here and later passed to
    // setupContent brings back both selection and input.
    bundle.putInt("selected", getAdapter().getSelected());
    bundle.putString("input", getAdapter().getInput());
  }
}
