/*
 * Shows a template-based feed item in detail, reading it from the local Realm store and, if it is
 * not there, fetching it remotely; it also submits survey answers for that item. submitAnswer
 * posts the answers, writes the returned template component into the stored survey record's
 * content body and saves it back to Realm. It then re-runs initViewIfValid so the view is rebuilt
 * from the updated local copy. Requests are registered with addDisposable.
 */
package com.syrira.realgreen.presenter.feed.item

import com.brisavio.models.template.TemplateComponent
import com.google.common.base.Strings
import com.syrira.realgreen.core.content.DynamicFeedDetailsPresenter
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.database.record.ContentRecordData
import com.syrira.realgreen.database.tool.ItemRecordsFactory
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import com.syrira.realgreen.model.SurveyAnswer
import com.syrira.realgreen.repository.TemplateDetailDataRepository
import com.syrira.realgreen.repository.feed.item.survey.SurveyDataRepository
import com.syrira.realgreen.screen.feed.TemplateDetailMvpView
import com.syrira.realgreen.tool.realminteraction.getData
import io.realm.Realm

open class TemplateDetailPresenter(val repository: TemplateDetailDataRepository
																	 = TemplateDetailDataRepository()) : DynamicFeedDetailsPresenter<TemplateDetailMvpView>() {
	private val surveyrepository =
		SurveyDataRepository()
	private var itemRecord: ItemRecord? = null

	fun initViewIfValid(itemId: String?, update: Boolean = false) {
		itemId?.let {
			// The record is copied out of Realm before use closes the instance, so itemRecord
			// stays readable after the block.
			itemRecord = Realm.getDefaultInstance().use { realm ->
				FeedItemsRepository(realm).getItemCopyById(itemId)?.let { realm.copyFromRealm(it) }
			}
			itemRecord?.let {
				mvpView.createDetailedView(it)
				// update only adds the updated message after the view is built; the local and
				// remote paths both honour it.
				if (update) {
					mvpView.showUpdatedMessage()
				}
			} ?: run {
				// Reached when the id is set but nothing is stored locally; an empty string id
				// closes the screen instead of requesting.
				if (!Strings.isNullOrEmpty(itemId)) {
					mvpView.showLoader()
					// The loader is hidden in doFinally whether the request succeeds or fails, and
					// an empty or failed response closes the screen.
					addDisposable(repository.getFeedItemById(itemId)
																															.withDefaultSchedulers()
																															.map { response ->
																																val records = ItemRecordsFactory.createItemRecords(response)
																																records.firstOrNull()
																															}
																															.doFinally {
																																mvpView.hideLoader()
																															}
																															.subscribe({
																																it?.let {
																																	itemRecord = it
																																	mvpView.createDetailedView(it)
																																	if (update) {
																																		mvpView.showUpdatedMessage()
																																	}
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

	fun submitAnswer(surveyAnswer: SurveyAnswer, onSubmitFailed: () -> Unit, onSubmitSuccess: () -> Unit) {
		addDisposable(
			surveyrepository.submitAnswers(surveyAnswer.url, surveyAnswer.answers)
				.withDefaultSchedulers()
				.subscribe({ component: TemplateComponent? ->
					onSubmitSuccess.invoke()
					//get the current survey feed record to replace
					val surveyRecord = Realm.getDefaultInstance().use { realm ->
						val realmitemsRepository = FeedItemsRepository(realm)
						// Looks up the stored survey by the answered item's serverId;
						// onSubmitSuccess has already run, so it fires even when no stored record
						// exists.
						realmitemsRepository.getItemCopyById(surveyAnswer.itemRecord.serverId)?.let { realm.copyFromRealm(it) }
					}
					surveyRecord?.let {
						// When getData returns a non-null result, its body is set to the server's
						// component before the detached record is written back with putItems.
						getData(surveyRecord, ContentRecordData::class.java)?.body = component
						Realm.getDefaultInstance().use { realm ->
							FeedItemsRepository(realm).putItems(listOf(surveyRecord))
						}
					}
					//initviewforquestions
					initViewIfValid(surveyAnswer.itemRecord.serverId)
				}, {
					// On failure only the callback and the log run; the stored record and the view
					// stay as they were.
					onSubmitFailed.invoke()
					L.e(it.message, it)
				})
		)
	}
}
