/*
 * Holds typed references to the views of the grouped call card layout. A card wraps a content
 * container holding an included call binding and an included header binding, plus a share area and
 * a layout named dismissFadeIn. Callers get an instance from an inflate overload, which inflates
 * card_call_grouped, or from bind, which wraps a view already inflated from that layout. The data
 * binding library picks the concrete subclass. The constructor assigns every field once.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.CardHeaderViewBinding;

public abstract class CardCallGroupedBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout callShareLayout;

    @NonNull
    public final CardView card;

    @NonNull
    public final RelativeLayout contentContainer;

    /**
     * A nested header binding, so its views are reached through its own fields.
     */
    @NonNull
    public final CardHeaderViewBinding contentTagView;

    @NonNull
    public final RelativeLayout dismissFadeIn;

    /**
     * A nested call binding that exposes all thirteen call-card views through its own fields.
     */
    @NonNull
    public final CardCallBinding view;

    /**
     * The constructor stores the views and nested bindings as given. The caller must pass them
     * already resolved from the inflated tree, in parameter order.
     */
    protected CardCallGroupedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout callShareLayout, CardView card, RelativeLayout contentContainer,
        CardHeaderViewBinding contentTagView, RelativeLayout dismissFadeIn, CardCallBinding view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callShareLayout = callShareLayout;
        this.card = card;
        this.contentContainer = contentContainer;
        this.contentTagView = contentTagView;
        this.dismissFadeIn = dismissFadeIn;
        this.view = view;
    }

    @NonNull
    public static CardCallGroupedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCallGroupedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated under root, and added to it only when attachToRoot is true.
        return ViewDataBinding.<CardCallGroupedBinding>inflateInternal(inflater, R.layout.card_call_grouped, root, attachToRoot, component);
    }

    @NonNull
    public static CardCallGroupedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCallGroupedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent the returned root is detached, and its layout params wait until it is
        // added somewhere.
        return ViewDataBinding.<CardCallGroupedBinding>inflateInternal(inflater, R.layout.card_call_grouped, null, false, component);
    }

    public static CardCallGroupedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardCallGroupedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from card_call_grouped, because the base bind
        // looks the binding up by that layout id.
        return (CardCallGroupedBinding)bind(component, view, R.layout.card_call_grouped);
    }
}
