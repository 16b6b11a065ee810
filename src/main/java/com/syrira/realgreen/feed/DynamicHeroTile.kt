/*
 * Requests hero tile data from the items service and caches the result in a singleton field that
 * other code reads. A failed request logs the error and sets the cached value to null.
 */
package com.syrira.realgreen.feed

import com.brisavio.models.DynamicHeroTileResponse
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.ItemsService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers

object DynamicHeroTile {
    var heroTileResponse: DynamicHeroTileResponse? = null

    /**
     * A service is fetched from the factory on every access instead of being stored.
     */
    private val itemsService: ItemsService
        get() = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ITEMS) as ItemsService

    /**
     * Nothing is returned; callers read heroTileResponse after the request finishes.
     */
    fun getHeroTileData() {
        RxWrapperUtil.handleDisposable(
            itemsService.heroTileData.withDefaultSchedulers(),
            { heroTileResponse = it }
        ) {
            L.e(it)
            heroTileResponse = null
        }
    }
}
