package com.solvino.flip

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Starts the rates stand-in (stubs/rates/RatesServer.java) on 127.0.0.1:8765 for the tests, once per JVM,
 * unless something already answers there. Surefire runs in the project folder and points the app at that
 * port with -Dflip.ratesUrl.
 */
object RatesStandIn {
  private const val PORT = 8765
  private var process: Process? = null

  @Synchronized
  fun ensureRunning() {
    if (answers()) return
    val java = File(System.getProperty("java.home"), "bin/java").path
    val started = ProcessBuilder(java, "stubs/rates/RatesServer.java", PORT.toString())
      .redirectErrorStream(true)
      .redirectOutput(ProcessBuilder.Redirect.DISCARD)
      .start()
    process = started
    Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
    // Compiling the single-file source takes a few seconds.
    val deadline = System.currentTimeMillis() + 30_000
    while (!answers()) {
      check(started.isAlive) { "rates stand-in exited with ${started.exitValue()}" }
      check(System.currentTimeMillis() < deadline) { "rates stand-in did not answer on port $PORT" }
      Thread.sleep(200)
    }
  }

  /** Stops the stand-in that ensureRunning started, so that the app finds no server. */
  @Synchronized
  fun stop() {
    process?.destroy()
    process?.waitFor()
    process = null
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
