/*
 * Follows a URL redirect by creating a new RedirectWebService on each call and returning its
 * Completable.
 */
package com.syrira.realgreen.repository.cvscard

import com.brisavio.remote.services.RedirectWebService
import com.syrira.realgreen.repository.clickemail.ClickEmailRepository

class ClickEmailDataRepository : ClickEmailRepository {

    override fun getRedirect(url: String) = RedirectWebService().getRedirect(url)
}
