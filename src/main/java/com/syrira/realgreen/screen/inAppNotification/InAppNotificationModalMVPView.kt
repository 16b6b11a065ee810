/*
 * Contract that the in-app notification modal presenter calls to render a template, toggle the
 * loader and close the screen.
 */
package com.syrira.realgreen.screen.inAppNotification

import com.brisavio.models.template.TemplateComponent
import com.syrira.realgreen.core.mvp2.MvpView

interface InAppNotificationModalMVPView : MvpView {
    fun createModalView(template: TemplateComponent)
    fun showLoader()
    fun hideLoader()
    fun closeScreen()
}
