// Stand-in for AndroidSwipeLayout's SwipeLayout (not served here): the notification item's root
// view, a plain FrameLayout (the code uses it only as a layout root; no swipe handling is called).
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
