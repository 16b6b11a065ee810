/*
 * Declares the twenty views of the page_wallet_card layout as public final fields, plus the static
 * factories that inflate or attach a binding for it. Most fields come in pairs of a title label
 * and a value text, such as memberIdTitleTextView and memberIdTextView. The rest are two images,
 * two dividers and single texts for the plan and savings card. No bindable variables are declared,
 * so any content must be set on the views through these fields. The no-component factories forward
 * to the component-taking ones using the default component, and those hand
 * R.layout.page_wallet_card to the library.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class PageWalletCardBinding extends ViewDataBinding {

    /**
     * @param _bindingComponent  The binding component.
     * @param _root  The root View of the inflated binding layout.  Will be assigned to rootView.
     * @param _localFieldCount  The number of fields with local-variable usage.
     */
    protected PageWalletCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
         View bottomDivider,
         TextView callTextView,
         TextView callTitleTextView,
         TextView issuerTextView,
         TextView issuerTitleTextView,
         ImageView logoImageView,
         TextView memberIdTextView,
         TextView memberIdTitleTextView,
         TextView pharmacisTextView,
         TextView pharmacisTitleTextView,
         TextView planTextView,
         TextView rxBinTextView,
         TextView rxBinTitleTextView,
         TextView rxGroupTextView,
         TextView rxGroupTitleTextView,
         TextView rxPcnaTextView,
         TextView rxPcnaTitleTextView,
         TextView savingsCardTextView,
         ImageView syriraImageView,
         View topDivider
    ) {
        // Parameters arrive in alphabetical order by field name, so a subclass must pass each view
        // in exactly this position. A swapped pair of same-typed TextViews would compile yet show
        // content in the wrong place.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.callTextView = callTextView;
        this.callTitleTextView = callTitleTextView;
        this.issuerTextView = issuerTextView;
        this.issuerTitleTextView = issuerTitleTextView;
        this.logoImageView = logoImageView;
        this.memberIdTextView = memberIdTextView;
        this.memberIdTitleTextView = memberIdTitleTextView;
        this.pharmacisTextView = pharmacisTextView;
        this.pharmacisTitleTextView = pharmacisTitleTextView;
        this.planTextView = planTextView;
        this.rxBinTextView = rxBinTextView;
        this.rxBinTitleTextView = rxBinTitleTextView;
        this.rxGroupTextView = rxGroupTextView;
        this.rxGroupTitleTextView = rxGroupTitleTextView;
        this.rxPcnaTextView = rxPcnaTextView;
        this.rxPcnaTitleTextView = rxPcnaTitleTextView;
        this.savingsCardTextView = savingsCardTextView;
        this.syriraImageView = syriraImageView;
        this.topDivider = topDivider;
    }

    /**
     * Declared as a plain View, so only View methods such as visibility changes are reachable
     * through this field without a cast.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView callTextView;
    @NonNull
    public final TextView callTitleTextView;
    @NonNull
    public final TextView issuerTextView;
    @NonNull
    public final TextView issuerTitleTextView;
    @NonNull
    public final ImageView logoImageView;
    @NonNull
    public final TextView memberIdTextView;
    @NonNull
    public final TextView memberIdTitleTextView;
    @NonNull
    public final TextView pharmacisTextView;
    @NonNull
    public final TextView pharmacisTitleTextView;
    @NonNull
    public final TextView planTextView;
    @NonNull
    public final TextView rxBinTextView;
    @NonNull
    public final TextView rxBinTitleTextView;
    @NonNull
    public final TextView rxGroupTextView;
    @NonNull
    public final TextView rxGroupTitleTextView;
    @NonNull
    public final TextView rxPcnaTextView;
    @NonNull
    public final TextView rxPcnaTitleTextView;
    @NonNull
    public final TextView savingsCardTextView;
    @NonNull
    public final ImageView syriraImageView;
    @NonNull
    public final View topDivider;


    /**
     * Inflate and bind.
     */
    @NonNull
    public static PageWalletCardBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable android.view.ViewGroup root,
                                                boolean attachToRoot) {
        // The default component may be null, which is harmless here because the concrete binding's
        // executeBindings applies no adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate and bind.
     * @deprecated Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static PageWalletCardBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable android.view.ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated card is added to root, and the returned binding
        // still refers to the card, not to root.
        return (PageWalletCardBinding)inflateInternal(inflater, R.layout.page_wallet_card, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate and bind.
     */
    @NonNull
    public static PageWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate and bind.
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static PageWalletCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the card's layout params are not resolved against any container, and
        // the view is returned unattached.
        return (PageWalletCardBinding)inflateInternal(inflater, R.layout.page_wallet_card, null, false, bindingComponent);
    }
    /**
     * Bind.
     */
    @NonNull
    public static PageWalletCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind.
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static PageWalletCardBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
        // Binding an existing view reuses the views already in its tree instead of inflating new
        // ones; the layout id selects the concrete binding class.
        return (PageWalletCardBinding)bind(bindingComponent, view, R.layout.page_wallet_card);
    }

}
