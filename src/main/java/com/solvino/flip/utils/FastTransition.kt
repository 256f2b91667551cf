/*
 * Builds a transition set from an optional fade-out, a bounds change and an optional fade-in, all
 * sharing one fast-out-slow-in interpolator and one duration.
 */
package com.solvino.flip.utils

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet

class FastTransition(
        fadeOut: Boolean = true,
        fadeIn: Boolean = true,
        order: Int = TransitionSet.ORDERING_SEQUENTIAL,
        duration: Long = 300
) : TransitionSet() {
    init {
        setOrdering(order)

        if (fadeOut) addTransition(Fade(Fade.OUT))

        addTransition(ChangeBounds())

        if (fadeIn) addTransition(Fade(Fade.IN))

        // With sequential ordering and both fades, the defaults run three 300 ms steps, about 900
        // ms in total.
        for (i in 0 until transitionCount) {
            getTransitionAt(i)!!.apply {
                setInterpolator(FastOutSlowInInterpolator())
                setDuration(duration)
            }
        }
    }
}
