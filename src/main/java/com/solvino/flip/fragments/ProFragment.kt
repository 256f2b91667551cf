/*
 * Runs the pro calculator screen: it inflates the binding, routes each keypad press to the base
 * class's adapter, and sets up a circle view for the long-press clear. Edge-to-edge insets are
 * applied only when the binding has no landscape view. The view lifecycle is handed to a ProMode
 * observer that owns the ad container. A first-run hint is shown in simple mode, retitled when the
 * currency changes and dismissed on a swipe. Launch counts decide whether a review prompt or a
 * survey sheet appears.
 */
package com.solvino.flip.fragments

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.solvino.flip.PortfolioActivity
import com.solvino.flip.R
import com.solvino.flip.UpgradeActivity
import com.solvino.flip.databinding.ProBinding
import com.solvino.flip.fragments.base.BaseProFragment
import com.solvino.flip.settings.SettingsActivity
import com.solvino.flip.utils.BottomSheetBuilder
import com.solvino.flip.utils.EventTracker
import com.solvino.flip.utils.ProMode
import com.solvino.flip.utils.Utils
import com.solvino.flip.utils.dpToPx
import com.solvino.flip.views.Backspace
import com.solvino.flip.views.CircleView
import com.solvino.flip.views.Decimal
import com.solvino.flip.views.Divide
import com.solvino.flip.views.Eight
import com.solvino.flip.views.Equals
import com.solvino.flip.views.Five
import com.solvino.flip.views.Four
import com.solvino.flip.views.Graph
import com.solvino.flip.views.Minus
import com.solvino.flip.views.Nine
import com.solvino.flip.views.One
import com.solvino.flip.views.Percentage
import com.solvino.flip.views.Plus
import com.solvino.flip.views.Portfolio
import com.solvino.flip.views.Settings
import com.solvino.flip.views.Seven
import com.solvino.flip.views.Six
import com.solvino.flip.views.Three
import com.solvino.flip.views.Times
import com.solvino.flip.views.Two
import com.solvino.flip.views.Zero
import s0.NtA.SujKJQxN

class ProFragment : BaseProFragment() {

  /**
   * Assigned in onActivityCreated and registered as an observer of the view lifecycle, so it
   * follows the view, not the fragment.
   */
  private lateinit var adBuddy: ProMode
  /**
   * Set in onCreateView; the circleView and recyclerView getters read it, so they fail if used
   * before the view is created.
   */
  private lateinit var layout: ProBinding

  /**
   * Stores the selected row position and the raw input string so restoreState can rebuild the
   * adapter.
   */
  override fun saveState(bundle: Bundle) {
    bundle.putInt("selected", adapter.selectedPosition)
    bundle.putString(SujKJQxN.kFISbtfuuCUM, adapter.currentInput)
  }

  /**
   * The order matters: select the row, set the input, recompute the value, then notify so the list
   * redraws with restored data. Missing keys fall back to position 0 and empty input.
   */
  override fun restoreState(bundle: Bundle) {
    adapter.changeSelectedItem(bundle.getInt("selected", 0))
    adapter.currentInput = bundle.getString("input", "")
    adapter.updateValue()
    adapter.notifyDataSetChanged()
  }

  override val circleView: CircleView
    get() = layout.circleView
  override val recyclerView: RecyclerView
    get() = layout.recyclerView

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager adds the returned root itself.
    layout = ProBinding.inflate(layoutInflater, container, false)
    return layout.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // ensure the EdgeToEdge params are set
    if (layout.landscape == null) {
      // Runs only when the inflated layout has no landscape view; the view draws behind the
      // navigation bar and the listener below pads for it.
      view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
      view?.setOnApplyWindowInsetsListener { _, insets ->
        layout.root.setPadding(
            0,
            insets.systemWindowInsetTop,
            0,
            insets.systemWindowInsetBottom
        )

        // Under 32dp of bottom inset the bar becomes transparent, otherwise black; for example a
        // 24dp inset gives transparent and a 48dp inset gives black.
        if (insets.systemWindowInsetBottom < 32.dpToPx(requireContext())) {
          requireActivity().window.navigationBarColor = Color.TRANSPARENT
        } else {
          requireActivity().window.navigationBarColor = Color.BLACK
        }

        // Consuming the insets stops child views from applying the same padding again.
        insets.consumeSystemWindowInsets()
      }
      // Forces the listener to run now, not only on the next inset change.
      view?.requestApplyInsets()
    }

    adBuddy = ProMode(requireActivity(), layout.adContainer)
    viewLifecycleOwner.lifecycle.addObserver(adBuddy)

    initLayout()

    // Digit keys pass their value, operator keys pass a symbol string, and Portfolio and Settings
    // open their activities instead of editing input.
    layout.keypadFrame.callback = {
      when (it) {
        is Zero -> adapter.pressNumber(0)
        is One -> adapter.pressNumber(1)
        is Two -> adapter.pressNumber(2)
        is Three -> adapter.pressNumber(3)
        is Four -> adapter.pressNumber(4)
        is Five -> adapter.pressNumber(5)
        is Six -> adapter.pressNumber(6)
        is Seven -> adapter.pressNumber(7)
        is Eight -> adapter.pressNumber(8)
        is Nine -> adapter.pressNumber(9)
        is Decimal -> adapter.pressDecimal()
        is Portfolio -> {
          startActivity(Intent(activity, PortfolioActivity::class.java))
        }
        is Settings -> {
          startActivity(Intent(activity, SettingsActivity::class.java))
        }
        is Plus -> adapter.pressCalculatorSymbol("+")
        is Minus -> adapter.pressCalculatorSymbol("-")
        is Times -> adapter.pressCalculatorSymbol("*")
        is Divide -> adapter.pressCalculatorSymbol("/")
        is Percentage -> adapter.pressCalculatorSymbol("%")
        is Equals -> adapter.pressEquals()
        is Backspace -> adapter.pressBackspace()
        is Graph -> showGraph()
      }
    }

    // Only a long press on Backspace does anything; pressDelete is handed to clearAnimation as a
    // block.
    layout.keypadFrame.longCallback = {
      if (it is Backspace) {
        clearAnimation {
          adapter.pressDelete()
        }
      }
    }

    with(layout.circleView) {
      // A radius of 0 means the red circle draws nothing until it is enlarged.
      circleRadius = 0
      fromBottomRight(0)
      fillColor = resources.getColor(R.color.clear_red)
    }

    // Called on every activity creation, so the launch-count checks inside decide whether anything
    // appears.
    showPopup()

    // swipe to dismiss hint
    if (!Utils.hasSwipedForHint(requireContext())) {
      // The hint appears only in simple mode and only until the swipe flag is saved; it fades in
      // while rising 60dp over 500ms, after a 1s delay.
      if (ProMode.isUsingAsSimpleMode(requireContext())) {
        layout.swipeToDismissHint?.apply {
          text = this@ProFragment.resources.getString(
            R.string.tap_a_currency_to_select_it,
            adapter.getUnselectedCurrency()
          )
        }
        layout.swipeToDismissHint?.apply {
          visibility = View.VISIBLE
          alpha = 0f
          translationY = 60.dpToPx(requireContext()).toFloat()
          animate().alpha(1f).translationY(0f).setDuration(500)
            .setInterpolator(FastOutSlowInInterpolator()).setStartDelay(1000).start()
        }
      }
    }
  }

  /**
   * Only acts while the flag is unset: it saves the flag first, then fades the hint out over
   * 250ms. The view ends INVISIBLE, so it keeps its layout space.
   */
  private fun hasDismissedHint() {
    if (!Utils.hasSwipedForHint(requireContext())) {
      Utils.setHasSwipedForHint(requireContext())

      layout.swipeToDismissHint?.apply {
        animate()
          .alpha(0f)
          .setStartDelay(0)
          .setDuration(250)
          .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
              visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
          })
          .start()
      }
    }
  }

  /**
   * Reapplies settings that may have changed while another activity, such as settings, was on top.
   */
  override fun onResume() {
    super.onResume()
    layout.keypadFrame.updateButtons()

    // In portrait with the keypad shown, the top area gets the height from ProMode; in every other
    // case it fills the parent.
    if (layout.landscape == null && resources.getBoolean(R.bool.show_keypad)) {
      val height = ProMode.getMultiHeight(requireActivity())
      layout.top.layoutParams?.height = height.toInt()
    } else {
      layout.top.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    layout.keypadFrame.visibility = if (resources.getBoolean(R.bool.show_keypad)) {
      View.VISIBLE
    } else {
      View.GONE
    }

    adapter.showChanges = ProMode.showChanges(requireContext())
  }

  /**
   * While the hint is visible, a currency change retitles it with the unselected currency's name.
   * Outside simple mode, or when there is no name, the hint is dismissed.
   */
  override fun hasChangedCurrency() {
    super.hasChangedCurrency()
    if (layout.swipeToDismissHint?.visibility == View.VISIBLE) {
      val name = adapter.getUnselectedCurrency()

      if (ProMode.isUsingAsSimpleMode(requireContext()) && name != null) {
        layout.swipeToDismissHint?.apply {
          text = this@ProFragment.resources.getString(R.string.swipe_to_delete, name)
        }
      } else {
        hasDismissedHint()
      }
    }
  }

  /**
   * A swipe counts as dismissing the hint, and the adapter's addCallback runs only for users who
   * have not purchased.
   */
  override fun hasSwipedAwayCurrency() {
    super.hasSwipedAwayCurrency()
    hasDismissedHint()

    if (!ProMode.hasPurchased(requireContext())) {
      adapter.addCallback()
    }
  }

  /**
   * The review prompt shows on launches 30, 60, 90 and so on; the > 0 check excludes a count of 0.
   * Once it is shown the method returns, so both sheets never appear on the same launch.
   */
  private fun showPopup() {
    // Ask for a review on every 30th launch until the app has been reviewed
    if (!Utils.isReviewedApp(requireContext()) &&
      Utils.openedCount(requireContext()) > 0 &&
      Utils.openedCount(requireContext()) % 30 == 0
    ) {
      BottomSheetBuilder.get(requireActivity())
        .addHeader(
          title = resources.getString(R.string.app_name),
          descriptionText = resources.getString(R.string.if_youre_enjoying_using)
        ).apply {
          // The upgrade row is omitted for purchasers, but item ids stay 0, 1 and 2, so the click
          // handler's cases still match.
          if (!ProMode.hasPurchased(requireContext())) {
            addItem(0, R.drawable.baseline_favorite_24, R.string.upgrade_to_coincalc_plus)
          }
        }.addItem(1, R.drawable.baseline_star_24, R.string.review_app)
        .addItem(2, R.drawable.close, R.string.dont_ask_again)
        .addItemClickListener {
          when (it) {
            0 -> {
              EventTracker.trackTappedAd("prompt")
              startActivity(Intent(requireActivity(), UpgradeActivity::class.java))
            }
            1 -> {
              EventTracker.trackTappedReview()
              startActivity(
                Intent(
                  Intent.ACTION_VIEW,
                  Uri.parse("https://play.google.com/store/apps/details?id=com.solvino.flip")
                )
              )
              // Both the review and the don't-ask rows mark the app as reviewed, which ends future
              // prompts; the upgrade row leaves the flag unset.
              Utils.setReviewedApp(requireContext())
            }
            2 -> Utils.setReviewedApp(requireContext())
          }
        }.show()

      EventTracker.trackSeenPrompt()
      return
    }

    // The survey is offered once the open count passes 5, for example on a count of 6, if it was
    // not offered before.
    if (!Utils.hasAskedSurvey(requireContext()) &&
      Utils.openedCount(requireContext()) > 5
    ) {
      BottomSheetBuilder.get(requireActivity())
        .addHeader(
          title = resources.getString(R.string.survey),
          descriptionText = resources.getString(R.string.if_you_have_a_free_moment)
        )
        .apply { Utils.setAskedSurvey(requireContext()) }
        .addItem(0, R.drawable.baseline_star_24, R.string.complete_survey)
        .addItem(1, R.drawable.close, R.string.dont_ask_again)
        .addItemClickListener {
          // Only row 0 opens the form; row 1 just closes the sheet.
          if (it == 0) {
            Utils.hasAskedSurvey(requireContext())
            startActivity(
              Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://forms.gle/7B3dZd7qRfK5fVrQ6"))
            )
          }
        }.show()
    }
  }
}
