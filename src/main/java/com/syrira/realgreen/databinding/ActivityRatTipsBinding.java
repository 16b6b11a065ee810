/*
 * Holds the typed fields for the activity_rat_tips layout: a RecyclerView, a ScreenMessageView and
 * the binding of the included toolbar. It also provides the static factory methods that inflate
 * the layout or bind to a tree that already exists. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with this one layout, and the short forms pass
 * DataBindingUtil's default component.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityRatTipsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView items;
    @NonNull
    public final com.syrira.realgreen.core.view.ScreenMessageView screenMessage;
    @NonNull
    public final TofuToolbarBinding toolbar;

    /**
     * Views arrive already cast, in the order Items, ScreenMessage, ToolbarLayout; subclasses must
     * keep to that order.
     */
    protected ActivityRatTipsBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView Items
        , com.syrira.realgreen.core.view.ScreenMessageView ScreenMessage
        , TofuToolbarBinding ToolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.items = Items;
        this.screenMessage = ScreenMessage;
// The toolbar field holds the nested binding object, so its views are reached through it.
this.toolbar = ToolbarLayout;
    }

    @NonNull
    public static ActivityRatTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRatTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's XML layout params are not applied until the caller adds
        // the view somewhere.
        return (ActivityRatTipsBinding)ViewDataBinding.inflateInternal(inflater, com.syrira.realgreen.R.layout.activity_rat_tips, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRatTipsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Delegates using the default component; root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRatTipsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // The cast depends on inflateInternal creating the binding registered for
        // activity_rat_tips.
        return (ActivityRatTipsBinding)ViewDataBinding.inflateInternal(inflater, com.syrira.realgreen.R.layout.activity_rat_tips, root, attachToRoot, bindingComponent);
    }

    public static ActivityRatTipsBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRatTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must belong to activity_rat_tips, because the layout id selects which binding
        // is built.
        return (ActivityRatTipsBinding)bind(bindingComponent, view, com.syrira.realgreen.R.layout.activity_rat_tips);
    }
}
