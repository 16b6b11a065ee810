/*
 * Consultation actions, each with an optional string resource id for its button label and a
 * mutable enabled flag.
 */
package com.brisavio.realgreen.askmd.model.type;

import com.brisavio.realgreen.askmd.R;

public enum ConsultationAction {
    /**
     * NONE has no label, so its text resource id stays 0.
     */
    NONE,
    NEXT(R.string.btn_next),
    GET_RESULTS(R.string.btn_get_results);

    private int textResId;
    /**
     * Enum constants are singletons, so setEnabled changes this flag for every user of that
     * constant in the process.
     */
    private boolean enabled = true;

    ConsultationAction() { }

    ConsultationAction(int textResId) {
        this.textResId = textResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
