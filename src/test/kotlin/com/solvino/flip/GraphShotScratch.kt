package com.solvino.flip

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.preference.PreferenceManager
import com.solvino.flip.fragments.graph.GraphAdapter
import com.solvino.flip.fragments.graph.GraphFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class) @GraphicsMode(GraphicsMode.Mode.NATIVE) @Config(qualifiers = "w360dp-h640dp-xhdpi")
class GraphShotScratch {
  private fun shot(activity: android.app.Activity, name: String) {
    val root = activity.window.decorView
    val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888); root.draw(Canvas(bmp))
    File("/tmp/graph-shots").mkdirs()
    FileOutputStream("/tmp/graph-shots/$name.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
  }
  @Test fun shots() {
    RatesStandIn.ensureRunning()
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("multi-configs", "EUR,GBP").commit()
    val activity = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
    val fragment = activity.supportFragmentManager.findFragmentById(R.id.frameLayout) as GraphFragment
    val deadline = System.currentTimeMillis() + 15000
    while ((fragment.layout.sparkView.adapter as GraphAdapter).getCount() == 0 && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    shot(activity, "graph")
    val sw = Robolectric.buildActivity(CurrencySwitcherActivity::class.java, Intent(activity, CurrencySwitcherActivity::class.java).putExtra("type", "to")).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    shot(sw, "switcher")
  }
}
