/*
 * Common base for currency screens that keeps them in step with rate updates, saved state and
 * purchase changes. It subscribes to UpdateManager in onActivityCreated and disposes in onDestroy.
 * Each update re-parses the currencies on the calling thread and then runs the abstract onUpdate
 * on the UI thread. Saving and restoring go through the abstract saveState and restoreState hooks,
 * and the class also drives a circle reveal on an optional CircleView and sets the status bar
 * colour.
 */
package com.solvino.flip.fragments.base

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.google.android.material.chip.IWlJ.dCIdwQuIyaimr
import com.solvino.flip.GraphActivity
import com.solvino.flip.services.UpdateService
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.ProMode
import com.solvino.flip.utils.UpdateManager
import com.solvino.flip.utils.Utils
import com.solvino.flip.views.CircleView

/**
 * The base for currency converting fragments. [onUpdate] is called on the UI thread whenever
 * new rate data arrives and the user could potentially see a change in value.
 */
abstract class CurrencyFragment : Fragment(), UpdateManager.Subscription {

    abstract fun onUpdate()

    /**
     * Purchase state seen at the last resume; it is null until the first resume, which only
     * records it.
     */
    private var purchased: Boolean? = null

    /**
     * Besides subscribing, each creation sets up the update notification channels and the alarm
     * and records that the app was opened.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        UpdateManager.subscribe(this)
        UpdateService.setupChannels(activity!!)
        UpdateService.setAlarm(activity!!)
        Utils.openedApp(requireContext())
    }

    override fun onDestroy() {
        UpdateManager.dispose(this)
        super.onDestroy()
    }

    /**
     * Currencies are parsed on the thread that delivers the update; only the subclass callback is
     * posted to the UI thread.
     */
    override fun onUpdate(data: String) {
        CurrencyManager.getInstance(activity!!).parseCurrencies()
        activity?.runOnUiThread {
            Log.d(dCIdwQuIyaimr.MuKuvZMNizX, "UPDATED CURRENCY")
            onUpdate()
        }
    }

    abstract fun saveState(bundle: Bundle)

    abstract fun restoreState(bundle: Bundle)

    override fun onSaveInstanceState(outState: Bundle) {
        // The base Fragment state is written first, then the subclass adds its own keys.
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    /**
     * Runs after onActivityCreated, so the list is set up before the saved state goes into it.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { restoreState(it) }
    }

    var showingGraph = false

    open val circleView: CircleView? = null

    private var previousStatusColor: Int = Color.BLACK

    /**
     * Fades the circle view out over 450 ms after a 120 ms delay. When the fade ends the radius
     * goes back to 0, so the circle is gone when the view shows again.
     */
    fun reverseCircleAnimation() {
        val fade = AlphaAnimation(1f, 0f)
        fade.startOffset = 120
        fade.duration = 450
        fade.fillAfter = false

        fade.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(p0: Animation) {
                circleView?.circleRadius = 0
                circleView?.invalidate()
            }

            override fun onAnimationRepeat(p0: Animation) {

            }

            override fun onAnimationStart(p0: Animation) {

            }
        })

        circleView?.startAnimation(fade)
    }

    fun clearAnimation(delete: () -> Unit) {
        // The final radius is the view's diagonal so the circle covers every corner: 300 by 400
        // gives 500. A missing view or size counts as 0.
        val finalRadius = Math.round(
            Math.sqrt(
                Math.pow(circleView?.widthVal?.toDouble()
                    ?: 0.0, 2.0) + Math.pow(circleView?.heightVal?.toDouble()
                    ?: 0.0, 2.0)
            )
        ).toInt()
        val circularReveal = ValueAnimator.ofInt(0, finalRadius)


        circularReveal.interpolator = AccelerateDecelerateInterpolator()
        circularReveal.duration = 300
        circularReveal.addUpdateListener { anim ->
            circleView?.circleRadius = anim.animatedValue as Int
            circleView?.invalidate()
        }

        circularReveal.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {

            }

            // The caller's delete runs once the circle fully covers the view, and only then does
            // the circle fade away.
            override fun onAnimationEnd(p0: Animator) {
                delete()
                reverseCircleAnimation()
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationStart(p0: Animator) {

            }

        })

        circularReveal.start()
    }

    fun showGraph() {
        startActivity(Intent(activity, GraphActivity::class.java))
    }

    fun setStatusBarColor(color: Int) {
        activity?.window?.statusBarColor = color
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks CurrencyManager to check for new rates.
        CurrencyManager.getInstance(activity!!)
            .checkForUpdates(activity!!)
        // If the purchase status changed since the last resume, the app restarts; the current
        // status is then stored for the next check.
        purchased?.let {
            if (it != ProMode.hasPurchased(activity!!)) {
                Utils.restartApp(activity!!)
            }
        }
        purchased = ProMode.hasPurchased(activity!!)
    }
}
