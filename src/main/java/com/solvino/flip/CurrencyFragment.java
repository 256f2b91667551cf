/*
 * Base for fragments that show currency content. When the activity is created, it binds views,
 * registers for event-bus data and restarts background updates. It also counts launches and can
 * offer a rating dialog. Reveal, reverse-reveal and hide animations run through listener objects
 * that call back into the static accessors and setters here, with revealed tracking whether the
 * overlay is open. startReveal must run before those listeners read the original status-bar
 * colour. onDestroy undoes the event-bus registration, and onResume refreshes rates when the pro
 * status changes between resumes.
 */
package com.solvino.flip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.ButterKnife;

import com.solvino.flip.base.BaseFragment;
import com.solvino.flip.services.UpdateService;
import com.solvino.flip.utils.CurrencyFormatter;
import com.solvino.flip.utils.Dimens;
import com.solvino.flip.utils.EventBus;
import com.solvino.flip.utils.LayoutUtils;
import com.solvino.flip.utils.RatingDialog;
import com.solvino.flip.views.CircleView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CurrencyFragment extends BaseFragment implements EventBus.DataListener {

  /**
   * None of these three hooks is called from this class.
   */
  public abstract void onCurrencyReady();
  public abstract void setupContent(Bundle args);
  public abstract void restoreState(Bundle args);

  public RelativeLayout keypadGraph;
  public CircleView circleView;
  public FrameLayout frameLayout;

  private final String multiWindowKey = "multiWindow";

  private float centerX;
  private float centerY;

  private boolean revealed;

  /**
   * Null until the first onResume, so the first resume only records the status and never triggers
   * a rate refresh.
   */
  private Boolean cachedProStatus;
  /**
   * Stays black on devices below Lollipop, where startReveal never reads the window's colour.
   */
  private int originalStatusBarColor = Color.BLACK;

  /**
   * Fades from opaque to transparent after a 120 ms delay over 450 ms. With fillAfter false, the
   * view snaps back to full opacity when the animation ends. Nothing runs if circleView was not in
   * the layout.
   */
  private void fadeOutCircle() {
    AlphaAnimation animation = new AlphaAnimation(1f, 0f);
    animation.setStartOffset(120);
    animation.setDuration(450);
    animation.setFillAfter(false);
    animation.setAnimationListener(new CircleFadeListener(this));

    CircleView cv = circleView;
    if (cv != null)
      cv.startAnimation(animation);
  }

  @Override
  public void onDestroy() {
    // Pairs with the register call in onActivityCreated, so the fragment stops getting
    // onDataReceived once destroyed.
    EventBus.INSTANCE.unregister(this);
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();

    CurrencyFormatter.Companion.forActivity(Objects.requireNonNull(getActivity()))
        .bindActivity(Objects.requireNonNull(getActivity()));

    // For example, the status is false on one resume and true after an upgrade on the next, so the
    // rates are refreshed once. The status is then re-cached.
    if (cachedProStatus != null) {
      if (!Objects.equals(cachedProStatus, LayoutUtils.Companion.isPro(Objects.requireNonNull(getActivity()), false))) {
        Dimens.INSTANCE.updateRates(Objects.requireNonNull(getActivity()));
      }
    }

    cachedProStatus = LayoutUtils.Companion.isPro(Objects.requireNonNull(getActivity()), false);
  }

  public final void startReveal(float centerX, float centerY) {
    this.centerX = centerX;
    this.centerY = centerY;
    // revealed becomes true even below Lollipop. There, the frame is simply shown without any
    // animation.
    if (frameLayout != null) {
      frameLayout.setVisibility(View.VISIBLE);
    }
    revealed = true;
    // The colour is captured before the animation starts so the reverse path can restore it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
      originalStatusBarColor = Objects.requireNonNull(getActivity()).getWindow().getStatusBarColor();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ValueAnimator anim = ObjectAnimator.ofFloat(0, 1);
      anim.addUpdateListener(new RevealUpdateListener(this));
      anim.addListener(new RevealAnimationListener(this));
      anim.setInterpolator(new FastOutSlowInInterpolator());
      anim.setDuration(400);
      anim.start();
    }
  }

  public final void startHideAnimation(Function0<Unit> delete) {
    // Animates from 0 to the circle's diagonal: a 300 by 400 view gives sqrt(90000 + 160000) =
    // 500. Without a circleView, the range is 0 to 0.
    ValueAnimator animator = ObjectAnimator.ofInt(
        0,
        (int) Math.round(Math.sqrt(Math.pow(circleView != null ? circleView.getWidthVal() : 0, 2) +
            Math.pow(circleView != null ? circleView.getHeightVal() : 0, 2))));
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.setDuration(300);
    animator.addUpdateListener(new HideUpdateListener(this));
    animator.addListener(new HideAnimationListener(this, delete));
    animator.start();
  }

  @Override
  public void onDataReceived(String data) {
    CurrencyFormatter.Companion.forActivity(Objects.requireNonNull(getActivity())).update();
    Activity activity=getActivity();
    if(activity!=null) {
      // The formatter is updated on the calling thread. Only the status-bar work is posted to the
      // UI thread.
      activity.runOnUiThread(new ShowStatusBarRunnable(this));
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ButterKnife.bind(this, Objects.requireNonNull(getView()));
    EventBus.INSTANCE.register(this);
    if (keypadGraph != null) {
      keypadGraph.setOnClickListener(new KeypadClickListener(this));
    }
    UpdateService.Companion companion = UpdateService.Companion;
    // Stopping before starting leaves a single running schedule, even when onActivityCreated runs
    // again.
    companion.stopUpdates(Objects.requireNonNull(getActivity()));
    companion.startUpdates(Objects.requireNonNull(getActivity()));

    // The count is incremented before it is tested, so the 15th, 30th and later launches satisfy
    // the modulo check below.
    Dimens.INSTANCE.incrementLaunchCount(requireContext());

    // Every 15th launch, ask for a review unless already rated
    if (!Dimens.INSTANCE.isAdFree(requireContext())) {
      // Guards against a zero count, which would otherwise pass the modulo test.
      if (Dimens.INSTANCE.getLaunchCount(requireContext()) > 0) {
        if (Dimens.INSTANCE.getLaunchCount(requireContext()) % 15 == 0) {
          if (!Dimens.INSTANCE.hasRated(requireContext())) {

            final RatingDialog dialog = RatingDialog.Companion.create(requireActivity());

            String appName = getResources().getString(R.string.app_name);
            String message = getResources().getString(R.string.if_youre_enjoying_using);

            dialog.setTitleAndMessage(appName, message);

            // Option 0, upgrade, appears only for non-pro users. Options 1 and 2 always appear, so
            // the dialog has two or three options.
            if (!LayoutUtils.Companion.isPro(requireContext(), false)) {
              dialog.addOption(0, R.drawable.baseline_favorite_24, R.string.upgrade_to_pro, null);
            }

            dialog.addOption(1, R.drawable.baseline_star_24, R.string.review_app, null);
            dialog.addOption(2, R.drawable.baseline_watch_later_24, R.string.maybe_later, null);

            dialog.setListener(new RatingPromptListener(this));

            dialog.show();
          }
        }
      }
    }
  }

  public final void setStatusBarColor(int color) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      if (getActivity() != null && getActivity().getWindow() != null)
        getActivity().getWindow().setStatusBarColor(color);
    }
  }

  public final boolean isRevealed() {
    return revealed;
  }

  public final void reverseReveal() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ValueAnimator anim = ObjectAnimator.ofFloat(1, 0);
      anim.addUpdateListener(new ReverseUpdateListener(this));
      anim.setDuration(400);
      anim.setInterpolator(new FastOutSlowInInterpolator());
      anim.addListener(new ReverseAnimationListener(this));
      anim.start();
    } else if (frameLayout != null) frameLayout.setVisibility(View.INVISIBLE);


    // Cleared at once, not when the animation ends, so isRevealed reports false during the closing
    // animation.
    revealed = false;
  }

  public final boolean isMultiWindow() {
    Bundle bundle = getArguments();
    return bundle != null ? bundle.getBoolean(multiWindowKey, false) : false;
  }

  /**
   * Replaces the whole arguments bundle, discarding any earlier arguments. It returns this for
   * chaining.
   */
  public final CurrencyFragment withMultiWindow(boolean isMultiWindow) {
    Bundle bundle = new Bundle();
    bundle.putBoolean(multiWindowKey, isMultiWindow);
    setArguments(bundle);
    return this;
  }

  /**
   * Returns false when back closed the reveal and was consumed here. It returns true when nothing
   * was open and the caller should handle back.
   */
  public final boolean handleBackPress() {
    if (revealed) {
      reverseReveal();
      revealed = false;
      return false;
    }
    return true;
  }

  // Accessors used by the animation listeners
  public static final int getOriginalStatusBarColor(CurrencyFragment fragment) {
    return fragment.originalStatusBarColor;
  }

  public static final void fadeOutCircleOf(CurrencyFragment fragment) {
    fragment.fadeOutCircle();
  }

  public final void setRevealed(boolean revealed) {
    this.revealed = revealed;
  }
}
