/*
 * Callbacks the modal presenter uses to build the item view and close.
 */
package com.syrira.realgreen.screen.feed

import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.record.ItemRecord

interface TemplateMCQModalMvpView: MvpView {
    fun createModalView(data: ItemRecord)
    fun closeScreen()
}
