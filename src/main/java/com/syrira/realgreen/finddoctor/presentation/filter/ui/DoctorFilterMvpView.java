/*
 * Marker view interface for the doctor filter screen; declares no methods.
 */
package com.syrira.realgreen.finddoctor.presentation.filter.ui;

import com.syrira.realgreen.core.mvp.MvpView;

public interface DoctorFilterMvpView extends MvpView {
}
