/*
 * Forwards each Android view click to one shared Listener, tagged with the integer source id given
 * at construction.
 */
package com.syrira.realgreen.realage.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View callbackArg_0) {
        // The fixed id travels with the clicked view, so one Listener can serve several click
        // sources.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
