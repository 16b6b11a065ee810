/*
 * Loads one place's details through the repository, shows the view's progress indicator until the
 * request ends, and passes the result to initViews; failures are only logged. It also forwards
 * image URL lookups and splits "label:value" text. Every view call checks isViewAttached, because
 * the request can finish after the view detaches.
 */
package com.syrira.realgreen.core.content.place

import com.brisavio.models.content.DetailMapPlace
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.repository.places.PlaceDetailsRepository
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers

class PlaceDetailsPresenter(private val repo: PlaceDetailsRepository) : MvpPresenter<PlaceMvpView>() {

    companion object {
        private const val EMPTY_STRING = ""
        private const val NEW_LINE = "\n"
        private const val MINIMUM_SEPARATIONS = 2
        private const val COMMA = ","
        private const val DELIMITER = ":"
    }

    override fun onViewAttached() { }

    fun getPlaceDetails(reference: String, language: String?) {
        if (isViewAttached) {
            view.showProgress(true)
        }
        addDisposable(
            repo.getPlaceDetails(reference, language).withDefaultSchedulers()
                .doFinally {
                    if (isViewAttached) {
                        view.showProgress(false)
                    }
                }
                .subscribe({ detailMapPlace: DetailMapPlace ->
                    if (isViewAttached) {
                        view.initViews(detailMapPlace)
                    }
                }, {
                    e -> L.e(e.message, e)
                })
        )
    }

    fun getGoogleImageUrl(reference: String?): String? = reference?.run { repo.getGoogleImageUrl(this) }

    /**
     * Only the first colon separates label from value. For "Open: Mon,Tue: 9" the comma becomes a
     * line break, the split gives three parts, and the pair is "Open" and "Mon", line break, "Tue:
     * 9". Text without a colon gives null.
     */
    fun getFormattedData(data: String): Pair<String, String>? {
        val split = data.replace(COMMA, NEW_LINE).split(DELIMITER)
        return if (split.size >= MINIMUM_SEPARATIONS) {
            var suffix = EMPTY_STRING
            for (i in 1 until split.size) {
                // Rejoins the later parts with colons, and dropLast(1) removes the trailing colon
                // this adds.
                suffix += "${split[i]}$DELIMITER"
            }
            Pair(split.first().trim(), suffix.dropLast(1).trim())
        } else {
            null
        }
    }

}
