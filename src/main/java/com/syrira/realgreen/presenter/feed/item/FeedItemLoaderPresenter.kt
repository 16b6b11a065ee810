/*
 * Fetches one feed item remotely when constructed and tells the view which screen to open for it.
 * Because loading starts in init, the view may not be attached yet, so each view call is guarded
 * by isViewAttached. The loaded record is kept in feedItem so that onViewAttached can replay
 * navigation later, passing true as the second argument where the subscriber passes false.
 */
package com.syrira.realgreen.presenter.feed.item

import com.google.common.base.Strings
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.database.tool.ItemRecordsFactory
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import com.syrira.realgreen.repository.feed.item.ItemDataRepository
import com.syrira.realgreen.screen.feed.FeedItemLoaderMvpView
import io.reactivex.disposables.Disposable
import io.realm.Realm

class FeedItemLoaderPresenter(val feedId: String?, val repository: ItemDataRepository =
																																	ItemDataRepository()) : MvpPresenter<FeedItemLoaderMvpView>() {
	private val feedItemsRepository by lazy {
		FeedItemsRepository(Realm.getDefaultInstance())
	}
	var disposable: Disposable? = null
	var feedItem: ItemRecord? = null

	init {
		initView(feedId)
	}

	override fun onViewAttached() {
		feedItem?.let {
			if (isViewAttached) {
				view.goToProperScreenIfResumed(it, true)
			}
		}
	}

	private fun initView(itemId: String?) {
		if (!Strings.isNullOrEmpty(itemId)) {
			if (isViewAttached) {
				view.setLoaderVisibility(true)
			}
			disposable = repository.getItemRemotely(itemId!!)
				.withDefaultSchedulers()
				.map { response ->
					val records = ItemRecordsFactory.createItemRecords(response)
					// Only the first record built from the response is used; when there is none,
					// the request ends in closeScreen.
					records.firstOrNull()
				}
				.doFinally {
					if (isViewAttached) {
						view.setLoaderVisibility(false)
					}
				}
				.subscribe({
					it?.let {
						feedItem = it
						if (isViewAttached) {
							view.goToProperScreenIfResumed(feedItem!!, false)
						}
					} ?: run {
						if (isViewAttached)
							view.closeScreen()
					}
				}, {
					if (isViewAttached)
						view.closeScreen()
				})
		} else {
			// A null or empty id closes the screen without making any request.
			if (isViewAttached)
				view.closeScreen()
		}
	}
}
