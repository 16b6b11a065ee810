/*
 * Contract for loading pharmacy cards as a single asynchronous result.
 */
package com.syrira.realgreen.repository.cvscard

import com.brisavio.models.healthwallet.RxCards

import io.reactivex.Single

interface CVSCardRepository {
    fun getCards(): Single<RxCards>
}
