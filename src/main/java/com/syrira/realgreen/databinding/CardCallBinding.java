/*
 * Holds typed references to the thirteen views of the call card layout. These cover the header
 * area, evaluation and description texts, an incoming-call image, date and location rows, and a
 * rating section with a question and a rating bar. There are no nested bindings, so every field is
 * a plain view. Callers get an instance from an inflate overload, which inflates card_call, or
 * from bind, which wraps a view already inflated from that layout. The data binding library
 * supplies the concrete subclass.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class CardCallBinding extends ViewDataBinding {

    @NonNull
    public final TextView callEvaluationTextView;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView descriptionDetailed;

    @NonNull
    public final LinearLayout detailsLayout;

    /**
     * Typed only as View, so callers must cast it themselves before using any subclass methods.
     */
    @NonNull
    public final View headerLayout;

    @NonNull
    public final ImageView incomingImageView;

    /**
     * In the inflated layout this field is the root view, held in slot 0 of the subclass's lookup
     * array.
     */
    @NonNull
    public final LinearLayout interactionArea;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final TextView locationTextView;

    @NonNull
    public final TextView questionTextView;

    /**
     * An AppCompat rating bar, so rating changes are read and written through the RatingBar API on
     * this view.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final FrameLayout ratingLayout;

    /**
     * The constructor stores the thirteen views exactly as passed. The order of the parameters
     * must match the order in which the subclass supplies them from its lookup array.
     */
    protected CardCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView callEvaluationTextView, TextView dateTextView, TextView description,
        TextView descriptionDetailed, LinearLayout detailsLayout, View headerLayout,
        ImageView incomingImageView, LinearLayout interactionArea, LinearLayout locationLayout,
        TextView locationTextView, TextView questionTextView, AppCompatRatingBar ratingBar,
        FrameLayout ratingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callEvaluationTextView = callEvaluationTextView;
        this.dateTextView = dateTextView;
        this.description = description;
        this.descriptionDetailed = descriptionDetailed;
        this.detailsLayout = detailsLayout;
        this.headerLayout = headerLayout;
        this.incomingImageView = incomingImageView;
        this.interactionArea = interactionArea;
        this.locationLayout = locationLayout;
        this.locationTextView = locationTextView;
        this.questionTextView = questionTextView;
        this.ratingBar = ratingBar;
        this.ratingLayout = ratingLayout;
    }

    @NonNull
    public static CardCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates card_call under root and returns the binding the library maps
        // to it. The view is attached only when attachToRoot is true.
        return ViewDataBinding.<CardCallBinding>inflateInternal(inflater, R.layout.card_call, root, attachToRoot, component);
    }

    @NonNull
    public static CardCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false leaves the root detached. Its layout params apply only
        // once a caller adds it to a parent.
        return ViewDataBinding.<CardCallBinding>inflateInternal(inflater, R.layout.card_call, null, false, component);
    }

    public static CardCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from card_call, since the base bind resolves the
        // binding by that layout id.
        return (CardCallBinding)bind(component, view, R.layout.card_call);
    }
}
