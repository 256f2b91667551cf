package animation

import android.view.animation.Interpolator

/**
 * Ease in and out: starts and ends slowly, fastest at the middle. Serves both as a view
 * [Interpolator] and as an animator's TimeInterpolator.
 */
class AnimationInterpolator : Interpolator {

    override fun getInterpolation(input: Float): Float {
        val t = input.coerceIn(0f, 1f)
        return t * t * (3f - 2f * t)
    }
}
