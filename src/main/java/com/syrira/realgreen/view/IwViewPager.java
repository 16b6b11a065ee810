/*
 * Extends a stacked view pager so the current page can be dragged up or down. When the page is
 * released far enough away, it animates off screen and a listener is told. onTouchEvent finds the
 * current page by its tag and records where the press started. It starts following the finger once
 * the move passes a quarter of the page height, and on release it either dismisses the page or
 * puts it back. useSwipe turns all of this touch handling on or off, while swipeToDismiss controls
 * only the vertical drag.
 */
package com.syrira.realgreen.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.view.StackViewPager;

public class IwViewPager extends StackViewPager {
    private boolean useSwipe = true;


    private boolean swipeToDismiss = false;

    //positions restored when a drag is not dismissed
    private float originalDragXposition;
    private float originalDragYposition;
    /**
     * Touch y of the last ACTION_DOWN, used to find the drag's direction and distance.
     */
    private float lastYactionDown = 0;

    //for onTouch()
    private float swipeThreshold;
    private boolean dragStarted;

    public IwViewPager(Context context) {
        super(context);
    }

    public IwViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With no page margin, equal side padding and clipping to padding off, neighbouring pages can
     * draw into the padding on both sides.
     */
    @Override
    public void useScale() {
        inProgress = false;
        setClipToPadding(false);
        //get the padding size to view pager page
        int padding = getResources().getDimensionPixelSize(R.dimen.iw_view_pager_stack_margin);
        setPageMargin(0);
        setPadding(padding, 0, padding, 0);
    }

    private EnchantedViewPagerSwipeListener swipeListener;

    public interface EnchantedViewPagerSwipeListener {
        void onSwipeFinished(int lastPage);
    }

    public void setSwipeToDismissListener(EnchantedViewPagerSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
        // Passing null switches off both flags, so the pager stops intercepting and swallows every
        // touch without paging.
        this.useSwipe = swipeListener != null;
        this.swipeToDismiss = swipeListener != null;
    }

    public void setUseSwipe(boolean useSwipe) {
        this.useSwipe = useSwipe;
    }

    public void setSwipeToDismiss(boolean canSwipeToDismiss) {
        this.swipeToDismiss = canSwipeToDismiss;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!useSwipe) {
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes the event without calling super, so the pager cannot be paged by
        // touch while useSwipe is off.
        if (!useSwipe) {
            return true;
        }
        final int action = MotionEventCompat.getActionMasked(ev);

        // If no child is tagged with the current position, the drag logic is skipped and the pager
        // behaves normally.
        View tag = findViewWithTag("VIEWPAGER_POSITION" + getCurrentItem());
        if (tag == null) {
            return super.onTouchEvent(ev);
        }
        // Integer division: a 400 px page gives a 100 px threshold before dragging starts.
        swipeThreshold = (tag.getHeight() / 4);
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                originalDragXposition = tag.getX();
                originalDragYposition = tag.getY();
                //save the coordinate of the action down
                lastYactionDown = ev.getY();

                break;
            case MotionEvent.ACTION_MOVE:

                if (!dragStarted && checkSwipe(ev.getY())) {
                    dragStarted = true;
                }
                if (dragStarted && swipeToDismiss) {
                    onDrag(ev.getY(), tag);
                    // Returning without calling super during a drag keeps the pager from also
                    // paging sideways.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                dragStarted = false;
                if (!checkDismiss(ev.getY(), tag)) {
                    //return item if it's not dismissed, otherwise onSwipe() animates it away
                    tag.setX(originalDragXposition);
                    tag.setY(originalDragYposition);

                }
                break;
        }

        return super.onTouchEvent(ev);
    }

    private boolean checkDismiss(float y, View tag) {
        if (swipeToDismiss) {
            // Half the page height is the distance needed to dismiss. With a 400 px page and a
            // press at y 50, a release at y 300 has moved 250 px down and dismisses downward,
            // while a release at y 200 has moved only 150 px, so the page is put back.
            float half = tag.getHeight() / 2;
            //check if the movement exceeds half the view height and use the action down position to know the swipe direction
            if (lastYactionDown < y) {
                if ((y - lastYactionDown) > half) {
                    onSwipe(SWIPE_DIRECTION.SWIPE_DOWN, tag);
                    return true;
                }
            } else if ((lastYactionDown - y) > half) {
                onSwipe(SWIPE_DIRECTION.SWIPE_UP, tag);
                return true;
            }

        }
        return false;

    }

    private void onSwipe(SWIPE_DIRECTION type, final View tag) {
        float direction = 0;
        switch (type) {
            case SWIPE_UP:
                // Moves the page one full height in the swipe direction while fading it out.
                direction = -tag.getHeight();
                break;
            case SWIPE_DOWN:
                direction = tag.getHeight();
                break;
        }
        tag.animate().translationY(direction).alpha(0.0f).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                inProgress = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                inProgress = false;

                // The listener hears of the dismiss only when the animation ends; a cancelled
                // animation reports nothing.
                if (swipeListener != null) {
                    swipeListener.onSwipeFinished(getCurrentItem());
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private enum SWIPE_DIRECTION {
        SWIPE_UP, SWIPE_DOWN
    }

    private boolean checkSwipe(float y) {
        if (swipeToDismiss) {
            //compare the vertical distance from the action down position to the threshold
            if (lastYactionDown < y) {
                if ((y - lastYactionDown) > swipeThreshold) {
                    return true;
                }
            } else if ((lastYactionDown - y) > swipeThreshold) {
                return true;
            }
        }
        return false;

    }

    private void onDrag(float y, View tag) {
        // keep the original x position and center the item vertically on the finger
        tag.setX(originalDragXposition);
        tag.setY(y - (tag.getHeight() / 2));
    }
}
