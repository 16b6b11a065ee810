/*
 * Holds the recommendation screen's WebView, its root LinearLayout and the binding of the included
 * toolbar, along with static factory methods for the activity_rat_recommendation layout. The
 * toolbar field holds a nested binding object rather than a view, so callers reach the toolbar's
 * views through it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this one layout. Those without a component argument use DataBindingUtil's default.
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
public abstract class ActivityRatRecommendationBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView detailedRecommendationWebView;
    @NonNull
    public final android.widget.LinearLayout rootDetailedRecommendation;
    @NonNull
    public final TofuToolbarBinding toolbar;

    /**
     * Subclasses pass views already found and cast. The parameter named ToolbarLayout ends up in
     * the toolbar field.
     */
    protected ActivityRatRecommendationBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount
        , android.webkit.WebView DetailedRecommendationWebView, android.widget.LinearLayout RootDetailedRecommendation
        , TofuToolbarBinding ToolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailedRecommendationWebView = DetailedRecommendationWebView;
        this.rootDetailedRecommendation = RootDetailedRecommendation;
// The included layout is stored as its binding object, not as its root view.
this.toolbar = ToolbarLayout;
    }

    @NonNull
    public static ActivityRatRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent and no attach, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRatRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's XML layout params are not resolved, and the new tree is
        // returned unattached.
        return (ActivityRatRecommendationBinding)ViewDataBinding.inflateInternal(inflater, com.syrira.realgreen.R.layout.activity_rat_recommendation, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRatRecommendationBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Delegates using the default component. When attachToRoot is true, the tree is added to
        // root during inflation.
        return inflate(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRatRecommendationBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding class registered for this layout
        // id.
        return (ActivityRatRecommendationBinding)ViewDataBinding.inflateInternal(inflater, com.syrira.realgreen.R.layout.activity_rat_recommendation, root, attachToRoot, bindingComponent);
    }

    public static ActivityRatRecommendationBinding bind(@NonNull View view) {
        // Binds a tree that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRatRecommendationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_rat_recommendation tree, otherwise the lookup
        // by layout id will not find a matching binding.
        return (ActivityRatRecommendationBinding)bind(bindingComponent, view, com.syrira.realgreen.R.layout.activity_rat_recommendation);
    }
}
