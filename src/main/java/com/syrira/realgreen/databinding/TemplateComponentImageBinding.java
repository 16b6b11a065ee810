/*
 * Holds typed references to the image layout's masking image view, its relative-layout root and a
 * thumbnail image. Static factories create the binding from R.layout.template_component_image,
 * either by inflating it or by binding a view already inflated from it. Each short overload adds
 * the default DataBindingComponent and delegates, so only the longer overloads talk to the
 * library.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.view.ImageMaskHelperView;

public abstract class TemplateComponentImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageMaskHelperView image;
    @NonNull
    public final RelativeLayout imageStack;
    @NonNull
    public final ImageView thumbnailImage;

    /**
     * The argument order (image, imageStack, thumbnailImage) differs from the array slot order
     * used by the subclass, and subclasses must match these parameter positions.
     */
    protected TemplateComponentImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageMaskHelperView image, RelativeLayout imageStack, ImageView thumbnailImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageStack = imageStack;
        this.thumbnailImage = thumbnailImage;
    }
    @NonNull
    public static TemplateComponentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateComponentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still provides layout parameters, but the view is not
        // added to it.
        return ViewDataBinding.<TemplateComponentImageBinding>inflateInternal(inflater, R.layout.template_component_image, root, attachToRoot, component);
    }
    @NonNull
    public static TemplateComponentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateComponentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated tree is detached, so its root's XML layout parameters are not applied until
        // the caller adds it to a parent.
        return ViewDataBinding.<TemplateComponentImageBinding>inflateInternal(inflater, R.layout.template_component_image, null, false, component);
    }
    public static TemplateComponentImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateComponentImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the image layout for the cast to succeed.
        return (TemplateComponentImageBinding)bind(component, view, R.layout.template_component_image);
    }
}
