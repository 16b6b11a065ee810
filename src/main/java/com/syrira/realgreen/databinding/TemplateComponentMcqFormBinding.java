/*
 * Exposes the multiple-choice form layout's title, subtitle, question container, date label,
 * submit button and progress bar as typed fields. Factories either inflate
 * R.layout.template_component_mcq_form or bind an existing view of it. The short overloads fill in
 * the default component and delegate, so every path reaches the library with this layout id and
 * yields the matching subclass. The root view itself has no public field here.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;
import com.syrira.realgreen.view.TemplateCtaButton;

public abstract class TemplateComponentMcqFormBinding extends ViewDataBinding {
    @NonNull
    public final TemplateCtaButton buttonSubmit;
    @NonNull
    public final AppCompatTextView lastDateUpdate;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayoutCompat questionContainer;
    @NonNull
    public final AppCompatTextView questionSubtitle;
    @NonNull
    public final AppCompatTextView questionTitle;

    /**
     * Six views arrive in alphabetical field order, and the subclass maps each from its own array
     * slot.
     */
    protected TemplateComponentMcqFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TemplateCtaButton buttonSubmit, AppCompatTextView lastDateUpdate, ProgressBar progress
        , LinearLayoutCompat questionContainer, AppCompatTextView questionSubtitle, AppCompatTextView questionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.lastDateUpdate = lastDateUpdate;
        this.progress = progress;
        this.questionContainer = questionContainer;
        this.questionSubtitle = questionSubtitle;
        this.questionTitle = questionTitle;
    }
    @NonNull
    public static TemplateComponentMcqFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateComponentMcqFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the form to root at once; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<TemplateComponentMcqFormBinding>inflateInternal(inflater, R.layout.template_component_mcq_form, root, attachToRoot, component);
    }
    @NonNull
    public static TemplateComponentMcqFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateComponentMcqFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the form's root must be added to a hierarchy by the caller.
        return ViewDataBinding.<TemplateComponentMcqFormBinding>inflateInternal(inflater, R.layout.template_component_mcq_form, null, false, component);
    }
    public static TemplateComponentMcqFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateComponentMcqFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must match the view's own layout, or the library will not
        // return this binding type.
        return (TemplateComponentMcqFormBinding)bind(component, view, R.layout.template_component_mcq_form);
    }
}
