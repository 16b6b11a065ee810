/*
 * Contract for following a redirect for a URL, reporting only completion or failure.
 */
package com.syrira.realgreen.repository.clickemail

import io.reactivex.Completable

interface ClickEmailRepository {

    fun getRedirect(url: String): Completable
}
