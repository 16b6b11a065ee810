/*
 * Contract for a screen that shows an entry's title, subtitle and note, picks and shows a date,
 * returns the typed notes, and sets up its toolbar by edit mode and a delete button.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.realgreen.core.base.phr.IPHRSectionView

interface IPHRCipDupEditView : IPHRSectionView {
    fun getNotesText(): String
    fun updateData(title: String, subTitle: String?, note: String?)
    fun showDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int)
    fun updateDate(year: Int, monthOfYear: Int, dayOfMonth: Int)
    fun setupToolbar(isEditMode: Boolean)
    fun setupDeleteButton()
}
