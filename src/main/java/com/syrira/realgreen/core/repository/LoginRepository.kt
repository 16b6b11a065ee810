/*
 * Contract for login steps: saving the username, clearing stored items, logging in remotely and
 * setting the user's market.
 */
package com.syrira.realgreen.core.repository

import io.reactivex.Completable
import io.reactivex.Single

interface LoginRepository {
    fun saveUsernamePreference(username: String)
    fun deleteItemsInDatabase()
    fun loginRemotely(email: String, password: String): Single<Boolean>
    fun setMarket(userId: String, market: String): Completable
}
