/*
 * Typed view holder for fragment_benefits_home, exposing a RecyclerView and the binding of an
 * included tofu_toolbar layout from the core module. The static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_benefits_home. Overloads
 * without a component use DataBindingUtil's default component. The data binding library chooses
 * the concrete subclass that assigns the fields, so callers only ever see this abstract type.
 */
package com.syrira.realgreen.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.benefits.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

public abstract class FragmentBenefitsHomeBinding extends ViewDataBinding {

	/**
	 * Sponsor list view; the implementation reads it from binding slot 2, found through the
	 * R.id.syriraSponsor lookup.
	 */
	@NonNull
    public final RecyclerView syriraSponsor;
	/**
	 * Binding object of the included toolbar layout rather than a raw view; its own fields give
	 * access to the toolbar's views.
	 */
	@NonNull
    public final TofuToolbarBinding toolbar;

	/**
	 * Fields are final and set only here, so every view reference is fixed for the life of the
	 * binding.
	 */
	protected FragmentBenefitsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView syriraSponsor, TofuToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.syriraSponsor = syriraSponsor;
        this.toolbar = toolbar;
	}

	/**
	 * When attachToRoot is false, root only supplies layout parameters and the inflated view is
	 * not added to it.
	 */
	@NonNull
    public static FragmentBenefitsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    @NonNull
    public static FragmentBenefitsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBenefitsHomeBinding>inflateInternal(inflater, R.layout.fragment_benefits_home, root, attachToRoot, component);
    }

	@NonNull
    public static FragmentBenefitsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    @NonNull
    public static FragmentBenefitsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBenefitsHomeBinding>inflateInternal(inflater, R.layout.fragment_benefits_home, null, false, component);
    }

	/**
	 * Attaches to a view already inflated from fragment_benefits_home, using the default
	 * component.
	 */
	public static FragmentBenefitsHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    public static FragmentBenefitsHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBenefitsHomeBinding)bind(component, view, R.layout.fragment_benefits_home);
    }
}
