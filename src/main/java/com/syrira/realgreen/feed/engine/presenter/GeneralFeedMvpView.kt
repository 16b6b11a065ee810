/*
 * Declares the general feed screen's callbacks that its presenter invokes for the header, hero
 * tile, hero video and app bar.
 */
package com.syrira.realgreen.feed.engine.presenter

import com.brisavio.models.DynamicHeroTileResponse
import com.syrira.realgreen.feed.engine.adapter.SocketHolder

interface GeneralFeedMvpView : HomeFeedMvpView {
    fun expandOrCollapseAppBar()


    fun updateHeaderView()

    fun updateHeroTileView(heroTileResponse: DynamicHeroTileResponse)

    fun updateHeroVideoView()

    /**
     * Only delegates to the inherited HomeFeedMvpView implementation and adds nothing.
     */
    override fun handleWebSocketForDg(socketHolder: SocketHolder) {
        super.handleWebSocketForDg(socketHolder)
    }

}
