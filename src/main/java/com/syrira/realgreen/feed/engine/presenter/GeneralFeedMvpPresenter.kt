/*
 * Drives the general feed screen on top of the shared home feed presenter by adding header, hero
 * tile, app bar and theme updates. Every call into the view is guarded by isViewAttached, so work
 * that finishes after detach is dropped. The tooltip handler follows the view's attach and detach
 * cycle. Whether the hero tile or the plain header is shown depends on the shared
 * DynamicHeroTile.heroTileResponse.
 */
package com.syrira.realgreen.feed.engine.presenter

import com.brisavio.models.DynamicHeroTileResponse
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.theme.ThemeManager
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.feed.DynamicHeroTile
import com.syrira.realgreen.feed.engine.strategy.PresenterStrategy
import com.syrira.realgreen.feed.tooltip.presenter.TooltipHandler
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository

class GeneralFeedMvpPresenter(
    greenDayRepository: GreenDayRepository,
    greenDayConfigurationRepository: GreenDayConfigurationRepository,
    strategy: PresenterStrategy,
    areFeedItemsToBeDeletedOnInit: Boolean,
    val tooltipHandler: TooltipHandler
) : HomeFeedMvpPresenter<GeneralFeedMvpView>(
    greenDayRepository,
    greenDayConfigurationRepository,
    strategy,
    areFeedItemsToBeDeletedOnInit) {

    var previousOffsetValue: Int? = null

    override fun updateHeaders() {
        super.updateHeaders()
        if (isViewAttached) {
            view.updateHeaderView()
        }
    }

    /**
     * The app bar is adjusted only when the head load brought at least one record, so an empty
     * refresh leaves it as it was.
     */
    override fun handleLoadedItemsToHead(itemRecords: List<out ItemRecord>) {
        super.handleLoadedItemsToHead(itemRecords)
        if (itemRecords.isNotEmpty() && isViewAttached) {
            view.expandOrCollapseAppBar()
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        tooltipHandler.onViewAttach()

    }

    override fun onViewDetached() {
        super.onViewDetached()
        tooltipHandler.onViewDetach()
    }

    fun syncTheme() {
        // The theme sync runs through the Rx wrapper on the default schedulers and is registered
        // with addDisposable; a failure is only logged and the hero video is not refreshed.
        addDisposable(RxWrapperUtil.create(RxWrapperUtil.RemoteVoidTransaction {
            ThemeManager.sync()
        }).withDefaultSchedulers()
            .subscribe({
                // The view may have detached while the sync was running, so attachment is checked
                // again on completion.
                if (isViewAttached)
                    view.updateHeroVideoView()
            }, {
                L.e(it.message, it)
            }))
    }

    val isDynamicHeroTileVisible: Boolean get() = DynamicHeroTile.heroTileResponse != null

    /**
     * The non-null assertion throws when no hero tile response is stored, so check
     * isDynamicHeroTileVisible first, as updateHeader does.
     */
    val heroTileData: DynamicHeroTileResponse get() = DynamicHeroTile.heroTileResponse!!

    fun updateHeader() {
        if (isViewAttached) {
            // With a stored response the hero tile view gets the data; with none it falls back to
            // the plain header.
            isDynamicHeroTileVisible.apply {
                if (this) {
                    view.updateHeroTileView(heroTileData)
                } else {
                    view.updateHeaderView()
                }
            }
        }
    }

}
