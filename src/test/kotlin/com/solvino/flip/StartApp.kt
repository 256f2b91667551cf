package com.solvino.flip

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.solvino.flip.utils.UpdateManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: launches MainActivity under Robolectric, with the rates stand-in
 * running, and writes a PNG of the screen to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

  @Test
  fun start() {
    RatesStandIn.ensureRunning()
    startAppHost()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The rates download runs off the main thread; wait (bounded) until it has landed.
    waitFor(20_000) { UpdateManager.getLastUpdateTime(activity) > 0L }
    shadowOf(Looper.getMainLooper()).idle()
    val root = activity.window.decorView
    val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bmp))
    val out = File("target/screenshots/main.png").absoluteFile
    out.parentFile.mkdirs()
    FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("Screenshot: $out")
  }
}
