package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Holds the views of R.layout.item_you. Constructor parameters follow field name order, and the
 * subclass must pass its views in that same order.
 */
public abstract class ItemYouBinding extends ViewDataBinding {

    /**
     * @param _bindingComponent  The binding component.
     * @param _root  The root View of the inflated binding layout.  Will be assigned to rootView.
     * @param _localFieldCount  The number of fields with local-variable usage.
     */
    protected ItemYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
         AppCompatImageView newItemsYouView,
         AppCompatTextView title
    ) {
        // The subclass passes 0 as the local field count because nothing in this layout is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.newItemsYouView = newItemsYouView;
        this.title = title;
    }

    @NonNull
    public final AppCompatImageView newItemsYouView;
    @NonNull
    public final AppCompatTextView title;


    /**
     * Inflate and bind.
     */
    @NonNull
    public static ItemYouBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable android.view.ViewGroup root,
                                         boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate and bind.
     * @deprecated Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemYouBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable android.view.ViewGroup root,
                                         boolean attachToRoot,
                                         @Nullable Object bindingComponent) {
        // If attachToRoot is true, the view is added to root and the returned binding still wraps
        // the inflated layout root.
        return (ItemYouBinding)inflateInternal(inflater, R.layout.item_you, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate and bind.
     */
    @NonNull
    public static ItemYouBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and must be added to a container by
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate and bind.
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root, layout params declared on the item's root are not applied until a
        // parent adds it.
        return (ItemYouBinding)inflateInternal(inflater, R.layout.item_you, null, false, bindingComponent);
    }
    /**
     * Bind.
     */
    @NonNull
    public static ItemYouBinding bind(@NonNull View view) {
        // The given view must be the root of an inflated item_you layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind.
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemYouBinding bind(@NonNull View view,
                                      @Nullable Object bindingComponent) {
        return (ItemYouBinding)bind(bindingComponent, view, R.layout.item_you);
    }

}
