package com.syrira.realgreen.realage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrira.realgreen.realage.BR;
import com.syrira.realgreen.realage.model.questions.OptionViewModel;
import com.syrira.realgreen.realage.presenter.questions.PickerQuestionPresenter;

/**
 * Binds one picker option: its label, check state, enabled state and text colour. A tap stores the
 * new check state on the option and hands it to the presenter.
 */
public class ItemPickerOptionBindingImpl extends ItemPickerOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView1;
    // listeners
    private final View.OnClickListener mCallback1 = new View.OnClickListener() {
        @Override
        public void onClick(View callbackArg_0) {
            OptionViewModel model = mModel;
            PickerQuestionPresenter presenter = mPresenter;
            if (model != null && presenter != null) {
                // The check box has already toggled; its state becomes the option's selection.
                model.setSelected(mboundView1.isChecked());
                presenter.selectionChanged(model);
            }
        }
    };
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPickerOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPickerOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the option model, which notifies after its colour or selection
        // changes.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((OptionViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((PickerQuestionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OptionViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable PickerQuestionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((OptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(OptionViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionViewModel model = mModel;
        String modelOptionLabel = null;
        boolean modelSelected = false;
        boolean modelEnabled = true;
        Integer modelTextColor = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.option.label
                    modelOptionLabel = model.getOption().getLabel();
                    // read model.selected
                    modelSelected = model.getSelected();
                    // read model.enabled
                    modelEnabled = model.getEnabled();
                    // read model.textColor
                    modelTextColor = model.getTextColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelOptionLabel);
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelSelected);
            this.mboundView1.setEnabled(modelEnabled);
            if (modelTextColor != null) {
                this.mboundView1.setTextColor(modelTextColor);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
