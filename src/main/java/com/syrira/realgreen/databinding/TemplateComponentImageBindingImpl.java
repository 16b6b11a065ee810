/*
 * Concrete image binding. A three-slot array from mapBindings holds the root at slot 0, the masked
 * image at slot 1 and the thumbnail at slot 2, and the private constructor reorders these into the
 * superclass arguments. A single dirty bit is the only rebind state, since nothing is bound by
 * expression.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.view.ImageMaskHelperView;

public class TemplateComponentImageBindingImpl extends TemplateComponentImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root relative layout has no entry, because it always lands in slot 0.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.thumbnail_image, 2);
    }

    public TemplateComponentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 counts the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateComponentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: image is passed bindings[1], imageStack bindings[0] and thumbnailImage
        // bindings[2], matching the table above and not the argument order.
        super(bindingComponent, root, 0
            , (ImageMaskHelperView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            );
        // Removes the root's lookup tag, then stores this binding on the root.
        this.imageStack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable and keeps none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the rebind, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
