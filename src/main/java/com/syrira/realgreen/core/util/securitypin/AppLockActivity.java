package com.syrira.realgreen.core.util.securitypin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.orangegangsters.lollipin.lib.enums.KeyboardButtonEnum;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.repository.PreferenceStore;

/**
 * The PIN screen. The "type" extra (AppLock's constants) chooses the flow: create (then confirm),
 * disable, change (the current PIN, then a new one) or unlock. The layout from getContentView holds
 * the step text, the entered digits and a key for each KeyboardButtonEnum. Leaving the unlock flow
 * with back broadcasts ACTION_CANCEL, which closes every EssentialActivity.
 */
public abstract class AppLockActivity extends AppCompatActivity {
    public static final String ACTION_CANCEL = "com.syrira.realgreen.core.util.securitypin.ACTION_CANCEL";

    private static final int PIN_LENGTH = 4;
    private static final int[] KEY_IDS = {
            R.id.pin_code_button_0, R.id.pin_code_button_1, R.id.pin_code_button_2, R.id.pin_code_button_3,
            R.id.pin_code_button_4, R.id.pin_code_button_5, R.id.pin_code_button_6, R.id.pin_code_button_7,
            R.id.pin_code_button_8, R.id.pin_code_button_9, R.id.pin_code_button_clear};

    protected int type;
    private String pinCode = "";
    private String newPinCode;
    private TextView stepTextView;
    private TextView pinCodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        type = getIntent().getIntExtra("type", AppLock.UNLOCK_PIN);
        stepTextView = findViewById(R.id.pin_code_step_textview);
        pinCodeView = findViewById(R.id.pin_code_round_view);
        KeyboardButtonEnum[] keys = KeyboardButtonEnum.values();
        for (int i = 0; i < keys.length; i++) {
            final KeyboardButtonEnum key = keys[i];
            findViewById(KEY_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKeyboardClick(key);
                }
            });
        }
        showStep();
    }

    public abstract int getContentView();

    public abstract String getStepText(int type);

    public abstract void showForgotDialog();

    public abstract void onPinFailure(int attempts);

    public abstract void onPinSuccess(int attempts);

    public int getType() {
        return type;
    }

    public void onKeyboardClick(KeyboardButtonEnum keyboardButtonEnum) {
        if (keyboardButtonEnum == KeyboardButtonEnum.BUTTON_CLEAR) {
            if (!pinCode.isEmpty()) {
                setPinCode(pinCode.substring(0, pinCode.length() - 1));
            }
        } else if (pinCode.length() < PIN_LENGTH) {
            setPinCode(pinCode + keyboardButtonEnum.getButtonValue());
            if (pinCode.length() == PIN_LENGTH) {
                // Checked once this key press is handled, so a screen that clears its message on
                // every key press still shows the result of the check.
                new Handler(Looper.getMainLooper()).post(this::onPinCodeInputed);
            }
        }
    }

    /**
     * A wrong PIN or a confirmation that does not match: the entered digits are cleared.
     */
    protected void onPinCodeError() {
        setPinCode("");
    }

    @Override
    public void onBackPressed() {
        if (type == AppLock.UNLOCK_PIN) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_CANCEL));
        }
        super.onBackPressed();
    }

    private void onPinCodeInputed() {
        AppLockImpl<?> appLock = AppLockImpl.getInstance(this, getClass());
        switch (type) {
            case AppLock.ENABLE_PINLOCK:
                newPinCode = pinCode;
                type = AppLock.CONFIRM_PIN;
                showStep();
                setPinCode("");
                break;
            case AppLock.CONFIRM_PIN:
                if (pinCode.equals(newPinCode)) {
                    LockManager.getInstance().enableAppLock(this, getClass());
                    appLock.setPasscode(pinCode);
                    onPinCodeSuccess(appLock);
                } else {
                    newPinCode = null;
                    type = AppLock.ENABLE_PINLOCK;
                    showStep();
                    onPinCodeError();
                }
                break;
            case AppLock.CHANGE_PIN:
                if (checkPasscode(appLock)) {
                    PreferenceStore.setSecurityPinAttempts(1);
                    type = AppLock.ENABLE_PINLOCK;
                    showStep();
                    setPinCode("");
                }
                break;
            default:
                if (checkPasscode(appLock)) {
                    onPinCodeSuccess(appLock);
                }
                break;
        }
    }

    /**
     * A wrong PIN counts as an attempt: onPinFailure gets the stored count, then the count goes up
     * before onPinCodeError.
     */
    private boolean checkPasscode(AppLockImpl<?> appLock) {
        if (appLock.checkPasscode(pinCode)) {
            return true;
        }
        int attempts = PreferenceStore.getSecurityPinAttempts();
        onPinFailure(attempts);
        PreferenceStore.setSecurityPinAttempts(attempts + 1);
        onPinCodeError();
        return false;
    }

    private void onPinCodeSuccess(AppLockImpl<?> appLock) {
        appLock.setLastActiveMillis();
        onPinSuccess(PreferenceStore.getSecurityPinAttempts());
        PreferenceStore.setSecurityPinAttempts(1);
        setResult(RESULT_OK);
        finish();
    }

    private void showStep() {
        stepTextView.setText(getStepText(type));
    }

    private void setPinCode(String pinCode) {
        this.pinCode = pinCode;
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < pinCode.length(); i++) {
            dots.append('\u25CF');
        }
        pinCodeView.setText(dots);
    }
}
