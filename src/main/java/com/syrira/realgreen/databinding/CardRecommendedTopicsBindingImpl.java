/*
 * Binds the recommended-topics card, whose only dynamic part is the click listener on a button.
 * mapBindings fills three slots: the card in slot 0, the button in slot 1, and topicsLayout in
 * slot 2, which is found through its id. setHolder stores the holder, sets a dirty bit and
 * requests a rebind. executeBindings then routes button clicks to the holder's onClickTopics
 * through one reused listener object. When the holder is null the button's listener is set to
 * null.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public class CardRecommendedTopicsBindingImpl extends CardRecommendedTopicsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only topicsLayout is looked up by id; the button in slot 1 is found through its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topicsLayout, 2);
    }
    @NonNull
    private final android.widget.Button mboundView1;
    private CardRecommendedTopicsBindingImpl.OnClickListenerImpl mHolderOnClickTopicsAndroidViewViewOnClickListener;

    public CardRecommendedTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardRecommendedTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.card.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Clears the button's lookup tag once mapBindings has placed it in slot 1.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag, and assigning it discards any pending holder
                // bit.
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
        // Variable id 6 is the one routed to setHolder and the same id that setHolder announces,
        // so any other id is refused with false.
        if (6 == variableId) {
            setHolder((com.syrira.realgreen.adapter.viewholder.RecommendedTopicsViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.syrira.realgreen.adapter.viewholder.RecommendedTopicsViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x1 records that the holder changed, so the next pass rebuilds the listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 6 changed, then schedules the pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change arriving later
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrira.realgreen.adapter.viewholder.RecommendedTopicsViewHolder holder = mHolder;
        android.view.View.OnClickListener holderOnClickTopicsAndroidViewViewOnClickListener = null;

        // 3L covers the holder bit and the invalidate-all bit, so for example flags of 0x1 after
        // setHolder give 0x1 & 3 = 1, and the listener is rebuilt.
        if ((dirtyFlags & 3L) != 0) {
                if (holder != null) {
                    // reuse one listener instance and point it at the current holder
                    holderOnClickTopicsAndroidViewViewOnClickListener = (((mHolderOnClickTopicsAndroidViewViewOnClickListener == null) ? (mHolderOnClickTopicsAndroidViewViewOnClickListener = new CardRecommendedTopicsBindingImpl.OnClickListenerImpl()) : mHolderOnClickTopicsAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            // A null holder leaves the listener null, so the button's click handler is removed.
            this.mboundView1.setOnClickListener(holderOnClickTopicsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syrira.realgreen.adapter.viewholder.RecommendedTopicsViewHolder value;
        /**
         * The same instance is mutated and handed back, so the button keeps one listener object
         * that points at the newest holder.
         */
        public OnClickListenerImpl setValue(com.syrira.realgreen.adapter.viewholder.RecommendedTopicsViewHolder value) {
            this.value = value;
            // Returning null for a null holder lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder stored by the most recent setValue.
            this.value.onClickTopics(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
