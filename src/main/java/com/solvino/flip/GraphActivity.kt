/*
 * Full-screen host for GraphFragment with a black status bar and a hidden action bar. The fragment
 * is added only on first creation, because after recreation the fragment manager restores it.
 */
package com.solvino.flip

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solvino.flip.fragments.graph.GraphFragment
import com.solvino.flip.utils.Utils

class GraphActivity : AppCompatActivity() {

  private lateinit var fragment: GraphFragment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_frame)

    if (savedInstanceState == null) {
      fragment = GraphFragment()
      supportFragmentManager
          .beginTransaction()
          .replace(R.id.frameLayout, fragment)
          .commit()
    }

    window.setStatusBarColor(Color.BLACK)
    supportActionBar?.hide()
    Utils.setTaskIcon(this)
  }

}
