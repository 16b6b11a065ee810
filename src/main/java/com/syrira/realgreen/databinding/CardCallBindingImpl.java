/*
 * Concrete binding for the call card. The constructor resolves thirteen views into fields, using
 * slot 0 for the root and slots 1 to 12 for views looked up by id. This layout has no includes, no
 * observed fields and no bound expressions. Its dirty bits therefore only track whether an
 * invalidation is waiting, and executeBindings only clears them.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public class CardCallBindingImpl extends CardCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every non-root slot comes from the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id gets its own slot from 1 to 12. Slot 0 is left for the root, giving the
        // count of 13 passed to mapBindings.
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.call_evaluation_text_view, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.description_detailed, 4);
        sViewsWithIds.put(R.id.detailsLayout, 5);
        sViewsWithIds.put(R.id.incoming_image_view, 6);
        sViewsWithIds.put(R.id.date_text_view, 7);
        sViewsWithIds.put(R.id.location_layout, 8);
        sViewsWithIds.put(R.id.location_text_view, 9);
        sViewsWithIds.put(R.id.rating_layout, 10);
        sViewsWithIds.put(R.id.questionTextView, 11);
        sViewsWithIds.put(R.id.rating_bar, 12);
    }

    public CardCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CardCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Only the root's tag is cleared. Every other view was found by its id rather than by a
        // tag.
        this.interactionArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, so after this call hasPendingBindings stays true
                // until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so a rebinding pass only resets the bit that
            // invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
