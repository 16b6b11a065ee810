/*
 * Sets an ImageView from a URL as a circle-cropped image, or else from a drawable looked up by
 * stack name.
 */
package com.syrira.realgreen.util;

import android.widget.ImageView;

import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.tracker.tool.TrackerViewUtil;

public final class GdtTrackerUtils {

    public static void setImage(ImageView imageView, String url, String stackName) {
        if (imageView != null) {
            // The URL takes precedence. A null view, or a null URL with a null stack name, leaves
            // the view unchanged.
            if (url != null) {
                DataBindingAdapters.setImageUrl(imageView, url, 0, 0, ImageLoader.Transformation.CIRCLE);
            } else if (stackName != null) {
                imageView.setImageDrawable(TrackerViewUtil.getStackDrawable(imageView.getContext(), stackName));
            }
        }
    }
}
