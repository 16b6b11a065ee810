package com.syrira.realgreen.core.util.listener;

/**
 * These are the callbacks for an alert with two buttons.
 */
public interface AlertDialogCallBack {

    //Called on the Positive Button is clicked.
    void positiveAction();

    //Callled on Negative Button clicked
    void negativeAction();
}
