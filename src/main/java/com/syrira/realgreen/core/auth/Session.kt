/*
 * Reads sign-in state from the ticket kept in PreferenceStore on every call. With no stored
 * ticket, the user counts as signed out, and accountId and accessToken return empty strings.
 */
package com.syrira.realgreen.core.auth

import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.sso.models.Ticket
import kotlin.jvm.JvmStatic

object Session {

  @JvmStatic
  fun isSignIn(): Boolean = PreferenceStore.getTicketSetting() != null

  @JvmStatic
  fun accountId(): String = PreferenceStore.getTicketSetting()?.accountId ?: ""

  @JvmStatic
  fun accessToken(): String = PreferenceStore.getTicketSetting()?.accessToken ?: ""

  @JvmStatic
  fun getAccessToken(): Ticket? = PreferenceStore.getTicketSetting()
}
