/*
 * Detail view contract that is filled in one call with texts and a date, and returns the notes
 * text.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.realgreen.core.base.phr.IPHRSectionView

interface IPHRLabTestsDetailView : IPHRSectionView {
    fun updateData(title: String, subTitle: String?, note: String?, year: Int, monthOfYear: Int, dayOfMonth: Int)
    fun getNotesText(): String
}
