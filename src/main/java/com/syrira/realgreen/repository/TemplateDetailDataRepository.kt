/*
 * Fetches a single feed item by id from the remote items service and returns that service's Single
 * unchanged.
 */
package com.syrira.realgreen.repository

import com.brisavio.models.Item
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.ItemsService
import com.syrira.realgreen.repository.feed.item.TemplateDetailRepository

import io.reactivex.Single

class TemplateDetailDataRepository : TemplateDetailRepository {

    /**
     * Created once at construction; the cast assumes the factory returns an ItemsService.
     */
    val remoteService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ITEMS) as ItemsService

    override fun getFeedItemById(feedId: String): Single<Item> = remoteService.getItemById(feedId)
}
