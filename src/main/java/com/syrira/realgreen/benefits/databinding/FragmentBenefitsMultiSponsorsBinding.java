/*
 * Typed view holder for fragment_benefits_multi_sponsors, exposing a ConstraintLayout card
 * container, a RecyclerView, a sponsor ImageView and the included tofu_toolbar binding. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_benefits_multi_sponsors. Overloads that take no component pass
 * DataBindingUtil's default component to their deprecated twins. The data binding library picks
 * the subclass whose constructor fills these final fields, so callers only hold this abstract
 * type.
 */
package com.syrira.realgreen.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.benefits.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

public abstract class FragmentBenefitsMultiSponsorsBinding extends ViewDataBinding {

	/**
	 * Root view of the layout; the implementation takes it from binding slot 0, so no separate
	 * root field is needed.
	 */
	@NonNull
    public final ConstraintLayout cardContainer;
	/**
	 * List view, read from slot 3 after lookup by R.id.recycler.
	 */
	@NonNull
    public final RecyclerView recycler;
	/**
	 * Sponsor image, read from slot 2 after lookup by R.id.sponsor_imageView.
	 */
	@NonNull
    public final ImageView sponsorImageView;
	/**
	 * Binding of the included toolbar layout, held in slot 1 and updated together with this
	 * binding.
	 */
	@NonNull
    public final TofuToolbarBinding toolbar;

	/**
	 * The order of parameters here differs from the slot order; the implementation passes slots 0,
	 * 3, 2, 1 to match it.
	 */
	protected FragmentBenefitsMultiSponsorsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardContainer, RecyclerView recycler, ImageView sponsorImageView, TofuToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.recycler = recycler;
        this.sponsorImageView = sponsorImageView;
        this.toolbar = toolbar;
	}

	/**
	 * With attachToRoot false, root only supplies layout parameters and the new view stays
	 * detached.
	 */
	@NonNull
    public static FragmentBenefitsMultiSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    @NonNull
    public static FragmentBenefitsMultiSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBenefitsMultiSponsorsBinding>inflateInternal(inflater, R.layout.fragment_benefits_multi_sponsors, root, attachToRoot, component);
    }

	@NonNull
    public static FragmentBenefitsMultiSponsorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Inflates without a parent, so the root view gets no layout parameters from a container.
	 */
	@Deprecated
    @NonNull
    public static FragmentBenefitsMultiSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBenefitsMultiSponsorsBinding>inflateInternal(inflater, R.layout.fragment_benefits_multi_sponsors, null, false, component);
    }

	/**
	 * Attaches to a view already inflated from fragment_benefits_multi_sponsors instead of
	 * inflating again.
	 */
	public static FragmentBenefitsMultiSponsorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    public static FragmentBenefitsMultiSponsorsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBenefitsMultiSponsorsBinding)bind(component, view, R.layout.fragment_benefits_multi_sponsors);
    }
}
