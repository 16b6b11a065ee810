/*
 * Renders one Practice into the item_doctor_profile_location views. setPractice, or setVariable
 * with BR.practice, stores the value and sets bit 0x1; invalidateAll sets bit 0x2, and either bit
 * makes executeBindings recompute every text. That pass reads the practice name and location under
 * null guards, hides empty street lines and builds one "city, state zip" line, then writes all
 * four text views at once. mDirtyFlags is shared between the setters and executeBindings under the
 * instance lock. executeBindings takes a snapshot and clears it before reading mPractice, so a
 * change made during a pass sets a fresh bit and schedules another rebind.
 */
package com.syrira.realgreen.finddoctor.databinding;

import android.view.View;

import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.finddoctor.BR;
import com.syrira.realgreen.finddoctor.R;

public class ItemDoctorProfileLocationBindingImpl extends ItemDoctorProfileLocationBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only im_location is looked up by id (slot 5); the root and the four text views get slots
        // 0 to 4 from the tags the layout gives them, and the constructor clears those tags after
        // mapping.
        sViewsWithIds.put(R.id.im_location, 5);
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept only so its tag can be cleared and is not
     * exposed to callers.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDoctorProfileLocationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root, four bound text views and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDoctorProfileLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to the super constructor's alphabetical parameters: slot 5 to imLocation, 2
        // to textView, 3 to textView2, 4 to tvDesc and 1 to tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tags so that only setRootTag's binding reference stays on the root.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the 0x1 bit that setPractice sets;
                // executeBindings treats both alike through the 0x3 mask.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.practice is accepted; a value that is not a Practice makes the cast throw
        // ClassCastException, and any other id returns false with nothing changed.
        if (BR.practice == variableId) {
            setPractice((com.brisavio.models.healthprovider.Practice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPractice(@androidx.annotation.Nullable com.brisavio.models.healthprovider.Practice practice) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // value.
        this.mPractice = practice;
        synchronized(this) {
            // OR keeps bit 0x2 set if an invalidateAll is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable practice property hear of the change at once, while
        // requestRebind only schedules the view update.
        notifyPropertyChanged(BR.practice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setPractice that arrives
            // mid-pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String practiceLocationStreetAddress1 = null;
        int practiceLocationStreetAddress2IsNullOrEmptyViewGONEVISIBLE = 0;
        int practiceLocationStreetAddress1IsNullOrEmptyViewGONEVISIBLE = 0;
        java.lang.String practiceLocationStreetAddress2 = null;
        // Read after the flags are cleared; a null practice leaves the name and every location
        // field null.
        com.brisavio.models.healthprovider.Practice practice = mPractice;
        java.lang.String practiceName = null;
        com.brisavio.models.healthprovider.Location practiceLocation = null;
        java.lang.String practiceLocationCityName = null;
        java.lang.String practiceLocationState = null;
        java.lang.String practiceLocationZipCode = null;
        boolean practiceLocationStreetAddress1IsNullOrEmpty = false;
        boolean practiceLocationStreetAddress2IsNullOrEmpty = false;
        java.lang.String practiceLocationCityNameComma = null;
        java.lang.String practiceLocationAddressLine = null;

        // Recomputes only when setPractice or invalidateAll left a bit since the last pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a practice, the name and the location both stay null.
                if (practice != null) {
                    // read practice.location
                    practiceLocation = practice.getLocation();
                    // read practice.name
                    practiceName = practice.getName();
                }

                // A practice without a location keeps all five address parts null, so the texts
                // below receive null or blanks.
                if (practiceLocation != null) {
                    practiceLocationState = practiceLocation.getState();
                    practiceLocationStreetAddress1 = practiceLocation.getStreetAddress1();
                    practiceLocationStreetAddress2 = practiceLocation.getStreetAddress2();
                    practiceLocationCityName = practiceLocation.getCityName();
                    practiceLocationZipCode = practiceLocation.getZipCode();
                }

                // The emptiness of each street line decides that line's visibility below.
                practiceLocationStreetAddress1IsNullOrEmpty = Strings.isNullOrEmpty(practiceLocationStreetAddress1);
                practiceLocationStreetAddress2IsNullOrEmpty = Strings.isNullOrEmpty(practiceLocationStreetAddress2);

                // read practice.location.cityName + ", "
                practiceLocationCityNameComma = Strings.isNullOrEmpty(practiceLocationCityName) ? "" : (practiceLocationCityName) + (", ");
            if((dirtyFlags & 0x3L) != 0) {
                if(practiceLocationStreetAddress1IsNullOrEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(practiceLocationStreetAddress2IsNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // empty address lines are hidden (View.GONE), others shown (View.VISIBLE)
                practiceLocationStreetAddress1IsNullOrEmptyViewGONEVISIBLE = ((practiceLocationStreetAddress1IsNullOrEmpty) ? (8) : (0));
                practiceLocationStreetAddress2IsNullOrEmptyViewGONEVISIBLE = ((practiceLocationStreetAddress2IsNullOrEmpty) ? (8) : (0));

                // "city, state zip"
                practiceLocationAddressLine = (((practiceLocationCityNameComma + (practiceLocationState == null ? "" : practiceLocationState)) + " ") + (practiceLocationZipCode == null ? "" : practiceLocationZipCode)).trim();
        }

        // Views are written only after a recompute, so a pass with nothing dirty leaves them
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each street line's text and visibility are set together, so a hidden line also drops
            // its previous text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, practiceLocationStreetAddress1);
            this.textView.setVisibility(practiceLocationStreetAddress1IsNullOrEmptyViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, practiceLocationStreetAddress2);
            this.textView2.setVisibility(practiceLocationStreetAddress2IsNullOrEmptyViewGONEVISIBLE);
            // For example, city "Springfield", state "IL" and zip "62701" give "Springfield, IL
            // 62701"; with the city skipped and no zip, "IL " trims to "IL", and with all three
            // missing " " trims to an empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, practiceLocationAddressLine);
            // The title shows the practice name, which is null when there is no practice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, practiceName);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
