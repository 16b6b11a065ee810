/*
 * Declares the asynchronous operations the wallet needs against its remote service: fetching
 * cards, images and files, creating, updating and deleting cards and their views, and saving the
 * card order. Lookups and edits return RxJava Singles that emit one result, while deletes and
 * order saving return Completables that report only success or failure.
 */
package com.syrira.realgreen.wallet.repo

import android.graphics.Bitmap

import com.syrira.realgreen.wallet.model.CardsOrder
import com.syrira.realgreen.wallet.model.InsuranceCard
import com.syrira.realgreen.wallet.model.WalletCardsFatResponse
import com.syrira.realgreen.wallet.model.WalmartCardDetail
import com.syrira.realgreen.wallet.model.WalmartTransactions

import io.reactivex.Completable
import io.reactivex.Single

interface InsuranceCardsRepository {

    fun fetchAnthemImage(imagePath: String): Single<Bitmap>
    fun fetchAnthemPdf(imagePath: String): Single<ByteArray>
    fun fetchWalletCards(): Single<WalletCardsFatResponse>
    fun deleteCard(recordId: String): Completable
    fun createCard(insuranceCard: InsuranceCard): Single<InsuranceCard>
    fun updateCard(insuranceCard: InsuranceCard): Single<InsuranceCard>
    fun updateView(
        insuranceCard: InsuranceCard,
        image: Bitmap,
        view: String
    ): Single<InsuranceCard>

    fun fetchViewImage(
        recordId: String,
        view: String,
        width: Int,
        fileType: String
    ): Single<Bitmap>

    fun deleteView(
        recordId: String,
        view: String
    ): Completable

    /**
     * Takes the whole purse detail rather than a single id; the implementation sends its
     * promotionId and clientAccountId.
     */
    fun fetchWalmartTransactions(promotionId: WalmartCardDetail.Purse): Single<WalmartTransactions>

    fun saveCardsOrder(cardsOrder: CardsOrder): Completable
}
