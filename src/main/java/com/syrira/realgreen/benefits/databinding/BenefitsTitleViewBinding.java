/*
 * Holds typed references to the views of the benefits_title_view layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.benefits_title_view, and the data binding library picks the concrete subclass that
 * fills the field.
 */
package com.syrira.realgreen.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.benefits.R;

public abstract class BenefitsTitleViewBinding extends ViewDataBinding {

	/**
	 * The single title text view, assigned once in the constructor and final afterwards.
	 */
	@NonNull
    public final AppCompatTextView sponsorTitle;

	/**
	 * Subclasses pass in the view found while mapping the layout; _localFieldCount is handed to
	 * ViewDataBinding unchanged.
	 */
	protected BenefitsTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView sponsorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sponsorTitle = sponsorTitle;
	}

	@NonNull
    public static BenefitsTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Deprecated form that accepts an explicit binding component; the three-argument overload
	 * above routes here with the default one.
	 */
	@Deprecated
    @NonNull
    public static BenefitsTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BenefitsTitleViewBinding>inflateInternal(inflater, R.layout.benefits_title_view, root, attachToRoot, component);
    }

	@NonNull
    public static BenefitsTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    @NonNull
    public static BenefitsTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BenefitsTitleViewBinding>inflateInternal(inflater, R.layout.benefits_title_view, null, false, component);
    }

	/**
	 * Attaches to an existing view inflated from benefits_title_view instead of inflating a new
	 * one.
	 */
	public static BenefitsTitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    public static BenefitsTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BenefitsTitleViewBinding)bind(component, view, R.layout.benefits_title_view);
    }
}
