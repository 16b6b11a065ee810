/*
 * Fills ActivityRatBinding from a seven-slot view array and keeps the array's views in step with
 * the activity variable and the included toolbar binding. The static tables tell mapBindings where
 * each view lands: slot 0 is the root CoordinatorLayout, slot 1 the app bar hosting the included
 * toolbar at slot 2, and slots 3 to 6 the views found by id. Changes set bits in mDirtyFlags under
 * the instance lock. executeBindings then clears those bits and reattaches the action button's
 * click listener whenever the activity changed or a full refresh is pending.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.BR;
import com.syrira.realgreen.R;

public class ActivityRatBindingImpl extends ActivityRatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots cover the whole hierarchy; the include entry says the view at slot 1
        // contains the tofu_progress_toolbar layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"tofu_progress_toolbar"},
            new int[] {2},
            new int[] {R.layout.tofu_progress_toolbar});
        // Maps view ids to slots; each index must match the cast applied to that slot in the
        // private constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page_container, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.pager_question, 5);
        sViewsWithIds.put(R.id.progress_container, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityRatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed field, the toolbar binding, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.syrira.realgreen.view.CustomViewPager) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.syrira.realgreen.core.databinding.TofuProgressToolbarBinding) bindings[2]
            );
        // Clears the tag that the mapping step used to locate this view.
        this.appbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child of this binding, so rebind requests from the toolbar are
        // routed through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings also installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; onChangeToolbar uses 0x1, setActivity 0x2.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is marked dirty as well, so a full refresh also rebinds the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if work is queued in this binding or in the toolbar; the toolbar is asked only
     * when this binding's own flags are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }



    /**
     * Returns false for any id other than the activity variable, so callers that set variables by
     * id learn that the layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.syrira.realgreen.screen.realage.test.RATActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the activity as changed, and executeBindings tests it with mask 0x6, so
     * setting even the same activity again reinstalls the listener on the next pass.
     */
    public void setActivity(@Nullable com.syrira.realgreen.screen.realage.test.RATActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the activity property changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes lifecycle-aware data with the same owner
        // as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is observed; any other id returns false and marks nothing
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuProgressToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuProgressToolbarBinding Toolbar, int fieldId) {
        // A fieldId of 0 stands for the toolbar object as a whole. The 0x1 bit it sets lies
        // outside mask 0x6, so a toolbar change never touches the button listener.
        if (fieldId == 0) {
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
        // Flags are copied and reset under the lock, so a setter that runs during binding leaves a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one value even if setActivity runs at the
        // same time.
        com.syrira.realgreen.screen.realage.test.RATActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickNextQuestionAndroidViewViewOnClickListener = null;

        // Worked example: after setActivity alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // the listener is rebuilt. After only a toolbar change they are 0x1, and 0x1 & 0x6 is 0,
        // so the button keeps its current listener.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null activity the local stays null, and the step below then clears the
                // button's listener.
                if (activity != null) {
                    // activity::onClickNextQuestion
                    activityOnClickNextQuestionAndroidViewViewOnClickListener = (((mActivityOnClickNextQuestionAndroidViewViewOnClickListener == null) ? (mActivityOnClickNextQuestionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickNextQuestionAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            this.actionButton.setOnClickListener(activityOnClickNextQuestionAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own on every pass, whether or
        // not bit 0x1 was set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    private OnClickListenerImpl mActivityOnClickNextQuestionAndroidViewViewOnClickListener;
    /**
     * One instance per binding is reused across passes. setValue retargets it and returns null for
     * a null activity, so the button is never given a listener without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syrira.realgreen.screen.realage.test.RATActivity value;
        public OnClickListenerImpl setValue(com.syrira.realgreen.screen.realage.test.RATActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's onClickNextQuestion.
            this.value.onClickNextQuestion(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
