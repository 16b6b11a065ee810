/*
 * Binds a layout with several top-level views to typed fields. mapBindings fills nine slots from
 * those roots, and the private constructor hands slots 0, 5, 6, 7 and 8 to the base-class fields
 * and keeps slots 1 to 4 in private fields. The constructor then clears the binding tags and marks
 * one dirty bit. executeBindings only resets that bit, because there are no variables to push into
 * the views.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realgreen.R;

public class ViewRealAgeLineBindingImpl extends ViewRealAgeLineBinding {

    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // In the nine-slot array, slots 6, 7 and 8 come from these id lookups. Slots 0 through 5
        // are filled from binding tags.
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.real_age_indicator_wrapper, 7);
        sViewsWithIds.put(R.id.real_age_indicator, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout lineLayout;
    @NonNull
    private final android.widget.FrameLayout wrapperFrame;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    private final android.widget.TextView textView;

    public ViewRealAgeLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 9 is the highest slot used, 8, plus one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewRealAgeLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, while realage is read from slot 0 of the mapped
        // array.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // These four views are stored only so their binding tags can be cleared here. Nothing
        // below reads them again.
        this.lineLayout = (android.widget.LinearLayout) bindings[1];
        this.lineLayout.setTag(null);
        this.wrapperFrame = (android.widget.FrameLayout) bindings[2];
        this.wrapperFrame.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[4];
        this.textView.setTag(null);
        // realAgeResult (slot 5) and realage (slot 0) were found by tag, so their tags are cleared
        // too. icon, realAgeIndicator and realAgeIndicatorWrapper were found by id and are left
        // alone.
        this.realAgeResult.setTag(null);
        this.realage.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the binding has a single group of bindings to refresh.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
