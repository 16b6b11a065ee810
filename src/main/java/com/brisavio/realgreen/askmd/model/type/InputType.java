/*
 * Text input kinds, each pairing Android EditText input-type flags with a maximum character
 * length.
 */
package com.brisavio.realgreen.askmd.model.type;

public enum InputType {
    STRING(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, 2000),
    INTEGER(android.text.InputType.TYPE_CLASS_NUMBER, 9),
    FLOAT(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL, 20);

    private int editTextInputType;

    private int maxCharacterLimit;

    InputType(int editTextInputType, int maxCharacterLimit) {
        this.editTextInputType = editTextInputType;
        this.maxCharacterLimit = maxCharacterLimit;
    }

    public int getEditTextInputType() {
        return editTextInputType;
    }

    public int getMaxLength() {
        return maxCharacterLimit;
    }

    /**
     * Case-insensitive lookup by name that falls back to STRING. For example, "integer" gives
     * INTEGER, while null or "date" gives STRING. The loop keeps scanning after a match, and since
     * names are unique only one constant can match.
     */
    public static InputType get(String name) {
        InputType t = InputType.STRING;
        for (InputType it : values()) {
            if (it.name().equalsIgnoreCase(name)) t = it;
        }

        return t;
    }
}
