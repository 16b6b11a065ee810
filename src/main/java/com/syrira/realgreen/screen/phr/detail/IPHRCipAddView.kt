/*
 * Add-screen contract that also shows a date picker and displays the chosen date.
 */
package com.syrira.realgreen.screen.phr.detail

interface IPHRCipAddView : IPHRBaseAddView {
    fun showDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int)
    fun updateDate(year: Int, monthOfYear: Int, dayOfMonth: Int)
}
