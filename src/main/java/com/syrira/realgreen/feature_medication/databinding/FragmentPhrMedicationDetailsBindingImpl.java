package com.syrira.realgreen.feature_medication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.feature_medication.BR;
import com.syrira.realgreen.feature_medication.R;

public class FragmentPhrMedicationDetailsBindingImpl extends FragmentPhrMedicationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(1,
            new String[] {"inline_phr_notes"},
            new int[] {36},
            new int[] {R.layout.inline_phr_notes});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medication_details_screen, 1);
        sViewsWithIds.put(R.id.info_layout, 2);
        sViewsWithIds.put(R.id.details_layout, 3);
        sViewsWithIds.put(R.id.medication_title, 4);
        sViewsWithIds.put(R.id.medication_details, 5);
        sViewsWithIds.put(R.id.medication_details_data_layout, 6);
        sViewsWithIds.put(R.id.medication_image_data_layout, 7);
        sViewsWithIds.put(R.id.image_pager, 8);
        sViewsWithIds.put(R.id.image_indicator, 9);
        sViewsWithIds.put(R.id.medication_color_row, 10);
        sViewsWithIds.put(R.id.color_value, 11);
        sViewsWithIds.put(R.id.medication_shape_row, 12);
        sViewsWithIds.put(R.id.shape_value, 13);
        sViewsWithIds.put(R.id.medication_size_row, 14);
        sViewsWithIds.put(R.id.size_value, 15);
        sViewsWithIds.put(R.id.details_button, 16);
        sViewsWithIds.put(R.id.medication_general_details, 17);
        sViewsWithIds.put(R.id.medication_details_form_strength_row, 18);
        sViewsWithIds.put(R.id.medication_form_strength, 19);
        sViewsWithIds.put(R.id.form_row, 20);
        sViewsWithIds.put(R.id.medication_form_text, 21);
        sViewsWithIds.put(R.id.medication_form_title, 22);
        sViewsWithIds.put(R.id.medication_form_value, 23);
        sViewsWithIds.put(R.id.medication_form_edit_icon, 24);
        sViewsWithIds.put(R.id.strength_row, 25);
        sViewsWithIds.put(R.id.medication_strength_text, 26);
        sViewsWithIds.put(R.id.medication_strength_title, 27);
        sViewsWithIds.put(R.id.medication_strength_value, 28);
        sViewsWithIds.put(R.id.medication_strength_edit_icon, 29);
        sViewsWithIds.put(R.id.track_row, 30);
        sViewsWithIds.put(R.id.track_switcher, 31);
        sViewsWithIds.put(R.id.dosage_row, 32);
        sViewsWithIds.put(R.id.medication_dosage_text, 33);
        sViewsWithIds.put(R.id.dosage_text, 34);
        sViewsWithIds.put(R.id.medication_dosage_edit_icon, 35);
        sViewsWithIds.put(R.id.delete_record_row, 37);
        sViewsWithIds.put(R.id.delete_record_button, 38);
        sViewsWithIds.put(R.id.progress_screen, 39);
        sViewsWithIds.put(R.id.progress_bar, 40);
        sViewsWithIds.put(R.id.error_container, 41);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentPhrMedicationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private FragmentPhrMedicationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[20]
            , (me.relex.circleindicator.CircleIndicator) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (com.syrira.realgreen.feature_medication.databinding.InlinePhrNotesBinding) bindings[36]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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

    private boolean onChangeNotesEditBlock(com.syrira.realgreen.feature_medication.databinding.InlinePhrNotesBinding NotesEditBlockObj, int fieldId) {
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
        executeBindingsOn(notesEditBlock);
    }
}
