package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Holds the views of R.layout.item_section_title. Every static factory ends in inflateInternal or
 * bind with that layout id, and the concrete subclass fills the view fields.
 */
public abstract class ItemSectionTitleBinding extends ViewDataBinding {

    /**
     * @param _bindingComponent  The binding component.
     * @param _root  The root View of the inflated binding layout.  Will be assigned to rootView.
     * @param _localFieldCount  The number of fields with local-variable usage.
     */
    protected ItemSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
         TextView title
    ) {
        // The count is the number of observed fields this binding tracks. The subclass passes 0
        // because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public final TextView title;


    /**
     * Inflate and bind.
     */
    @NonNull
    public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable android.view.ViewGroup root,
                                                  boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate and bind.
     * @deprecated Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable android.view.ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. When root is null, no
        // parent layout params apply.
        return (ItemSectionTitleBinding)inflateInternal(inflater, R.layout.item_section_title, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate and bind.
     */
    @NonNull
    public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate and bind.
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent and left unattached, so its root layout params are
        // not resolved against any container.
        return (ItemSectionTitleBinding)inflateInternal(inflater, R.layout.item_section_title, null, false, bindingComponent);
    }
    /**
     * Bind.
     */
    @NonNull
    public static ItemSectionTitleBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_section_title layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind.
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemSectionTitleBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        return (ItemSectionTitleBinding)bind(bindingComponent, view, R.layout.item_section_title);
    }

}
