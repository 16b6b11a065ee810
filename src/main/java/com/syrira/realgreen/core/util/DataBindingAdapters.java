/*
 * Static helpers that set text, images and input errors on views, each delegating to one platform
 * or ImageLoader call. The URL overloads wrap the ImageView with LoadDestination.wrap and pass
 * size, transformation and scale through to the matching ImageLoader.setImageUrl overload.
 */
package com.syrira.realgreen.core.util;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.core.util.imageloader.LoadDestination;

@SuppressWarnings("unused")
public class DataBindingAdapters {

    public static void setStringResourceId(TextView view, int resId) {
        view.setText(resId);
    }

    /**
     * Formats the string resource with one argument, so a resource such as "%1$s left" with "3
     * days" becomes "3 days left".
     */
    public static void setFormatResourceId(TextView view, int resId, String formatArg) {
        view.setText(view.getContext().getString(resId, formatArg));
    }

    /**
     * Works like the String overload but takes an int argument, so the resource needs a numeric
     * placeholder such as %1$d.
     */
    public static void setFormatResourceId(TextView view, int resId, int formatArg) {
        view.setText(view.getContext().getString(resId, formatArg));
    }

    public static void setImageResourceId(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setImageUrl(
            ImageView view,
            String imageUrl,
            ImageLoader.Transformation transformation,
            ImageLoader.PicassoImageScale scale) {

        // A null transformation becomes Transformation.NONE before delegating; the scale is passed
        // on as given.
        if (transformation == null) {
            transformation = ImageLoader.Transformation.NONE;
        }

        ImageLoader.setImageUrl(LoadDestination.wrap(view), imageUrl, transformation, scale);
    }

    public static void setImageUrl(
            ImageView view,
            String imageUrl,
            ImageLoader.Transformation transformation
    ) {
        ImageLoader.setImageUrl(LoadDestination.wrap(view), imageUrl, transformation == null ? ImageLoader.Transformation.NONE : transformation);
    }

    public static void setImageUrl(
            ImageView view,
            String imageUrl,
            int imageWidth,
            int imageHeight
    ) {
        ImageLoader.setImageUrl(LoadDestination.wrap(view), imageUrl, imageWidth, imageHeight);
    }

    public static void setImageUrl(
            ImageView view,
            String imageUrl,
            int imageWidth,
            int imageHeight,
            ImageLoader.Transformation transformation
    ) {
        ImageLoader.setImageUrl(LoadDestination.wrap(view), imageUrl, imageWidth, imageHeight, transformation == null ? ImageLoader.Transformation.NONE : transformation);
    }

    public static void setImageUrl(
            ImageView view,
            String imageUrl,
            int imageWidth,
            int imageHeight,
            ImageLoader.Transformation transformation,
            ImageLoader.PicassoImageScale scale) {

        // Unlike the other transformation overloads, this one passes the transformation through
        // unchanged, including null.
        ImageLoader.setImageUrl(LoadDestination.wrap(view), imageUrl, imageWidth, imageHeight, transformation, scale);
    }

    public static void bindSrcCompat(AppCompatImageView v, int resid) {
        v.setImageResource(resid);
    }

    /**
     * Passing null clears the error shown by the layout.
     */
    public static void bindInputError(TextInputLayout v, String error) {
        v.setError(error);
    }
}
