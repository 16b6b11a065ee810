/*
 * Abstract frame layout base for feed headers; each subclass refreshes its own content in update,
 * given a Handler.
 */
package com.syrira.realgreen.feed.feedheader;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

public abstract class FeedHeaderView extends FrameLayout {

    public FeedHeaderView(Context context) {
        super(context);
    }

    public abstract void update(Handler handler);
}
