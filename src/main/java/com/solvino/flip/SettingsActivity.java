package com.solvino.flip;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.solvino.flip.utils.ThemeUtils;

import d.e.b.g;

public final class SettingsActivity
  extends AppCompatActivity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    int themeRes = ThemeUtils.INSTANCE.resolveTheme(this, R.style.SettingsTheme);
    
    // The theme is applied before setContentView so the inflated views pick it up.
    setTheme(themeRes);
    setContentView(R.layout.activity_settings);
    
    // replace swaps out any fragment already in R.id.fragment, so recreating the activity does not
    // stack a second one.
    getFragmentManager().beginTransaction().replace(R.id.fragment, new SettingsFragment()).commit();
    
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar == null) {
      g.a();
    }
    g.a(supportActionBar, "supportActionBar!!");
    supportActionBar.a(ThemeUtils.INSTANCE.getActionBarBackground(this, 3));
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    g.b(item, "item");
    
    int id = item.getItemId();
    // 16908332 is android.R.id.home
    if (id == 16908332)
    {
      // Up closes this screen instead of navigating to a parent.
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
