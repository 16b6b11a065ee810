package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.BR;
import com.syrira.realgreen.origami.R;

public class LayoutMedicationDetailsBindingImpl extends LayoutMedicationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"inline_phr_notes"},
            new int[] {31},
            new int[] {com.syrira.realgreen.feature_medication.R.layout.inline_phr_notes});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_value, 1);
        sViewsWithIds.put(R.id.delete_record_button, 2);
        sViewsWithIds.put(R.id.details_layout, 3);
        sViewsWithIds.put(R.id.dosage_row, 4);
        sViewsWithIds.put(R.id.dosage_text, 5);
        sViewsWithIds.put(R.id.form_row, 6);
        sViewsWithIds.put(R.id.image_indicator, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.medication_color_row, 9);
        sViewsWithIds.put(R.id.medication_details, 10);
        sViewsWithIds.put(R.id.medication_details_data_layout, 11);
        sViewsWithIds.put(R.id.medication_details_form_strength_row, 12);
        sViewsWithIds.put(R.id.medication_details_image_pager, 13);
        sViewsWithIds.put(R.id.medication_details_layout, 14);
        sViewsWithIds.put(R.id.medication_dosage_edit_icon, 15);
        sViewsWithIds.put(R.id.medication_dosage_text, 16);
        sViewsWithIds.put(R.id.medication_form_edit_icon, 17);
        sViewsWithIds.put(R.id.medication_form_strength, 18);
        sViewsWithIds.put(R.id.medication_form_text, 19);
        sViewsWithIds.put(R.id.medication_form_title, 20);
        sViewsWithIds.put(R.id.medication_form_value, 21);
        sViewsWithIds.put(R.id.medication_general_details, 22);
        sViewsWithIds.put(R.id.medication_image_data_layout, 23);
        sViewsWithIds.put(R.id.medication_shape_row, 24);
        sViewsWithIds.put(R.id.medication_size_row, 25);
        sViewsWithIds.put(R.id.medication_strength_edit_icon, 26);
        sViewsWithIds.put(R.id.medication_strength_text, 27);
        sViewsWithIds.put(R.id.medication_strength_title, 28);
        sViewsWithIds.put(R.id.medication_strength_value, 29);
        sViewsWithIds.put(R.id.medication_title, 30);
        sViewsWithIds.put(R.id.shape_value, 32);
        sViewsWithIds.put(R.id.size_value, 33);
        sViewsWithIds.put(R.id.strength_row, 34);
        sViewsWithIds.put(R.id.track_row, 35);
        sViewsWithIds.put(R.id.track_switcher, 36);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMedicationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private LayoutMedicationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (me.relex.circleindicator.CircleIndicator) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (com.syrira.realgreen.feature_medication.databinding.InlinePhrNotesBinding) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.notesEditBlock);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        notesEditBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notesEditBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notesEditBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotesEditBlock((com.syrira.realgreen.feature_medication.databinding.InlinePhrNotesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotesEditBlock(com.syrira.realgreen.feature_medication.databinding.InlinePhrNotesBinding NotesEditBlock, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(notesEditBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notesEditBlock
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
