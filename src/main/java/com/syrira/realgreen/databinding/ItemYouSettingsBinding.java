/*
 * Declares the view fields of the item_you_settings layout and the static ways to obtain a binding
 * for it. The inflate overloads without a component forward to the ones that take one, supplying
 * the default component. Those inflate R.layout.item_you_settings through the library's
 * inflateInternal, and the bind overloads follow the same pattern over an existing view.
 * ItemYouSettingsBindingImpl fills the three final fields through the protected constructor.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class ItemYouSettingsBinding extends ViewDataBinding {

    /**
     * @param _bindingComponent  The binding component.
     * @param _root  The root View of the inflated binding layout.  Will be assigned to rootView.
     * @param _localFieldCount  The number of fields with local-variable usage.
     */
    protected ItemYouSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
         LinearLayout searchPanel,
         TextView subTitle,
         TextView title
    ) {
        // The fields are final and non-null, so a subclass must supply every view here; nothing
        // reassigns them later.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchPanel = searchPanel;
        this.subTitle = subTitle;
        this.title = title;
    }

    @NonNull
    public final LinearLayout searchPanel;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;


    /**
     * Inflate and bind.
     */
    @NonNull
    public static ItemYouSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable android.view.ViewGroup root,
                                                 boolean attachToRoot) {
        // Passing the default component lets a globally set DataBindingComponent reach this
        // binding without callers naming it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate and bind.
     * @deprecated Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemYouSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable android.view.ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        return (ItemYouSettingsBinding)inflateInternal(inflater, R.layout.item_you_settings, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate and bind.
     */
    @NonNull
    public static ItemYouSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate and bind.
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemYouSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout is inflated detached, so the
        // caller must add the root view to a parent itself.
        return (ItemYouSettingsBinding)inflateInternal(inflater, R.layout.item_you_settings, null, false, bindingComponent);
    }
    /**
     * Bind.
     */
    @NonNull
    public static ItemYouSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind.
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemYouSettingsBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_you_settings layout; the layout id tells
        // the library which binding class to create.
        return (ItemYouSettingsBinding)bind(bindingComponent, view, R.layout.item_you_settings);
    }

}
