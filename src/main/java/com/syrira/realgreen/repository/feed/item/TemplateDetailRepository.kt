/*
 * Contract for loading a single feed item by its id.
 */
package com.syrira.realgreen.repository.feed.item

import com.brisavio.models.Item

import io.reactivex.Single

interface TemplateDetailRepository {

    fun getFeedItemById(feedId: String): Single<Item>
}
