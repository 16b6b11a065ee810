/*
 * Contract for managing insurance card records. It covers listing, creating and updating them, and
 * uploading, downloading and deleting per-record images named by a view string. Every call returns
 * an RxJava Single.
 */
package com.syrira.realgreen.repository.insurancecards

import android.graphics.Bitmap

import com.brisavio.remote.requests.Empty
import com.brisavio.remote.requests.InsuranceCard
import com.brisavio.remote.requests.InsuranceCards

import io.reactivex.Single

interface InsuranceCardsRepository {
    fun getCards(): Single<InsuranceCards>
    fun createCard(insuranceCard: InsuranceCard): Single<InsuranceCard>
    fun updateCard(insuranceCard: InsuranceCard): Single<InsuranceCard>
    fun updateView(insuranceCard: InsuranceCard, image: Bitmap, view: String): Single<InsuranceCard>
    /**
     * recordId and view select which stored image to fetch, and width and fileType describe the
     * image requested.
     */
    fun fetchViewImage(
        recordId: String,
        view: String,
        width: Int,
        fileType: String
    ): Single<Bitmap>

    fun deleteCard(recordId: String): Single<Empty>
    fun deleteView(recordId: String, view: String): Single<Empty>
}
