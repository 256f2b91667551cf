/*
 * Binds ConfigActivity's list and floating action button, routes button taps to addConfiguration,
 * and undoes both on unbind.
 */
package com.solvino.flip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ConfigActivity_ViewBinding implements Unbinder {
  private ConfigActivity target;

  /**
   * Kept so unbind can detach the click listener after the target reference is cleared.
   */
  private View fabView;

  public ConfigActivity_ViewBinding(ConfigActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, so the message names both uses.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'addConfiguration'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the current one has been
    // handled. A quick double tap therefore calls addConfiguration once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addConfiguration();
      }
    });
  }

  @Override
  public void unbind() {
    ConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fab = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
