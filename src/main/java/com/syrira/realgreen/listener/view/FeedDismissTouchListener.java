/*
 * Turns a sideways drag on an item into a cross-fade between two views and, past a set distance, a
 * confirm dialog whose yes button runs the supplied dismiss action, while vertical drags go to the
 * parent. onTouch sorts each event into a tap, a vertical scroll or a horizontal drag, measured
 * from the coordinates taken on ACTION_DOWN. reset restores the alphas, clears the flags and lets
 * the parent intercept touches again. ACTION_DOWN must arrive before any later branch runs, since
 * it alone sets viewParent, which those branches and reset call into.
 */
package com.syrira.realgreen.listener.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.util.ViewCoreUtilJava;

/**
 * Custom {@link View.OnTouchListener} implementation allowing a fade-in + dismiss interaction.
 */
public class FeedDismissTouchListener implements View.OnTouchListener {

    private final View itemView;
    private final View fadeOutView;
    private final View fadeInView;
    private float startX = 0;
    private float startY = 0;
    private final Context context;
    /**
     * Set when the drag passes dismissDistance and the dialog opens; while true, ACTION_UP neither
     * clicks nor resets, so the item keeps its faded look until a dialog button is pressed.
     */
    private boolean dismissReached = false;
    private float dismissDistance;
    private View clickView;
    private float verticalScrollThreshold;
    private float horizontalScrollThreshold;
    private float clickThreshold;
    private ViewParent viewParent;
    private Runnable dismissRunnable;
    /**
     * Null means the gesture is not yet classified; the two flags are set together as opposites
     * and cleared together in reset.
     */
    private Boolean inVerticalScroll;
    private Boolean inHorizontalScroll;

    public FeedDismissTouchListener(Context context,
                                    View itemView,
                                    View fadeOutView,
                                    View fadeInView,
                                    View clickView,
                                    Runnable runnable) {
        this.context = context;
        this.itemView = itemView;
        this.fadeOutView = fadeOutView;
        this.fadeInView = fadeInView;
        this.clickView = clickView;
        this.dismissRunnable = runnable;

        // Distances are given in dp and converted once; the 2 dp click tolerance is the smallest,
        // so a release within it on both axes counts as a tap.
        dismissDistance= ViewCoreUtilJava.dpToPx(context,130);
        verticalScrollThreshold = ViewCoreUtilJava.dpToPx(context,5);
        horizontalScrollThreshold = ViewCoreUtilJava.dpToPx(context,3);
        clickThreshold = ViewCoreUtilJava.dpToPx(context,2);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // UP is tested first so a release ends the gesture in any mode, and it is left unconsumed.
        if (event.getAction()==MotionEvent.ACTION_UP) {
            if (!dismissReached) {
                if ((clickView != null) &&
                    (Math.abs(startX - event.getX())<=clickThreshold) &&
                    (Math.abs(startY - event.getY())<=clickThreshold)) {
                    clickView.performClick();
                }
                reset();
            }

            return false;
        }
        else if ((inVerticalScroll !=null) && inVerticalScroll) {
            //After a downward scroll began, it continues to scroll accordingly
            reset();

            // The first non-UP event after a vertical scroll is detected resets the item and is
            // consumed; reset clears both flags, so later moves are classified again.
            return true;
        }
        else if (event.getAction()==MotionEvent.ACTION_DOWN) {
            //DOWN is the entry point. In here, we perform the initialization steps

            viewParent = itemView.getParent();
            startX = event.getX();
            startY = event.getY();

            return true;
        }
        else if ((inHorizontalScroll==null) && (Math.abs(startY - event.getY())> verticalScrollThreshold) ) {
            //Some arbitrary vertical difference was reached, we now suppose that the user is going to
            //scroll down. Keep the touch event unconsumed.
            inVerticalScroll = true;
            inHorizontalScroll = false;
            // Letting the parent intercept hands the vertical scroll over to it; this branch only
            // runs while no horizontal drag has begun, so a sideways drag cannot turn vertical.
            viewParent.requestDisallowInterceptTouchEvent(false);
            return false;
        }
        else if ((Math.abs(startX - event.getX())> horizontalScrollThreshold) &&
            (event.getAction()==MotionEvent.ACTION_MOVE)) {
            //Some arbitrary horizontal difference was reached, we now suppose that the user is going to
            //horizontally scroll. Consume the event.

            inHorizontalScroll = true;
            inVerticalScroll = false;
            // Stops the parent from taking over the rest of the sideways drag.
            viewParent.requestDisallowInterceptTouchEvent(true);

            if (!dismissReached && (Math.abs(event.getX() - startX)> dismissDistance)) {
                dismissReached = true;
                // The dialog cannot be cancelled, so only its buttons close it: yes runs
                // dismissRunnable, no calls reset to restore the item.
                new MaterialAlertDialogBuilder(context)
                        .setTitle(R.string.call_dismiss_title)
                        .setMessage(R.string.call_dismiss_content)
                        .setPositiveButton(R.string.btn_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dismissRunnable.run();
                                dialogInterface.dismiss();
                            }
                        })
                        .setNegativeButton(R.string.btn_no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                reset();
                                dialogInterface.dismiss();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
            else {
                float range = dismissDistance;
                float currentDistance = Math.abs(event.getX() - startX);
                // Alpha is the share of dismissDistance covered: a drag of half that distance
                // gives 0.5 to both views, and one of a tenth leaves the fade-out view at 0.9.
                float alpha = currentDistance/range;

                fadeOutView.setAlpha(1-alpha);
                fadeInView.setAlpha(alpha);
            }
            return true;
        }

        return false;
    }

    private void reset() {
        startX = 0;
        startY = 0;
        fadeOutView.setAlpha(1);
        fadeInView.setAlpha(0);
        dismissReached = false;
        viewParent.requestDisallowInterceptTouchEvent(false);

        inVerticalScroll=null;
        inHorizontalScroll=null;
    }
}
