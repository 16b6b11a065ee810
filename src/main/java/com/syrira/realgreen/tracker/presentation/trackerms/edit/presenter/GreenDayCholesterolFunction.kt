package com.syrira.realgreen.tracker.presentation.trackerms.edit.presenter

import com.brisavio.remote.responses.GdtResponse
import com.brisavio.utils.RxWrapperUtil

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Saves the fetched response and reinitialises the presenter before building the transaction,
 * because the transaction reads presenter.greenDay when it runs.
 */
class GreenDayCholesterolFunction<T, R>(val presenter: EntriesListPresenter) :
    Function<GdtResponse, SingleSource<out Boolean>> {
    /**
     * The save must come before initWithGreenDay, which must come before the transaction is
     * created.
     */
    override fun apply(it: GdtResponse): SingleSource<out Boolean> {
        // Save the fetched green day locally
        presenter.greenDayRepository.saveGreenDayLocally(it)
        // Reinitialise the presenter with the green day
        presenter.initWithGreenDay()
        // Then map the tracker data to the entry list
        return RxWrapperUtil.create(GreenDayCholesterolTransaction(this))
    }
}
