/*
 * Callbacks the template detail presenter uses to drive the loader, messages, item view and
 * closing.
 */
package com.syrira.realgreen.screen.feed

import com.syrira.realgreen.core.content.DynamicFeedDetailsMvpView
import com.syrira.realgreen.core.record.ItemRecord

interface TemplateDetailMvpView: DynamicFeedDetailsMvpView {
    fun showLoader()
    fun hideLoader()
    fun showUpdatedMessage()
    fun createDetailedView(data: ItemRecord)
    fun closeScreen()
}
