/*
 * Typed view holder for healthcare_benefit_basic_item, exposing a logo ImageView and a title text
 * view. The static factories either inflate that layout through ViewDataBinding.inflateInternal or
 * attach to a view already inflated from it through bind, both keyed on
 * R.layout.healthcare_benefit_basic_item. Overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins, and the data binding library picks the concrete
 * subclass that fills the two final fields.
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

public abstract class HealthcareBenefitBasicItemBinding extends ViewDataBinding {

	/**
	 * Logo image, assigned once in the constructor.
	 */
	@NonNull
    public final ImageView logo;
	/**
	 * Title text view, assigned once in the constructor.
	 */
	@NonNull
    public final AppCompatTextView title;

	/**
	 * Subclasses pass the views found while mapping the layout; _localFieldCount goes to
	 * ViewDataBinding unchanged.
	 */
	protected HealthcareBenefitBasicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.title = title;
	}

	/**
	 * When attachToRoot is false, root only supplies layout parameters and the inflated view is
	 * not added to it.
	 */
	@NonNull
    public static HealthcareBenefitBasicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    @NonNull
    public static HealthcareBenefitBasicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HealthcareBenefitBasicItemBinding>inflateInternal(inflater, R.layout.healthcare_benefit_basic_item, root, attachToRoot, component);
    }

	@NonNull
    public static HealthcareBenefitBasicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
	 * container.
	 */
	@Deprecated
    @NonNull
    public static HealthcareBenefitBasicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HealthcareBenefitBasicItemBinding>inflateInternal(inflater, R.layout.healthcare_benefit_basic_item, null, false, component);
    }

	/**
	 * Attaches to an existing view inflated from healthcare_benefit_basic_item instead of
	 * inflating a new one.
	 */
	public static HealthcareBenefitBasicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    public static HealthcareBenefitBasicItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HealthcareBenefitBasicItemBinding)bind(component, view, R.layout.healthcare_benefit_basic_item);
    }
}
