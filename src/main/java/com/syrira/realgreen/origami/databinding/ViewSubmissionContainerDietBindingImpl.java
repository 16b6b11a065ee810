/*
 * Concrete binding for the diet layout; it finds the container and three input controls once,
 * during construction. The static block gives meal_type slot 1, quantity slot 2 and quality slot
 * 3. The public constructor maps the root into a four-slot array, and the private constructor
 * casts each slot to its control type in the order the base constructor expects. With no variables
 * or observed fields, the lifecycle overrides only manage mDirtyFlags.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.OrigamiDropdown;
import com.syrira.realgreen.origami.presentation.submission.component.radiobutton.OrigamiRadioButtonSelector;
import com.syrira.realgreen.origami.presentation.submission.component.seekbar.OrigamiSeekBar;

public class ViewSubmissionContainerDietBindingImpl extends ViewSubmissionContainerDietBinding  {

    /**
     * Null because the diet layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the tagged container; the three control ids fill slots 1 to 3.
        sViewsWithIds.put(R.id.meal_type, 1);
        sViewsWithIds.put(R.id.quantity, 2);
        sViewsWithIds.put(R.id.quality, 3);
    }

    public ViewSubmissionContainerDietBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the container and the three controls registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSubmissionContainerDietBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 3, 2, 0 to follow the base parameters mealType, quality,
        // quantity, container; quality sits in slot 3 but is the second argument.
        super(bindingComponent, root, 0
            , (OrigamiDropdown) bindings[1]
            , (OrigamiSeekBar) bindings[3]
            , (OrigamiRadioButtonSelector) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag that mapping used to locate the container.
        this.submissionComponentContainer.setTag(null);
        // Records this binding on the root so a later lookup on the same view returns it.
        setRootTag(root);
        // Sets the flags from the initializer's all-ones value to 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags locks on this, which keeps the write consistent with the
        // other overrides.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no expression writes into the dropdown, seek bar or selector.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
