/*
 * Builds a modal view for a template feed item, reading it from the local Realm store first and
 * falling back to a remote fetch by id. A found record goes to createModalView. A null id, an
 * empty id, an empty response or a failed request closes the screen. No loader or update message
 * is involved.
 */
package com.syrira.realgreen.presenter.feed.item

import com.google.common.base.Strings
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.database.tool.ItemRecordsFactory
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import com.syrira.realgreen.repository.TemplateDetailDataRepository
import com.syrira.realgreen.screen.feed.TemplateMCQModalMvpView
import io.realm.Realm

class TemplateModalPresenter(val repository: TemplateDetailDataRepository
																 = TemplateDetailDataRepository()) : BasePresenter<TemplateMCQModalMvpView>() {
	private var itemRecord: ItemRecord? = null

	fun initViewIfValid(itemId: String?) {
		itemId?.let {
			// copyFromRealm detaches the record so it can still be used after use closes the Realm
			// instance.
			itemRecord = Realm.getDefaultInstance().use { realm ->
				FeedItemsRepository(realm).getItemCopyById(itemId)?.let { realm.copyFromRealm(it) }
			}
			itemRecord?.let {
				mvpView.createModalView(it)
			} ?: run {
				if (!Strings.isNullOrEmpty(itemId)) {
					// The request is tracked with addDisposable, and no loader is shown while it
					// runs.
					addDisposable(repository.getFeedItemById(itemId)
																															.withDefaultSchedulers()
																															.map { response ->
																																val records = ItemRecordsFactory.createItemRecords(response)
																																records.firstOrNull()
																															}
																															.subscribe({
																																it?.let {
																																	itemRecord = it
																																	mvpView.createModalView(it)
																																} ?: run {
																																	mvpView.closeScreen()
																																}
																															}, {
																																mvpView.closeScreen()
																															}))
				} else {
					mvpView.closeScreen()
				}
			}
		} ?: run {
			mvpView.closeScreen()
		}
	}
}
