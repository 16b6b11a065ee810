package com.syrira.realgreen.benefits.model

import com.syrira.realgreen.benefits.presentation.home.presenter.SponsorProductsListPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the benefits response is grouped by sponsor and laid out as the sponsor's list. */
class BenefitsResponseTest {
    private fun product(id: String, type: String, name: String, sponsorId: String = "s1", program: SponsorProgram? = null) =
        Product(null, type, id, name, true, sponsorId, "c", "u", program, null)

    @Test
    fun productsAreGroupedUnderTheirSponsorAndBrandedProgram() {
        val program = SponsorProgram("prog1", "uri", "logo.png", "Gym Plus")
        val response = BenefitsResponse(
            mapOf("s1" to Sponsor("1", "Employer", null), "s2" to Sponsor("2", "Nobody", null)),
            listOf(product("a", "rewards", "Rewards"), product("b", "sponsored", "Gym", program = program)))

        val pairs = response.modifyResponse()

        assertEquals(listOf("Employer", "Gym Plus"), pairs.map { it.sponsor.name })
        assertEquals(listOf("a"), pairs[0].productList.map { it.productId })
        assertEquals(listOf("b"), pairs[1].productList.map { it.productId })
    }

    @Test
    fun withoutAdvocacyTheListStartsWithTheSponsorHeaderThenRewards() {
        val products = listOf(product("x", "informational", "Alpha"), product("r", "rewards", "Zeta"),
            product("s", "sponsored", "Beta"))
        val presenter = SponsorProductsListPresenter(false, BenefitFeedHook("", "", true, emptyList()),
            SponsorProductsPair(Sponsor("1", "Employer", null), products))

        val rows = presenter.getSponsorsList(localSponsorTitle = "Available for you")

        assertTrue(rows[0].containsHeader)
        assertEquals("Available for you", rows[0].title)
        assertEquals(listOf("r", "x", "s"), rows.drop(1).map { it.product?.productId })
        assertTrue(rows[1].isSyriRaSponsor)
        assertFalse(rows[3].isSyriRaSponsor)
    }
}
