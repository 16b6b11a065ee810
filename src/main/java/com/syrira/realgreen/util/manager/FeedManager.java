/*
 * Base for feed loaders that fetch the newest items remotely, optionally store them locally, and
 * fall back to stored items when fetching fails. Subclasses supply the remote fetch. getHead runs
 * it on the inherited executor, waits for it, sorts and optionally persists the records, triggers
 * a general synchronization and reduces the list to pinned items when asked. The type filter is
 * trimmed once at construction by the user's receive settings, and both the remote request and the
 * local fallback read that filter and the pinned flag.
 */
package com.syrira.realgreen.util.manager;

import com.brisavio.components.EventDispatcher;
import com.brisavio.models.Item;
import com.brisavio.models.ItemType;
import com.google.common.util.concurrent.ListenableFuture;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.util.LogUtil;
import com.syrira.realgreen.database.record.ContentRecordData;
import com.syrira.realgreen.database.tool.ItemRecordsFactory;
import com.syrira.realgreen.model.UpdateItemsResult;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@Deprecated
public abstract class FeedManager extends EventDispatcher {

	private int pageSize;
	private List<ItemType> typesFilter;
	private ListenableFuture<UpdateItemsResult> updateFuture;
	private String userId;
	private boolean endOfTailReached;
	private boolean onlyPinned;
	private boolean persisting;
	private int chunkSize;

	/**
	 * User settings are read only here, so a later change to them does not reach an existing
	 * manager; userId stays null when no ticket setting is stored.
	 */
	public FeedManager(int chunkSize, List<ItemType> typesNames, boolean onlyPinned, boolean persist) {
		this.chunkSize = chunkSize;
		this.typesFilter = filterUserDisabledTypes(typesNames);
		this.onlyPinned = onlyPinned;
		this.persisting = persist;

		if (PreferenceStore.getTicketSetting() != null)
			this.userId = PreferenceStore.getTicketSetting().getAccountId();
	}

	public ListenableFuture<UpdateItemsResult> getHead() {
		updateFuture = executorService.submit(new Callable<UpdateItemsResult>() {
			@Override
			public UpdateItemsResult call() {
				List<ItemRecord> list = new ArrayList<>();
				UpdateItemsResult resultHeader = new UpdateItemsResult();

				try {
					// get() blocks this worker until the subclass future finishes, and any failure
					// of that future lands in the catch below.
					list.addAll(synchronizeRemote(null, pageSize).get());
					Collections.sort(list);

					// The full list is persisted before pinned filtering, so unpinned records are
					// still stored.
					if (FeedManager.this.persisting)
						ItemRealmInteraction.reloadItems(list);

					if (list.size() > 0)
						SynchronizationManager.synchronizeGeneral();
					if (onlyPinned) {
						List<ItemRecord> pinnedItems = filterOnlyPinnedItems(list);
						list.clear();
						list.addAll(pinnedItems);
					}

					resultHeader.setRecords(list);
					resultHeader.setStatus(UpdateItemsResult.UpdateItemsStatus.SUCCESS);

				} catch (Exception exc) {
					resultHeader.setStatus(UpdateItemsResult.UpdateItemsStatus.FAILED);
					resultHeader.setRecords(getHeadLocal());
					LogUtil.logException(exc, true, false);
				}
				return resultHeader;
			}
		});
		return updateFuture;
	}

	@Override
	public void registerHandler(Object handler) {
		super.registerHandler(handler);
	}

	@Override
	public void unregisterHandler(Object handler) {
		super.unregisterHandler(handler);
	}

	abstract ListenableFuture<List<ItemRecord>> synchronizeRemote(Integer afterSortId, int page);

	protected List<ItemType> getTypesFilter() {
		return typesFilter;
	}

	protected boolean isOnlyPinned() {
		return onlyPinned;
	}

	/**
	 * Reads stored records for the current user starting at sort id 0, with no upper limit on the
	 * count.
	 */
	protected List<ItemRecord> getHeadLocal() {
		return ItemRealmInteraction.getWithSordId(userId, 0, getTypesFilter(), Integer.MAX_VALUE,
				isOnlyPinned(), false, null);
	}

	/**
	 * Each remote item may expand into several records. For example, an item yielding one template
	 * with an invalid body and one report keeps only the report, while records of other types pass
	 * unchecked.
	 */
	protected List<ItemRecord> filterForOnlySupportedTemplates(List<Item> remoteData) {
		List<ItemRecord> outputRecords = new ArrayList<>();
		for (Item item : remoteData) {
			List<ItemRecord> records = ItemRecordsFactory.createItemRecords(item);
			for (ItemRecord itemRecord : records) {
				if (itemRecord.getItemType() == ItemType.TEMPLATE.getId()
						|| itemRecord.getItemType() == ItemType.SURVEY.getId()) {
					ContentRecordData contentRecordData = ItemRealmInteractionKt.getData(itemRecord,
							ContentRecordData.class);
					if (contentRecordData.getBody().isValid()) {
						outputRecords.add(itemRecord);
					}
				} else {
					outputRecords.add(itemRecord);
				}
			}
		}
		return outputRecords;
	}

	/**
	 * A type is dropped if any matching receive setting is off. With reports off, a list of one
	 * report type and one question type keeps only the question type.
	 */
	private List<ItemType> filterUserDisabledTypes(List<ItemType> typesFilter) {
		List<ItemType> types = new ArrayList<>();
		for (ItemType type : typesFilter) {
			if ((PreferenceStore.isReceivingReportsSetting() == false && ItemType.isReportType(type))
					|| (PreferenceStore.isReceivingQuestionsSetting() == false && ItemType.isQuestionType(type))
					|| (PreferenceStore.isReceivingContentSetting() == false && ItemType.isContentType(type))) {
				continue;
			} else {
				types.add(type);
			}
		}

		return types;
	}

	/**
	 * Returns an empty list rather than the input when onlyPinned is false.
	 */
	private List<ItemRecord> filterOnlyPinnedItems(List<ItemRecord> items) {
		List<ItemRecord> filteredItems = new ArrayList<>();
		if (onlyPinned)
			for (ItemRecord itemRecord : items) {
				if (itemRecord.isPinned())
					filteredItems.add(itemRecord);
			}
		return filteredItems;
	}
}
