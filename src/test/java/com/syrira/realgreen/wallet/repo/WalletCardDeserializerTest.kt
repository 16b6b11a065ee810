package com.syrira.realgreen.wallet.repo

import com.brisavio.remote.services.parsing.ParsingUtil
import com.syrira.realgreen.wallet.WalletFeature
import com.syrira.realgreen.wallet.model.RxCard
import com.syrira.realgreen.wallet.model.RxWalletCard
import com.syrira.realgreen.wallet.model.UnknownWalletCard
import com.syrira.realgreen.wallet.model.WalletCardsFatResponse
import com.syrira.realgreen.wallet.model.WalmartCardDetail
import com.syrira.realgreen.wallet.model.WalmartWalletCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The wallet response as the program reads it: each card parsed by its "type" once WalletFeature has registered the deserialiser. */
class WalletCardDeserializerTest {

    @Test
    fun cardsAreParsedIntoTheKindTheirTypeNames() {
        WalletFeature.init()
        val json = """{"cacheable":true,"cards":[
            {"type":"walmart","title":"Walmart card","details":{"title":"Benefits","purses":[{"promotionId":"p1","amount":"12.50"}]}},
            {"type":"partner-data-card","title":"Rx","details":{"name":"Plan A","sponsorLogo":"logo.png"}},
            {"type":"something-new","title":"Later"}]}"""

        val cards = ParsingUtil.getGson().fromJson(json, WalletCardsFatResponse::class.java).cards

        val walmart = cards[0] as WalmartWalletCard
        val detail = walmart.details as WalmartCardDetail
        assertEquals("Benefits", detail.title)
        assertEquals("12.50", detail.purses.single().amount)
        val rx = cards[1] as RxWalletCard
        assertEquals("Plan A", (rx.details as RxCard).name)
        assertTrue(cards[2] is UnknownWalletCard)
        assertEquals("Later", cards[2].title)
    }
}
