/*
 * Routes an announcement's call-to-action to the attached view and picks the image it shows.
 * performAction checks its cases in order: a web page URL matching a known host goes to
 * navigateToScreen, and an insight-wizard action opens the wizard by id.
 */
package com.syrira.realgreen.presenter.feed.item

import android.content.res.Resources
import com.brisavio.models.items.AnnouncementItem
import com.google.common.base.Strings
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.WebHostType
import com.syrira.realgreen.screen.feed.item.AnnouncementDetailsMvpView

open class AnnouncementDetailsPresenter<T : AnnouncementDetailsMvpView> : BasePresenter<T>() {

	fun performAction(resources: Resources, cta: AnnouncementItem.CallToAction?) {
		when {
			cta?.webPageUrl != null && WebHostType.containsAnyHostUrl(resources, cta.webPageUrl) -> {
				mvpView.navigateToScreen(cta.webPageUrl)
			}

			// Reached only when the URL check fails; without a network connection the wizard
			// action does nothing.
			cta!!.callToActionType == AnnouncementItem.CallToActionType.GOTO_INSIGHT_WIZ -> {
				if (mvpView.isNetworkAvailable) {
					mvpView.navigateToInsightWizard(cta.wizardId)
				}
			}

			else -> {
				mvpView.openWebUrl(cta?.webPageUrl)
			}
		}
	}

	fun chooseImage(imageUrl: String?, auxiliaryImageUrl: String?) {
		// A null or empty main image falls back to showing the auxiliary URL as an icon.
		if (Strings.isNullOrEmpty(imageUrl)) {
			mvpView.showIcon(auxiliaryImageUrl)
		} else {
			mvpView.showBigImage(imageUrl)
		}
	}
}
