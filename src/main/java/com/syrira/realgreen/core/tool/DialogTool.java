/*
 * Builds and shows Material alert dialogs for plain messages, confirmations, single-choice
 * pickers, errors, text input, item lists and unavailable items, plus a progress dialog and a date
 * picker. Most show methods first close whatever dialog the static alertDialog field holds, then
 * store their own dialog there, so a new tracked dialog replaces the previous one on screen. The
 * progress dialog and the date picker bypass that field, so dismissDialogIfExist never closes
 * them. Overloads fill in defaults, such as a missing title, the standard OK and Cancel labels or
 * null listeners, and delegate to one full method per dialog kind.
 */
package com.syrira.realgreen.core.tool;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.navigation.NavigationController;
import com.syrira.realgreen.core.navigation.NavigationProvider;
import com.syrira.realgreen.core.util.Strings;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.jetbrains.annotations.NotNull;

import java.util.Calendar;
import java.util.List;

public class DialogTool
{

    /**
     * Log tag used when dismissing a stale dialog fails.
     */
    public static final String TAG = DialogTool.class.getSimpleName();
    /**
     * The one tracked dialog. Because it is static, it keeps the dialog and its Context reachable
     * until another show call overwrites it or one of the dismiss paths below sets it to null.
     */
    private static AlertDialog alertDialog;
    private static final String DATE_PICKER_FRAGMENT_TAG = "DatePickerFragmentTag";

    /**
     * Shows a progress dialog with no title and the please-wait text. The caller owns the returned
     * Dialog and must dismiss it, because it is not stored in alertDialog.
     */
    public static Dialog showSimpleProgressDialog(@NotNull Context context)
    {
        return ProgressDialog.show(context, null, context.getString(R.string.please_wait));
    }

    /**
     * This and the following showMessage overloads resolve resource ids with getString and pass
     * null for a missing title or dismiss listener; all of them end in the four-argument version.
     */
    public static void showMessage(@NotNull Context context, int stringResId,
                                   DialogInterface.OnDismissListener onDismissListener)
    {
        showMessage(context, null, context.getString(stringResId), onDismissListener);
    }

    public static void showMessage(@NotNull Context context, @NotNull String message,
                                   DialogInterface.OnDismissListener onDismissListener)
    {
        showMessage(context, null, message, onDismissListener);
    }

    public static void showMessage(@NotNull Context context, int stringResId)
    {
        showMessage(context, null, context.getString(stringResId), null);
    }

    public static void showMessage(@NotNull Context context, @NotNull String message)
    {
        showMessage(context, null, message, null);
    }

    public static void showMessage(@NotNull Context context, String title, @NotNull String message)
    {
        showMessage(context, title, message, null);
    }

    /**
     * Both arguments are string resource ids, resolved before the dialog is built.
     */
    public static void showMessage(@NotNull Context context, int title, int message)
    {
        showMessage(context, context.getString(title), context.getString(message), null);
    }

    /**
     * The full message dialog: an optional title, the message, a single OK button, and an optional
     * listener that runs on every dismissal.
     */
    public static void showMessage(@NotNull Context context, String title, @NotNull String message,
                                   DialogInterface.OnDismissListener onDismissListener)
    {
        // Closes the previously tracked dialog before the field is overwritten; otherwise it would
        // stay on screen with nothing left referencing it.
        dismissDialogIfExist();

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the dialog without a
        // title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // OK only dismisses. Clearing the field and calling the caller's listener happen in the
        // dismiss listener, so back presses and outside taps get the same handling.
        builder.setPositiveButton(context.getString(R.string.btn_ok), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        alertDialog = builder.create();
        // Remembers this exact dialog so its dismiss listener can tell whether a newer dialog has
        // since taken the field.
        final AlertDialog shownDialog = alertDialog;
        alertDialog.setOnDismissListener(dialog -> {
            // A dismiss listener may run after another show call has already stored its own
            // dialog. Example: dialog A is shown, then a second showMessage dismisses A and stores
            // B; when A's listener runs, it sees the field holding B and leaves it alone instead
            // of clearing B's reference.
            if (alertDialog == shownDialog) {
                alertDialog = null;
            }
            // The caller's listener also fires when this dialog is closed because another dialog
            // replaced it.
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialog);
            }
        });
        alertDialog.show();
    }

    /**
     * A non-cancelable generic error whose OK button leaves the current screen through the
     * navigation controller.
     */
    public static void showGeneralServerError(final Activity activity)
    {
        dismissDialogIfExist();

        alertDialog = new MaterialAlertDialogBuilder(activity)
                .setMessage(R.string.something_went_wrong)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The activity passed in must implement NavigationProvider, or the cast
                        // below throws ClassCastException when OK is tapped. The field is cleared
                        // here because this dialog has no dismiss listener.
                        dialog.dismiss();
                        alertDialog = null;
                        ((NavigationProvider) activity).getNavigationController().popBack();
                    }
                }).show();
    }

    /**
     * The full confirmation dialog with two buttons. Each button dismisses first and then calls
     * its listener, if there is one, with the dialog and the button id.
     */
    public static void showConfirmationDialog(@NonNull Context context,
                                              @Nullable String title,
                                              @NonNull String message,
                                              @Nullable Boolean cancelable,
                                              @Nullable final Integer gravity,
                                              @Nullable String positiveBtnString,
                                              @Nullable String negativeBtnString,
                                              final OnClickListener confirmationClickListener,
                                              final OnClickListener cancelClickListener)
    {
        dismissDialogIfExist();

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        // A null cancelable means false, so by default back presses and outside taps cannot close
        // the dialog and the user must pick a button.
        cancelable = cancelable != null ? cancelable : false;
        builder.setCancelable(cancelable);

        // Only null skips the title; an empty string still sets one, unlike showMessage.
        if (title != null)
            builder.setTitle(title);

        builder.setMessage(message);

        // Null labels fall back to the standard Cancel and OK strings.
        String negativeBtn =
                negativeBtnString == null ? context.getString(R.string.btn_cancel) : negativeBtnString;
        String positiveBtn = positiveBtnString == null ? context.getString(R.string.btn_ok) : positiveBtnString;

        builder.setNegativeButton(negativeBtn, new OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                if (cancelClickListener != null)
                    cancelClickListener.onClick(dialog, which);
            }
        });

        builder.setPositiveButton(positiveBtn, new OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                if (confirmationClickListener != null)
                    confirmationClickListener.onClick(dialog, which);
            }
        });

        // The dialog is created rather than shown directly so its window gravity can be changed
        // before display. A null gravity centers it; Gravity.BOTTOM would place it at the bottom
        // edge of the screen.
        alertDialog = builder.create();
        Window wd = alertDialog.getWindow();
        final android.view.WindowManager.LayoutParams wmlp = wd.getAttributes();
        wmlp.gravity = gravity != null ? gravity : Gravity.CENTER;
        wd.setAttributes(wmlp);
        // No dismiss listener clears the field here, so it keeps pointing at this dialog until the
        // next tracked show call replaces it.
        alertDialog.show();
    }

    /**
     * Passes null for cancelable and gravity, which gives a centered dialog that only its buttons
     * can close.
     */
    public static void showConfirmationDialog(@NonNull Context context,
                                              @Nullable String title,
                                              @NonNull String message,
                                              @Nullable String positiveBtnString,
                                              @Nullable String negativeBtnString,
                                              final OnClickListener confirmationClickListener,
                                              final OnClickListener cancelClickListener)
    {
        showConfirmationDialog(context, title, message, null, null, positiveBtnString,
                negativeBtnString, confirmationClickListener, cancelClickListener);
    }

    /**
     * A single-choice list whose chosen row is reported only when OK is tapped; tapping a row just
     * moves the check mark.
     */
    public static void showPickerDialog(@NonNull Context context,
                                        @NonNull String title,
                                        @NonNull List<String> items,
                                        int selectedItem,
                                        final OnClickListener listener)
    {
        dismissDialogIfExist();

        // A one-element array lets the lambdas below update the selection, because captured locals
        // must be effectively final.
        final int[] selectedValue = {selectedItem};
        // Rows keep the list order, so a row's position equals its index in items.
        CharSequence[] arrayItems = items.toArray(new CharSequence[]{});
        ArrayAdapter<CharSequence> langAdapter =
                new ArrayAdapter<>(context, R.layout.tofu_alert_select_dialog_multichoice,
                        arrayItems);
        // OK passes the selected row index to the listener in place of the button id. Example:
        // items a, b, c with selectedItem 0; the user taps c and then OK, so
        // listener.onClick(dialog, 2) runs. A selectedItem of -1 checks no row, and if nothing is
        // tapped, OK reports -1.
        alertDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(R.string.btn_ok,
                        (dialog, which) -> listener.onClick(dialog, selectedValue[0]))
                .setNegativeButton(R.string.btn_cancel,
                        (dialog, which) -> alertDialog.dismiss())
                .setTitle(title)
                .setSingleChoiceItems(langAdapter,
                        selectedItem,
                        (dialog, which) -> {
                            selectedValue[0] = which;
                        })
                .create();
        alertDialog.show();
    }

    /**
     * The Cancel button gets no listener and only dismisses.
     */
    public static void showConfirmationDialog(@NonNull Context context,
                                              @Nullable String title,
                                              @NonNull String message,
                                              @Nullable String positiveBtnString,
                                              @Nullable String negativeBtnString,
                                              final OnClickListener confirmationClickListener)
    {
        showConfirmationDialog(context, title, message, positiveBtnString, negativeBtnString,
                confirmationClickListener, null);
    }

    /**
     * Uses the default labels and no listeners, so both buttons simply close the non-cancelable
     * dialog.
     */
    public static void showConfirmationDialog(@NonNull Context context,
                                              @Nullable String title,
                                              @NonNull String message)
    {
        showConfirmationDialog(context, title, message, null, null, null, null);
    }

    public static void showConfirmationDialog(@NonNull Context context,
                                              @Nullable String title,
                                              @NonNull String message,
                                              final OnClickListener confirmationClickListener,
                                              final OnClickListener cancelClickListener)
    {
        showConfirmationDialog(context, title, message, null, null, confirmationClickListener,
                cancelClickListener);
    }

    /**
     * Uses the default labels; only the confirm button runs caller code.
     */
    public static void showConfirmationDialog(@NonNull Context context,
                                              @Nullable String title,
                                              @NonNull String message,
                                              final OnClickListener confirmationClickListener)
    {
        showConfirmationDialog(context, title, message, null, null, confirmationClickListener, null);
    }

    public static void showDatePickerDialog(@NonNull final FragmentActivity context,
                                            @Nullable DatePickerDialog.OnDateSetListener listener,
                                            @Nullable Calendar currentDate,
                                            @Nullable Calendar maxDate)
    {
        showDatePickerDialog(context, listener, currentDate, maxDate, null);
    }

    /**
     * A date picker opened on currentDate's day, optionally bounded by maxDate and minDate. It is
     * added as a fragment and not stored in alertDialog.
     */
    public static void showDatePickerDialog(@NonNull final FragmentActivity context,
                                            @Nullable DatePickerDialog.OnDateSetListener listener,
                                            @Nullable Calendar currentDate,
                                            @Nullable Calendar maxDate,
                                            @Nullable Calendar minDate)
    {
        // A null start date opens the picker on today.
        if (currentDate == null) {
            currentDate = Calendar.getInstance();
        }

        // Only the year, month and day of currentDate are used; its time fields are ignored.
        TofuDatePickerDialog dialog =
                TofuDatePickerDialog.newInstance(listener, currentDate.get(Calendar.YEAR),
                        currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));

        // Each bound is applied only when it is given; otherwise the picker keeps its own default
        // range.
        if (maxDate != null) {
            dialog.setMaxDate(maxDate);
        }
        if (minDate != null) {
            dialog.setMinDate(minDate);
        }

        dialog.setAccentColor(ContextCompat.getColor(context, R.color.secondary));
        dialog.setTitle(context.getString(R.string.date_picker_dialog_title));
        // DATE_PICKER_FRAGMENT_TAG identifies this fragment in the activity's support
        // FragmentManager.
        dialog.show(context.getSupportFragmentManager(), DATE_PICKER_FRAGMENT_TAG);
    }

    public static void showDatePickerDialog(@NonNull final FragmentActivity context,
                                            @Nullable DatePickerDialog.OnDateSetListener listener)
    {
        // Passing Calendar.getInstance() has the same effect as passing null, since both open the
        // picker on today.
        showDatePickerDialog(context, listener, Calendar.getInstance(), null);
    }

    public static void showDatePickerDialog(@NonNull final FragmentActivity context,
                                            @Nullable DatePickerDialog.OnDateSetListener listener,
                                            @Nullable Calendar currentDate)
    {
        showDatePickerDialog(context, listener, currentDate, null);
    }

    /**
     * An error dialog whose button depends on the combination of listener and cancelable.
     */
    public static void showErrorDialog(@NotNull Context context,
                                       String title,
                                       @NonNull String message,
                                       boolean cancelable,
                                       String btnText,
                                       OnClickListener listener)
    {
        dismissDialogIfExist();

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setCancelable(cancelable);
        if (!Strings.isNullOrEmpty(title)) {
            builder.setTitle(title);
        }
        if (!Strings.isNullOrEmpty(message)) {
            builder.setMessage(message);
        }
        // A null label becomes the standard OK text; an empty label is kept.
        if (btnText == null) {
            btnText = context.getString(R.string.btn_ok);
        }
        // With a listener, the button calls it. With no listener and cancelable true, the button
        // just dismisses. With no listener and cancelable false, there is no button and back
        // presses are blocked, so the dialog stays until a later tracked show call or
        // dismissTextListDialog closes it.
        if (listener != null) {
            builder.setPositiveButton(btnText, listener);
        } else if (cancelable == true) {
            builder.setPositiveButton(btnText, new OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Dismisses through the field, which at click time holds this dialog unless
                    // another show call has replaced it.
                    alertDialog.dismiss();
                }
            });
        }
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * A non-cancelable dialog with Cancel and confirm buttons. When both a hint and dialogView are
     * given, it also shows the caller's view, whose editText submits on the keyboard's Done
     * action.
     */
    public static void showInputDialog(@NonNull Context mContext,
                                       @NonNull String title,
                                       @Nullable String hint,
                                       @Nullable String positive_btn,
                                       @Nullable String negative_btn,
                                       final OnClickListener confirmationListener,
                                       final OnClickListener cancelListener,
                                       View dialogView,
                                       EditText editText)
    {
        dismissDialogIfExist();

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mContext);
        builder.setCancelable(false);

        if (title != null)
            builder.setTitle(title);

        // Null button labels fall back to the standard OK and Cancel strings.
        if (positive_btn == null)
            positive_btn = mContext.getString(R.string.btn_ok);

        if (negative_btn == null)
            negative_btn = mContext.getString(R.string.btn_cancel);

        builder.setNegativeButton(negative_btn, new OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                if (cancelListener != null)
                    cancelListener.onClick(dialog, which);
            }
        });

        builder.setPositiveButton(positive_btn, new OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                if (confirmationListener != null)
                    confirmationListener.onClick(dialog, which);
            }
        });
        // If either the hint or dialogView is missing, no custom view is attached and editText is
        // left untouched.
        if (!Strings.isNullOrEmpty(hint) && (dialogView != null)) //if a dialogView is passed, an EditText should be passed as well
        {
            editText.setHint(hint);
            // Sets the keyboard action to Done so the listener below receives IME_ACTION_DONE.
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Done acts like tapping the confirm button: callOnClick runs the same
                        // handler, which dismisses and then calls confirmationListener. The button
                        // is fetched from the field at key time, after create() below has filled
                        // it.
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).callOnClick();
                        return true;
                    }
                    return false;
                }
            });

            builder.setView(dialogView);
        }
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * A custom dialog with a title, a message and a list. Item taps go to the caller's listener
     * and do not close the dialog, so the caller closes it with dismissTextListDialog.
     */
    public static void showTextListDialog(@NotNull Activity activity,
                                          String title,
                                          String message,
                                          ArrayAdapter<String> adapter,
                                          AdapterView.OnItemClickListener onItemClickListener)
    {
        dismissDialogIfExist();

        // Inflated without a parent, because the builder attaches the view to the dialog.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_text_list, null);

        TextView titleTextView = view.findViewById(R.id.title);
        TextView messageTextView = view.findViewById(R.id.message);
        titleTextView.setText(title);
        messageTextView.setText(message);

        ListView listView = view.findViewById(R.id.items);
        listView.setAdapter(adapter);
        // Single choice mode keeps the last tapped row checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(onItemClickListener);

        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
        alertDialogBuilder.setView(view);
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Closes whatever dialog the shared field holds; that is the text list only if no other
     * tracked dialog has been shown since.
     */
    public static void dismissTextListDialog()
    {
        dismissDialogIfExist();
    }

    /**
     * Without a navigation controller, OK finishes the activity.
     */
    public static void showItemNotAvailable(final Activity activity)
    {
        showItemNotAvailable(activity, null);
    }

    /**
     * A non-cancelable notice. OK dismisses, clears the field, then goes up through the controller
     * or, if none was given, finishes the activity.
     */
    public static void showItemNotAvailable(final Activity activity, final NavigationController navigationController)
    {
        dismissDialogIfExist();

        alertDialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.error_item_not_available_title)
                .setMessage(R.string.error_item_not_available_message)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_ok, (dialog, which) -> {
                    dialog.dismiss();
                    alertDialog = null;
                    if (navigationController != null) {
                        navigationController.goUp();
                    } else {
                        activity.finish();
                    }
                }).show();
    }

    /**
     * Closes the tracked dialog when one is showing. Dismissing a dialog whose window was already
     * removed, such as after its activity ended, throws IllegalArgumentException; the exception is
     * logged under TAG and swallowed, so the caller still goes on to show its new dialog.
     */
    private static void dismissDialogIfExist()
    {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (IllegalArgumentException ex) {
            L.e(TAG, ex.getMessage(), ex);
        }
    }
}
