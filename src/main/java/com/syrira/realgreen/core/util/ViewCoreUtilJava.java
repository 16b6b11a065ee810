/*
 * Shows and hides one full-height overlay view added straight to the window manager (a loading
 * spinner or a synchronization screen), and manages one Material alert dialog at a time, plus
 * small view helpers. The overlay state lives in two static fields that are set together on add
 * and cleared together on remove, so at most one overlay exists and a second display request is
 * ignored until a hide call runs. Either hide method removes whichever overlay is showing. Each
 * full showAlert call first dismisses the dialog held in the static alertDialog field, then
 * builds, shows and stores a new one.
 */
package com.syrira.realgreen.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.tool.L;

import java.lang.ref.WeakReference;

public class ViewCoreUtilJava {

    /**
     * Held weakly so the static field does not keep the inflated view alive; null whenever no
     * overlay is present.
     */
    private static WeakReference<View> overlayViewRef;
    /**
     * Non-null only while an overlay is shown; together with overlayViewRef it acts as the
     * overlay-present flag.
     */
    public static WindowManager windowManager;
    public static synchronized void displayDefaultLoader(Context context) {
        addOverlayView(context, R.layout.view_default_loader_transparent);
    }

    public static synchronized void hideDefaultLoader() {
        removeOverlayView();
    }

    public static synchronized void displaySynchronizationView(Context context) {
        addOverlayView(context, R.layout.synchronization);
    }

    /**
     * Runs the same removal as hideDefaultLoader, so it clears whichever overlay is on screen.
     */
    public static synchronized void hideSynchronizationView() {
        removeOverlayView();
    }

    /**
     * Window type and flags stay at the LayoutParams defaults; only gravity, size and pixel format
     * are set here.
     */
    private static WindowManager.LayoutParams getOverlayLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.CENTER;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSPARENT;

        return params;
    }

    private static void addOverlayView(Context context, int layoutRes) {
        // This guard makes the call a no-op while an overlay exists, so repeated display calls
        // never stack views.
        if (windowManager == null && overlayViewRef == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            @SuppressLint("InflateParams") View view =
                    View.inflate(context, layoutRes, null);
            windowManager.addView(view, getOverlayLayoutParams());
            overlayViewRef = new WeakReference<>(view);
        }
    }

    private static void removeOverlayView() {
        if (windowManager != null && overlayViewRef != null) {
            View view = overlayViewRef.get();
            // The view may already have been collected; the state is still reset below so a later
            // display can add a new overlay.
            if (view != null) {
                try {
                    windowManager.removeView(view);
                    view.clearAnimation();
                } catch (Exception e) {
                    L.e(e);
                }
            }

            // Both fields are cleared after any removal attempt, even a failed one, so the next
            // addOverlayView passes its guard.
            overlayViewRef.clear();
            overlayViewRef = null;
            windowManager = null;
        }
    }

    public static void startRotateAnimation(View view) {
        // Pivots at half width and half height rotate the view about its center, one full turn
        // every 3000 ms at constant speed.
        RotateAnimation rotate = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Integer.MAX_VALUE);
        rotate.setDuration(3000);
        rotate.setFillAfter(false);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28.
        return (int) ((float) dp * density + 0.5f);
    }

    public static void showAlert(Context pContext, String pTitle, String pMessage,
            String negativeButtonMessage) {
        // Shows only a negative button, with no action attached.
        showAlert(pContext, pTitle, pMessage, negativeButtonMessage, null, null, null, null);
    }

    public static AlertDialog alertDialog;

    public static void showAlert(Context pContext, String pTitle, String pMessage,
            String negativeButtonMessage, final Runnable pNegativeButtonActions,
            String positiveButtonMessage, final Runnable pPositiveButtonActions) {
        showAlert(pContext, pTitle, pMessage, negativeButtonMessage, pNegativeButtonActions,
                positiveButtonMessage, pPositiveButtonActions, null);
    }

    public static void showAlert(Context pContext, String pTitle, String pMessage,
            String negativeButtonMessage, final Runnable pNegativeButtonActions,
            String positiveButtonMessage, final Runnable pPositiveButtonActions,
            final Runnable pKeyPressActiion) {

        // Dismiss the last alertDialog
        dismissAlert();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(pContext).setTitle(pTitle);

        // Cancelling runs the negative action directly rather than posting it; button clicks
        // dismiss instead of cancel, so this listener does not also fire for them.
        builder.setOnCancelListener(dialog -> {
            if (pNegativeButtonActions != null) {
                pNegativeButtonActions.run();
            }
        });

        // A null or empty message, like a null or empty button text below, just leaves that part
        // out of the dialog.
        if (pMessage != null && !pMessage.isEmpty()) {
            builder.setMessage(pMessage);
        }

        final String negativeText = negativeButtonMessage;
        if (negativeText != null && !negativeText.isEmpty()) {
            // dismissAlert clears the static field first, and the action is posted so it runs
            // after the click returns and may itself open a new alert.
            builder.setNegativeButton(negativeText, (pDialog, pId) -> {
                dismissAlert();
                if (pNegativeButtonActions != null) {
                    new Handler().post(pNegativeButtonActions);
                }
            });

        }
        final String positiveText = positiveButtonMessage;
        if (positiveText != null && !positiveText.isEmpty()) {
            builder.setPositiveButton(positiveText, (pDialog, pId) -> {
                dismissAlert();
                if (pPositiveButtonActions != null) {
                    new Handler().post(pPositiveButtonActions);
                }
            });
        }

        alertDialog = builder.show();

        // Touching outside cannot close the dialog; only its buttons or the back key can.
        alertDialog.setCanceledOnTouchOutside(false);

        if (pKeyPressActiion != null) {
            // Returning false lets the dialog's own key handling still run after the action has
            // been posted.
            alertDialog.setOnKeyListener((pDialog, pKeyCode, pKeyEvent) -> {
                if (pKeyCode == KeyEvent.KEYCODE_BACK) {
                    alertDialog.dismiss();
                    if (pKeyPressActiion != null) {
                        new Handler().post(pKeyPressActiion);
                    }
                }
                return false;
            });
        }
    }

    public static void dismissAlert() {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (IllegalArgumentException ex) {
            L.e(ex.getMessage(), ex);
        }
        // Reset even when dismiss threw, so a stale dialog is never reused.
        alertDialog = null;
    }
}
