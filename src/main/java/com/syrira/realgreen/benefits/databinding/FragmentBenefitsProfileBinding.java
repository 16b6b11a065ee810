/*
 * Typed view holder for fragment_benefits_profile, exposing five text views, a sponsor logo image
 * and the included tofu_toolbar binding. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_benefits_profile. Overloads
 * without a component use DataBindingUtil's default component. The data binding library chooses
 * the subclass that fills the final fields. That subclass reads each view from a numbered slot
 * found by id, so the field order here is not the slot order.
 */
package com.syrira.realgreen.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.benefits.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

public abstract class FragmentBenefitsProfileBinding extends ViewDataBinding {

	/**
	 * Read from slot 4, found by R.id.display_description.
	 */
	@NonNull
    public final AppCompatTextView displayDescription;
	/**
	 * Read from slot 5, found by R.id.display_externalLink.
	 */
	@NonNull
    public final AppCompatTextView displayExternalLink;
	/**
	 * Read from slot 3, found by R.id.display_name.
	 */
	@NonNull
    public final AppCompatTextView displayName;
	/**
	 * Read from slot 7, found by R.id.email.
	 */
	@NonNull
    public final AppCompatTextView email;
	/**
	 * Read from slot 6, found by R.id.phone.
	 */
	@NonNull
    public final AppCompatTextView phone;
	/**
	 * Read from slot 2, found by R.id.sponsor_logo.
	 */
	@NonNull
    public final ImageView sponsorLogo;
	/**
	 * Binding of the included toolbar layout, read from slot 1.
	 */
	@NonNull
    public final TofuToolbarBinding toolbar;

	/**
	 * Parameters follow field order, not slot order; the implementation passes slots 4, 5, 3, 7,
	 * 6, 2, 1.
	 */
	protected FragmentBenefitsProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView displayDescription, AppCompatTextView displayExternalLink, AppCompatTextView displayName, AppCompatTextView email, AppCompatTextView phone, ImageView sponsorLogo, TofuToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.displayDescription = displayDescription;
        this.displayExternalLink = displayExternalLink;
        this.displayName = displayName;
        this.email = email;
        this.phone = phone;
        this.sponsorLogo = sponsorLogo;
        this.toolbar = toolbar;
	}

	/**
	 * With attachToRoot false, root only supplies layout parameters and the view stays detached.
	 */
	@NonNull
    public static FragmentBenefitsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    @NonNull
    public static FragmentBenefitsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBenefitsProfileBinding>inflateInternal(inflater, R.layout.fragment_benefits_profile, root, attachToRoot, component);
    }

	@NonNull
    public static FragmentBenefitsProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    @NonNull
    public static FragmentBenefitsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBenefitsProfileBinding>inflateInternal(inflater, R.layout.fragment_benefits_profile, null, false, component);
    }

	/**
	 * Attaches to a view already inflated from fragment_benefits_profile, using the default
	 * component.
	 */
	public static FragmentBenefitsProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    public static FragmentBenefitsProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBenefitsProfileBinding)bind(component, view, R.layout.fragment_benefits_profile);
    }
}
