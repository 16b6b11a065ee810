/*
 * Passes each insurance card operation straight to the remote insurance card service. All but one
 * method return the service's Single unchanged, so scheduling and error handling are left to the
 * service and the subscriber. Only fetchViewImage does work of its own: it turns the downloaded
 * response body into a Bitmap.
 */
package com.syrira.realgreen.repository.insurancecards

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.requests.Empty
import com.brisavio.remote.requests.InsuranceCard
import com.brisavio.remote.requests.InsuranceCards
import com.brisavio.remote.services.InsuranceCardService

import io.reactivex.Single

class InsuranceCardsDataRepository : InsuranceCardsRepository {

    private val remoteService = (ServiceFactory.getInstance()
        .createService(ServiceFactory.ServiceType.INSURANCE_CARD) as InsuranceCardService)

    override fun getCards(): Single<InsuranceCards> {
        return remoteService.fetchCards()
    }

    override fun createCard(insuranceCard: InsuranceCard): Single<InsuranceCard> {
        return remoteService.createCard(insuranceCard)
    }

    override fun updateCard(insuranceCard: InsuranceCard): Single<InsuranceCard> {
        return remoteService.updateCard(insuranceCard)
    }

    override fun updateView(
        insuranceCard: InsuranceCard,
        image: Bitmap,
        view: String
    ): Single<InsuranceCard> {
        return remoteService.updateView(insuranceCard, image, view)
    }

    override fun fetchViewImage(
        recordId: String,
        view: String,
        width: Int,
        fileType: String
    ): Single<Bitmap> {
        // The width and file type go to the server as given, and the decoded bitmap is not resized
        // here.
        return remoteService.fetchViewImage(recordId, view, width, fileType)
            .map { res ->
                val bytes: ByteArray = res.bytes()
                // decodeByteArray returns null instead of throwing when the bytes are not a
                // decodable image. RxJava 2's map rejects a null result with a
                // NullPointerException, so an undecodable body reaches the subscriber as an error.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
    }

    override fun deleteCard(recordId: String): Single<Empty> {
        return remoteService.deleteCard(recordId)
    }

    override fun deleteView(recordId: String, view: String): Single<Empty> {
        return remoteService.deleteView(recordId, view)
    }
}
