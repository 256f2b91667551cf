package com.solvino.flip

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit

/**
 * Starts the rates stand-in (stubs/rates/RatesServer.java) on 127.0.0.1:8765 for the tests, once per JVM,
 * unless something already answers there. Surefire runs in the project folder and points the app at that
 * port with -Dflip.ratesUrl.
 */
object RatesStandIn {
  private const val PORT = 8765
  private const val SERVER = "stubs/rates/RatesServer.java"

  @Synchronized
  fun ensureRunning() {
    if (answers()) return
    val java = File(System.getProperty("java.home"), "bin/java").path
    val started = ProcessBuilder(java, SERVER, PORT.toString())
      .redirectErrorStream(true)
      .redirectOutput(ProcessBuilder.Redirect.DISCARD)
      .start()
    Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
    // Compiling the single-file source takes a few seconds.
    val deadline = System.currentTimeMillis() + 30_000
    while (!answers()) {
      check(started.isAlive) { "rates stand-in exited with ${started.exitValue()}" }
      check(System.currentTimeMillis() < deadline) { "rates stand-in did not answer on port $PORT" }
      Thread.sleep(200)
    }
  }

  /**
   * Stops the stand-in that this JVM started (in whichever Robolectric sandbox), so that the app finds no server.
   */
  @Synchronized
  fun stop() {
    ProcessHandle.current().children()
      .filter { SERVER in it.info().arguments().orElse(emptyArray()) }
      .forEach { it.destroy(); it.onExit().get(10, TimeUnit.SECONDS) }
    check(!answers()) { "port $PORT is served by a process the tests did not start" }
  }

  private fun answers(): Boolean {
    return try {
      Socket().use { it.connect(InetSocketAddress("127.0.0.1", PORT), 500) }
      true
    } catch (e: Exception) {
      false
    }
  }
}

/** Runs the main looper, where the app's downloads continue, until done or the time is up. */
fun waitFor(millis: Long = 15_000, done: () -> Boolean) {
  val deadline = System.currentTimeMillis() + millis
  while (System.currentTimeMillis() < deadline) {
    shadowOf(Looper.getMainLooper()).idle()
    if (done()) return
    Thread.sleep(20)
  }
}
