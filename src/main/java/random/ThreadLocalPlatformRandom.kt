package random

import java.util.Random

internal class ThreadLocalPlatformRandom: PlatformRandom() {
    // each thread gets its own java.util.Random
    private val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    /**
     * Creates the calling thread's Random on first use, so threads never share one.
     */
    override fun getImpl(): Random = implStorage.get()
}
