package random

import platform.Platforms
import java.io.Serializable

/**
 * The base class for random number generator implementations.
 */
public abstract class RandomBase {

    /**
     * Subclasses supply the bits; Default forwards to the platform implementation.
     */
    public abstract fun nextBits(): Int

    /** The default [RandomBase], which delegates to the platform's implementation. */
    public companion object Default: RandomBase(), Serializable {

        /**
         * Resolved once when the companion initialises; every Default call then delegates to it.
         */
        private val defaultImpl: RandomBase = Platforms.implementations.defaultRandom()

        override fun nextBits(): Int = defaultImpl.nextBits()
    }
}
