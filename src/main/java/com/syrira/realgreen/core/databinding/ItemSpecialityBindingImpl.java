/*
 * Binds an item row to an AlphabeticalItemHolder by making the holder's onItemClicked the click
 * handler of llContainer. setHolder stores the holder and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2; both request a rebind. executeBindings later reads and clears the flags under the
 * lock, and if either bit was set it installs or removes the listener. A single
 * OnClickListenerImpl is reused across holders, so a click reaches whichever holder was set at the
 * last binding pass.
 */
package com.syrira.realgreen.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realgreen.core.BR;
import com.syrira.realgreen.core.R;

public class ItemSpecialityBindingImpl extends ItemSpecialityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id tv_speciality lands in slot 2 of the array built by mapBindings, and
        // the constructor casts that slot to TextView.
        sViewsWithIds.put(R.id.tv_speciality, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created lazily on the first pass that has a non-null holder, then kept and re-pointed at
     * each new holder.
     */
    private com.syrira.realgreen.core.databinding.ItemSpecialityBindingImpl.OnClickListenerImpl mHolderOnItemClickedAndroidViewViewOnClickListener;
    
    // General variables.
    private long mDirtyFlags = -1L;

    public ItemSpecialityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root LinearLayout, 1 is llContainer and 2 is
        // tv_speciality, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpecialityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views have been mapped into the bindings array.
        this.llContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2 alone, which still matches
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only the holder variable is accepted; any other id leaves state unchanged and returns
        // false.
        if (BR.holder == variableId) {
            setHolder((com.syrira.realgreen.core.alphabet.AlphabeticalItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.syrira.realgreen.core.alphabet.AlphabeticalItemHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // OR keeps 0x2 if an invalidation is still waiting, so both causes are handled in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed here, so no field change ever triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock as the setters means a setHolder that
            // arrives during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrira.realgreen.core.alphabet.AlphabeticalItemHolder holder = mHolder;
        android.view.View.OnClickListener holderOnItemClickedAndroidViewViewOnClickListener = null;

        // Either cause qualifies. For example, after setHolder the flags are 0x1, and 0x1 & 0x3 =
        // 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null holder leaves the listener null, so the view's click listener is removed
                // below.
                if (holder != null) {
                    // read Holder::onItemClicked
                    holderOnItemClickedAndroidViewViewOnClickListener = (((mHolderOnItemClickedAndroidViewViewOnClickListener == null) ? (mHolderOnItemClickedAndroidViewViewOnClickListener = new com.syrira.realgreen.core.databinding.ItemSpecialityBindingImpl.OnClickListenerImpl()) : mHolderOnItemClickedAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.llContainer.setOnClickListener(holderOnItemClickedAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syrira.realgreen.core.alphabet.AlphabeticalItemHolder value;
        public OnClickListenerImpl setValue(com.syrira.realgreen.core.alphabet.AlphabeticalItemHolder value) {
            this.value = value;
            // Returning null for a null value keeps the view without a listener rather than one
            // that would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value was set by setValue before this listener was installed on the view.
            this.value.onItemClicked(view); 
        }
    }
}
