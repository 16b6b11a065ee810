package com.syrira.realgreen.core.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import com.syrira.realgreen.core.R;

/**
 * View pager that scales the neighbouring pages, so that if the top item is dismissed, the next will appear as if it were
 * a stack.
 *
 */
public class StackViewPager extends ViewPager {

    /**
     * Pages must carry the tag VIEWPAGER_POSITION plus their position, e.g. "VIEWPAGER_POSITION3".
     * Both scaling and dismissal find pages only by this tag.
     */
    public static final String VIEWPAGER_POSITION = "VIEWPAGER_POSITION";

    /**
     * Below scale indicates the value that will be used when the item is fully scaled up
     */
    private final float BIG_SCALE = 1.0f;
    /**
     * Below scale indicates the value that will be used when the item is fully scaled down
     */
    private final float SMALL_SCALE_X = 0.9f;
    private final float SMALL_SCALE_Y = 0.85f;
    /**
     * Below scale indicates the value that will be used as a multiplier when scaling up or down a view, depending on the direction
     * of the swipe.
     */
    private final float DIFF_SCALE_X = BIG_SCALE - SMALL_SCALE_X;
    /**
     * The scale ranges are 0.1 on X and 0.15 on Y between the small and full sizes.
     */
    private final float DIFF_SCALE_Y = BIG_SCALE - SMALL_SCALE_Y;
    private final float BIG_ALPHA = 1.0f;
    private final float SMALL_ALPHA = 0.5f;
    private final float DIFF_ALPHA = BIG_ALPHA - SMALL_ALPHA;
    protected boolean inProgress;

    public StackViewPager(Context context) {
        super(context);
        init();
    }

    public StackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Resets the in-progress flag and applies the padding that leaves room for the scaled neighbouring pages
     */
    public void useScale() {
        inProgress = false;

        int margin = getResources().getDimensionPixelSize(R.dimen.view_pager_stack_margin_vertical);
        int marginEnd = getResources().getDimensionPixelSize(R.dimen.view_pager_stack_margin_horizontal);

        //Need margin to offset smaller transitioning pages, spilling effect of h_margin should look good enough
        setPadding(marginEnd, margin, marginEnd, margin);
        // Neighbouring pages draw into the padding instead of being clipped at it.
        setClipToPadding(false);
    }

    /**
     * Fires the animation when a page is dismissed
     *
     * @param position
     * @param callActionAfterAnimation the runnable that will fire after the animation completes
     */
    public void pageDismissedAnimation(int position, final Runnable callActionAfterAnimation) {
        inProgress = true;

        // Only pages one position away from the dismissed page are animated.
        View v = findViewWithTag(VIEWPAGER_POSITION + position); // grabs the currently selected view
        View nextView = findViewWithTag(VIEWPAGER_POSITION + (position + 1));
        View prevView = findViewWithTag(VIEWPAGER_POSITION + (position - 1));

        v.setOnTouchListener(null);

        int longAnimTime = getResources().getInteger(android.R.integer.config_longAnimTime);

        Animation scaleInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in);
        Animation nextViewSlideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_from_right_to_left);
        Animation prevViewSlideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_from_left_to_right);

        // These listeners hold inProgress true while a slide runs and clear it when the slide
        // ends.
        nextViewSlideAnimation.setAnimationListener(getAnimationListener());
        prevViewSlideAnimation.setAnimationListener(getAnimationListener());

        scaleInAnim.setDuration(longAnimTime);
        nextViewSlideAnimation.setDuration(longAnimTime);
        prevViewSlideAnimation.setDuration(longAnimTime);

        v.startAnimation(scaleInAnim);

        // The next page takes precedence. The previous page slides only when there is no next
        // page.
        if (nextView != null) {
            nextView.setOnTouchListener(null);
            nextView.startAnimation(nextViewSlideAnimation);
        } else if (prevView != null) {
            prevView.startAnimation(prevViewSlideAnimation);
            prevView.setOnTouchListener(null);
        }

        //Handler to call the action after the animation completes.
        Handler backActionHandler = new Handler();
        // The runnable is timed by the animation duration, not by any animation's end. It runs on
        // the calling thread's looper.
        backActionHandler.postDelayed(callActionAfterAnimation, longAnimTime);
    }

    /**
     * This will return an animation listener that will lock this view from scrolling. This is called when the animation
     * is dismissing a page.
     *
     * @return
     */
    private Animation.AnimationListener getAnimationListener() {
        return new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                inProgress = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                inProgress = false;
            }
        };
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While a dismissal is in progress, touch events are intercepted and never reach the child
        // pages.
        if (inProgress) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    private void init() {
        useScale();

        this.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // positionOffset runs from 0 to 1 as the page at position scrolls toward position
                // + 1. At 0.5, the current page scales to 0.95 X and 0.925 Y, and its neighbours
                // grow to the same values.
                if (positionOffset >= 0f && positionOffset <= 1f) {

                    View currentView = findViewWithTag(VIEWPAGER_POSITION + position);

                    if (currentView != null) {
                        currentView.setScaleY(BIG_SCALE - (positionOffset * DIFF_SCALE_Y));
                        currentView.setScaleX(BIG_SCALE - (positionOffset * DIFF_SCALE_X));
                    }

                    View nextView = findViewWithTag(VIEWPAGER_POSITION + (position + 1));

                    if (nextView != null) {
                        nextView.setScaleY(SMALL_SCALE_Y + (positionOffset * DIFF_SCALE_Y));
                        nextView.setScaleX(SMALL_SCALE_X + (positionOffset * DIFF_SCALE_X));
                    }

                    // The previous page grows with the same formula as the next page.
                    View prevView = findViewWithTag(VIEWPAGER_POSITION + (position - 1));
                    if (prevView != null) {
                        prevView.setScaleY(SMALL_SCALE_Y + (positionOffset * DIFF_SCALE_Y));
                        prevView.setScaleX(SMALL_SCALE_X + (positionOffset * DIFF_SCALE_X));
                    }

                    // The page two ahead is held at the small scale so it is already shrunk when
                    // it becomes the next page.
                    View hiddenView = findViewWithTag(VIEWPAGER_POSITION + (position + 2));
                    if (hiddenView != null) {
                        hiddenView.setScaleX(SMALL_SCALE_X);
                        hiddenView.setScaleY(SMALL_SCALE_Y);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any scroll state change clears inProgress, including a flag set by a dismissal.
                inProgress = false;
            }
        });
    }
}
