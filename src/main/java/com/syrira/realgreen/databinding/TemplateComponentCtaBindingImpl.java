/*
 * Binds the CTA layout's views to typed fields. A static table gives each of the 24 button ids an
 * array slot, and the public constructor walks the inflated tree once to fill that array. The
 * private constructor then hands each slot to the superclass. There are no variables, so the
 * rebind cycle only raises and clears one dirty flag: the constructor calls invalidateAll, which
 * schedules executeBindings, which resets it.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;
import com.syrira.realgreen.view.TemplateCtaButton;

public class TemplateComponentCtaBindingImpl extends TemplateComponentCtaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run 1 to 24 with no gaps, and slot 0 is kept for the root, which mapBindings finds
        // by its layout tag and not by id. A new button needs a new entry here, a larger count in
        // the public constructor, and a new argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_option_button_primary, 1);
        sViewsWithIds.put(R.id.first_option_button_primary_dense, 2);
        sViewsWithIds.put(R.id.first_option_button_primary_outlined, 3);
        sViewsWithIds.put(R.id.first_option_button_primary_outlined_dense, 4);
        sViewsWithIds.put(R.id.first_option_button_primary_text, 5);
        sViewsWithIds.put(R.id.first_option_button_primary_text_dense, 6);
        sViewsWithIds.put(R.id.first_option_button_secondary, 7);
        sViewsWithIds.put(R.id.first_option_button_secondary_dense, 8);
        sViewsWithIds.put(R.id.first_option_button_secondary_outlined, 9);
        sViewsWithIds.put(R.id.first_option_button_secondary_outlined_dense, 10);
        sViewsWithIds.put(R.id.first_option_button_secondary_text, 11);
        sViewsWithIds.put(R.id.first_option_button_secondary_text_dense, 12);
        sViewsWithIds.put(R.id.second_option_button_primary, 13);
        sViewsWithIds.put(R.id.second_option_button_primary_dense, 14);
        sViewsWithIds.put(R.id.second_option_button_primary_outlined, 15);
        sViewsWithIds.put(R.id.second_option_button_primary_outlined_dense, 16);
        sViewsWithIds.put(R.id.second_option_button_primary_text, 17);
        sViewsWithIds.put(R.id.second_option_button_primary_text_dense, 18);
        sViewsWithIds.put(R.id.second_option_button_secondary, 19);
        sViewsWithIds.put(R.id.second_option_button_secondary_dense, 20);
        sViewsWithIds.put(R.id.second_option_button_secondary_outlined, 21);
        sViewsWithIds.put(R.id.second_option_button_secondary_outlined_dense, 22);
        sViewsWithIds.put(R.id.second_option_button_secondary_text, 23);
        sViewsWithIds.put(R.id.second_option_button_secondary_text_dense, 24);
    }

    public TemplateComponentCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 mapped buttons, so every index used in the table must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TemplateComponentCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. Each cast requires the view at
        // that slot to be of that type, so a layout change to another widget class fails here with
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TemplateCtaButton) bindings[1]
            , (TemplateCtaButton) bindings[2]
            , (TemplateCtaButton) bindings[3]
            , (TemplateCtaButton) bindings[4]
            , (TemplateCtaButton) bindings[5]
            , (TemplateCtaButton) bindings[6]
            , (TemplateCtaButton) bindings[7]
            , (TemplateCtaButton) bindings[8]
            , (TemplateCtaButton) bindings[9]
            , (TemplateCtaButton) bindings[10]
            , (TemplateCtaButton) bindings[11]
            , (TemplateCtaButton) bindings[12]
            , (TemplateCtaButton) bindings[13]
            , (TemplateCtaButton) bindings[14]
            , (TemplateCtaButton) bindings[15]
            , (TemplateCtaButton) bindings[16]
            , (TemplateCtaButton) bindings[17]
            , (TemplateCtaButton) bindings[18]
            , (TemplateCtaButton) bindings[19]
            , (TemplateCtaButton) bindings[20]
            , (TemplateCtaButton) bindings[21]
            , (TemplateCtaButton) bindings[22]
            , (TemplateCtaButton) bindings[23]
            , (TemplateCtaButton) bindings[24]
            );
        // Clears the root's layout tag once it has been read, then records this binding on the
        // root view so the library can find it from that view later.
        this.ctasStack.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag ever set, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so a rebind changes no view; it only makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
