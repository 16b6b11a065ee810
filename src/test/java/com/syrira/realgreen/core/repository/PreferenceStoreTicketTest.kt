package com.syrira.realgreen.core.repository

import com.google.gson.Gson
import com.syrira.realgreen.core.auth.Session
import com.syrira.sso.models.Ticket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ticket PreferenceStore keeps in SharedPreferences, and the sign-in gate that reads it. */
@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTicketTest {
    private val ticket = Gson().fromJson(
        """{"access_token":"a1","refresh_token":"r1","account_id":"7","expires_in":3600}""", Ticket::class.java)

    @Before
    fun setUp() = PreferenceStore.init(RuntimeEnvironment.getApplication())

    @Test
    fun ticketRoundTripsThroughSharedPreferences() {
        PreferenceStore.setTicketSetting(ticket)

        val read = PreferenceStore.getTicketSetting()
        assertEquals("a1", read.accessToken)
        assertEquals("r1", read.refreshToken)
        assertEquals("7", read.accountId)
        assertEquals(3600, read.tokenExpirationSeconds)
    }

    @Test
    fun signInGateFollowsStoredTicket() {
        assertFalse(Session.isSignIn())

        PreferenceStore.setTicketSetting(ticket)
        assertTrue(Session.isSignIn())
        assertEquals("7", Session.accountId())

        PreferenceStore.setTicketSetting(null)
        assertFalse(Session.isSignIn())

        PreferenceStore.setTicketSetting(ticket)
        PreferenceStore.clear()
        assertFalse(Session.isSignIn())
    }
}
