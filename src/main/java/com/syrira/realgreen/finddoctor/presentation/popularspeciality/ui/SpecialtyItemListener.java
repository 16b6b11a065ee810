/*
 * Receives row taps; a null specialty means the browse row.
 */
package com.syrira.realgreen.finddoctor.presentation.popularspeciality.ui;

import com.brisavio.models.healthprovider.Specialty;

public interface SpecialtyItemListener {
    void onSpecialityItemClicked(Specialty specialty);
}
