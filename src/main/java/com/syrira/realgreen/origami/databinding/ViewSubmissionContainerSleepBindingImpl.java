/*
 * Concrete binding for the sleep container layout, which has no variables or expressions. The
 * public constructor scans the view tree once with mapBindings into an eleven-slot array: the
 * LinearLayout root occupies slot 0, and the ten views listed in sViewsWithIds occupy slots 1 to
 * 10. The private constructor casts each slot to the field type the base constructor expects. The
 * dirty flags only record that a rebind was requested.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.datetimepicker.OrigamiDateTimePicker;
import com.syrira.realgreen.origami.presentation.submission.component.negativebutton.OrigamiNegativeButton;
import com.syrira.realgreen.origami.presentation.submission.component.radioimage.OrigamiRadioImageSelector;

@SuppressWarnings("unused")
public class ViewSubmissionContainerSleepBindingImpl extends ViewSubmissionContainerSleepBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        SparseIntArray viewsWithIds = new SparseIntArray();
        // Slot numbers differ from the digits in the ImageView ids: splite_view_2 is slot 3 and
        // splite_view_6 is slot 10.
        viewsWithIds.put(R.id.splite_view_1, 1);
        viewsWithIds.put(R.id.bed_time, 2);
        viewsWithIds.put(R.id.splite_view_2, 3);
        viewsWithIds.put(R.id.rise_time, 4);
        viewsWithIds.put(R.id.splite_view_3, 5);
        viewsWithIds.put(R.id.sleep_quality, 6);
        viewsWithIds.put(R.id.splite_view_4, 7);
        viewsWithIds.put(R.id.splite_view_5, 8);
        viewsWithIds.put(R.id.not_sleeping, 9);
        viewsWithIds.put(R.id.splite_view_6, 10);

        sViewsWithIds = viewsWithIds;
    }

    /**
     * Every bit is set at creation, so the binding reports pending work until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public ViewSubmissionContainerSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slot 0 for the root plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewSubmissionContainerSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bedTime receives bindings[2] because R.id.bed_time maps to slot 2, and
        // notSleeping receives bindings[9] from R.id.not_sleeping.
        super(bindingComponent, root, 0
            , (OrigamiDateTimePicker) bindings[2]
            , (OrigamiNegativeButton) bindings[9]
            , (OrigamiDateTimePicker) bindings[4]
            , (OrigamiRadioImageSelector) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[0]
        );
        // Clears the root container's tag; setRootTag then records this binding on the root view
        // so it can be found from that view.
        this.submissionComponentContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
