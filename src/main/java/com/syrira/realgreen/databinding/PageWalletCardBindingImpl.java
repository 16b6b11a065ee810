/*
 * Fills the wallet-card binding from an inflated tree whose root is a LinearLayout. The static
 * table gives each of the twenty views with ids a slot from 1 to 20, and mapBindings collects them
 * into a 21-entry array with the root at slot 0. The private constructor casts each slot into the
 * parent's alphabetically ordered parameters. Because the layout declares no variables, dirty
 * flags only record whether executeBindings has run since the last invalidation.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realgreen.R;

public class PageWalletCardBindingImpl extends PageWalletCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table, not field order. For example, bottomDivider is slot 19
        // and is the first argument below, while memberIdTitleTextView is slot 1 and goes eighth.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.memberIdTitleTextView, 1);
        sViewsWithIds.put(R.id.memberIdTextView, 2);
        sViewsWithIds.put(R.id.rxBinTitleTextView, 3);
        sViewsWithIds.put(R.id.rxBinTextView, 4);
        sViewsWithIds.put(R.id.rxPcnaTitleTextView, 5);
        sViewsWithIds.put(R.id.rxPcnaTextView, 6);
        sViewsWithIds.put(R.id.rxGroupTitleTextView, 7);
        sViewsWithIds.put(R.id.rxGroupTextView, 8);
        sViewsWithIds.put(R.id.issuerTitleTextView, 9);
        sViewsWithIds.put(R.id.issuerTextView, 10);
        sViewsWithIds.put(R.id.callTitleTextView, 11);
        sViewsWithIds.put(R.id.callTextView, 12);
        sViewsWithIds.put(R.id.pharmacisTitleTextView, 13);
        sViewsWithIds.put(R.id.pharmacisTextView, 14);
        sViewsWithIds.put(R.id.savingsCardTextView, 15);
        sViewsWithIds.put(R.id.topDivider, 16);
        sViewsWithIds.put(R.id.syriraImageView, 17);
        sViewsWithIds.put(R.id.logoImageView, 18);
        sViewsWithIds.put(R.id.bottomDivider, 19);
        sViewsWithIds.put(R.id.planTextView, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PageWalletCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20 for planTextView. A new view id added at slot
        // 21 needs this raised to 22, or writing that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PageWalletCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[16]
            );
        // Slot 0 is the root LinearLayout; it has no public field, so callers reach it through
        // getRoot().
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialization sets every flag bit; this call replaces that with the single bit
        // 0x1 and schedules a rebind. As a result, hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // With no variables declared, nothing is stored and true comes back for every variable
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
