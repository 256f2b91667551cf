/*
 * Shows SettingsFragment inside a themed activity whose action bar has an up arrow that finishes
 * the activity. The theme is resolved and applied before the content view is inflated. The action
 * bar is required: if the theme provides none, onCreate throws.
 */
package com.solvino.flip.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.solvino.flip.R;
import com.solvino.flip.utils.ThemeUtils;

public final class SettingsActivity
  extends AppCompatActivity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    // R.style.SettingsTheme is passed as the base theme for ThemeUtils to resolve the final theme.
    int themeRes = ThemeUtils.INSTANCE.resolveTheme(this, R.style.SettingsTheme);
    
    // Must come before setContentView so the layout inflates with this theme.
    setTheme(themeRes);
    setContentView(R.layout.activity_settings);
    
    getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new SettingsFragment()).commit();
    
    ActionBar supportActionBar = getSupportActionBar();
    // Themes without an action bar make this throw.
    if (supportActionBar == null) {
      throw new NullPointerException("supportActionBar");
    }
    supportActionBar.setBackgroundDrawable(ThemeUtils.INSTANCE.getActionBarBackground(this, 3));
    supportActionBar.setDisplayHomeAsUpEnabled(true);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item == null) {
      throw new NullPointerException("item");
    }
    
    int id = item.getItemId();
    // Up closes this activity rather than starting a parent activity.
    if (id == android.R.id.home)
    {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
