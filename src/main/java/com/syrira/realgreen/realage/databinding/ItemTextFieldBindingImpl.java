package com.syrira.realgreen.realage.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.realage.BR;
import com.syrira.realgreen.realage.R;
import com.syrira.realgreen.realage.model.questions.TextFieldModel;
import com.syrira.realgreen.realage.presenter.questions.TextFieldQuestionPresenter;

/**
 * Binds the answer text both ways to model.value, shows model.inputError on the wrapper and limits
 * the length to presenter.charactersLimit.
 */
public class ItemTextFieldBindingImpl extends ItemTextFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_wrapper, 1);
        sViewsWithIds.put(R.id.value, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener valueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.value
            //         is model.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(value);
            TextFieldModel model = mModel;
            if (model != null && !callbackArg_0.equals(model.getValue())) {
                model.setValue(callbackArg_0);
            }
        }
    };
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTextFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTextFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the model, which notifies on every value change.
        super(bindingComponent, root, 1
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setModel((TextFieldModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((TextFieldQuestionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TextFieldModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable TextFieldQuestionPresenter Presenter) {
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
                return onChangeModel((TextFieldModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TextFieldModel Model, int fieldId) {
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
        TextFieldModel model = mModel;
        TextFieldQuestionPresenter presenter = mPresenter;
        String modelValue = null;
        String modelInputErrorMessage = null;
        int presenterCharactersLimit = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.value
                    modelValue = model.getValue();
                    // read model.inputError.message
                    if (model.getInputError() != null) {
                        modelInputErrorMessage = model.getInputError().getMessage();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (presenter != null) {
                    // read presenter.charactersLimit
                    presenterCharactersLimit = presenter.getCharactersLimit();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.value, modelValue);
            this.answerWrapper.setError(modelInputErrorMessage);
        }
        if ((dirtyFlags & 0x6L) != 0 && presenterCharactersLimit > 0) {
            this.value.setFilters(new InputFilter[] {new InputFilter.LengthFilter(presenterCharactersLimit)});
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.value, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, valueandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
