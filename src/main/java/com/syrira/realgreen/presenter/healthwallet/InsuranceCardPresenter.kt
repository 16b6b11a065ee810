/*
 * Presents a single insurance card for viewing, adding or editing: it loads the card's front and
 * back images, shows them and saves the card together with any changed or removed side images. An
 * empty mongoId marks a card not yet stored, and that check picks the page report in init, the
 * mode shown after loading and the save path. Attaching the view runs one guarded fetch that zips
 * both side images. frontImage, backImage and the two deletion flags are set from outside through
 * the setters and markViewForDeletion, and are read only when the per-side save operations are
 * built.
 */
package com.syrira.realgreen.presenter.healthwallet

import android.content.Context
import android.graphics.Bitmap
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.mvp2.RxPresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.link.completeUrl
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.analytics.event.PageViewEvent
import com.syrira.realgreen.screen.healthwallet.InsuranceCardMvpView
import com.syrira.realgreen.wallet.model.EmptyInsuranceCard
import com.syrira.realgreen.wallet.model.InsuranceCard
import com.syrira.realgreen.wallet.model.InsuranceCardWalletCard
import com.syrira.realgreen.wallet.repo.WalletRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * insuranceCard is a var because createCard swaps in the created copy; once that copy carries an
 * id, isNewCard returns false.
 */
class InsuranceCardPresenter(
    val walletCard: InsuranceCardWalletCard?,
    var insuranceCard: InsuranceCard,
    val cardCount: Int
) : RxPresenter<InsuranceCardMvpView>() {

    private val insuranceCardsRepository = WalletRepository()

    /**
     * Images chosen for upload; a field is cleared only after its upload succeeds, so a failed
     * upload is retried on the next save.
     */
    private var frontImage: Bitmap? = null
    private var backImage: Bitmap? = null

    /**
     * A deletion flag is honoured on save only when no new image was chosen for that side.
     */
    private var deleteBackViewOnSave = false
    private var deleteFrontViewOnSave = false
    private var presentedData = false

    init {
        if (isNewCard()) {
            reportAddInsuranceCardPage()
            reportNewInsuranceCardImpression(cardCount)
        } else {
            reportShowInsuranceCardPage(walletCard, insuranceCard.mongoId)
        }
    }

    override fun onViewAttached() {
        fetchDataOnce()
    }

    fun fetchDataOnce() {
        // The flag is set before subscribing, so calls made while the load is running return
        // early; the error path clears it again so a later attach retries.
        if (presentedData) return
        presentedData = true

        val view = view
        view.updateTitle()
        val fetchData = zipImages()
            .withDefaultSchedulers()
            .doOnSubscribe { view.presentLoadingIndicator() }
            .doFinally { view.dismissLoadingIndicator() }

        val disposable = fetchData.subscribe(
            {
                // Index 0 is the front and 1 the back, matching the order of the list zipped in
                // zipImages.
                view.displayInsuranceCard(insuranceCard, it[0] as Bitmap, it[1] as Bitmap)
                if (isNewCard()) {
                    view.presentAddNewMode()
                } else {
                    view.presentDisplayMode()
                }
            },
            {
                L.e(it)
                presentedData = false
            })
        addDisposable(disposable)
    }

    fun saveCard() {
        if (isNewCard()) {
            createCard()
        } else {
            updateCard()
        }
    }

    fun deleteCard() {
        // Once the delete call finishes, the deletion is reported with the card's id and the view
        // closes.
        inBackground<Any>(insuranceCardsRepository.deleteCard(insuranceCard.mongoId)) {
            reportInsuranceCardDeleted(insuranceCard.mongoId)
            view.close()
        }
    }

    fun markViewForDeletion(side: String) {
        // A card without an id has no stored sides, so nothing is flagged and the view is not
        // cleaned.
        if (insuranceCard.mongoId.isEmpty()) return

        // Any side other than "front" or "back" sets no flag, but the view is still cleaned for
        // it.
        when (side) {
            "front" -> deleteFrontViewOnSave = true
            "back" -> deleteBackViewOnSave = true
        }
        view.cleanView(side)
    }

    fun reportEditMode(): PageViewEvent {
        return reportEditInsuranceCardPage()
    }

    private fun zipImages(): Single<Array<Any>> {
        // Only the first file for each side counts; a side with no file skips the network and gets
        // the 1x1 placeholder.
        val insuranceCardFront = insuranceCard.files.firstOrNull { it.view == "front" }
        val insuranceCardBack = insuranceCard.files.firstOrNull { it.view == "back" }

        // Placeholder bitmap for a side that has no stored image.
        val nonNullBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val imageWidth = view.imageWidth

        val frontView =
            if (insuranceCardFront != null)
                insuranceCardsRepository.fetchViewImage(
                    insuranceCard.mongoId,
                    "front",
                    imageWidth,
                    "jpeg"
                )
            else
                Single.just(nonNullBitmap)

        val backView =
            if (insuranceCardBack != null)
                insuranceCardsRepository.fetchViewImage(
                    insuranceCard.mongoId,
                    "back",
                    imageWidth,
                    "jpeg"
                )
            else
                Single.just(nonNullBitmap)

        // If either fetch fails, the zipped Single fails and fetchDataOnce takes its error branch.
        return Single.zip(
            listOf(frontView, backView)
        ) { it }
    }

    private fun updateCard() {
        val view = view
        // Here the card save runs alongside the side operations, since the card already has an id.
        val saveOperation = insuranceCardsRepository
            .updateCard(insuranceCard)
            .doAfterSuccess {
                reportNewInsuranceCardSaved(it.mongoId)
            }
        composedSaveOperation(saveOperation) {
            view.presentDisplayMode()
            view.updateTitle()
        }
    }

    private fun createCard() {
        val view = view
        // Creation runs alone first, because the side operations need the id that the server
        // assigns.
        val saveOperation = insuranceCardsRepository
            .createCard(insuranceCard)
            .withDefaultSchedulers()
            .doOnSubscribe {
                view.presentLoadingIndicator()
            }
            .doAfterSuccess {
                reportNewInsuranceCardSaved(it.mongoId)
            }

        val disposable = saveOperation.subscribe(
            {
                // Replaced before the side operations are built, so they use the new id.
                insuranceCard = it
                view.dismissLoadingIndicator()

                // The card is already saved, so a placeholder Single fills the save slot and only
                // the side operations do real work.
                composedSaveOperation(Single.just(EmptyInsuranceCard())) {
                    view.presentDisplayMode()
                    view.close()
                }
            },
            {
                view.dismissLoadingIndicator()
                view.presentTransactionError()
                // On failure the screen returns to edit mode, so the user keeps the entered data.
                view.presentEditMode()
            }
        )
        addDisposable(disposable)
    }

    private fun createViewUpdateOperation(view: String): Completable {
        val image = when (view) {
            "front" -> frontImage
            "back" -> backImage
            else -> null
        }

        val shouldDeleteImage =
            (deleteFrontViewOnSave && view == "front") ||
                    (deleteBackViewOnSave && view == "back")

        // A new image wins over a deletion flag; with neither, the side completes at once.
        return if (image != null) {
            val imageObservable = insuranceCardsRepository
                .updateView(insuranceCard, image, view)
                .doOnError { L.e(it) }
                .doOnSuccess {
                    // Clearing the field stops the same bitmap from being uploaded again on the
                    // next save.
                    when (view) {
                        "front" -> frontImage = null
                        "back" -> backImage = null
                    }
                }
            Completable.fromSingle(imageObservable)
        } else if (shouldDeleteImage) {
            insuranceCardsRepository.deleteView(insuranceCard.mongoId, view)
        } else {
            Completable.complete()
        }
    }

    /**
     * The onSuccess callback is given to inParallel together with the save and both side
     * operations.
     */
    internal fun composedSaveOperation(
        saveOperation: Single<InsuranceCard>,
        onSuccess: () -> Unit
    ) {
        inParallel(
            arrayOf(
                saveOperation,
                createViewUpdateOperation("front"),
                createViewUpdateOperation("back")
            )
        ) {
            onSuccess()
        }
    }

    fun getFrontImage(): Bitmap? {
        return frontImage
    }

    fun setFrontImage(frontImage: Bitmap?) {
        this.frontImage = frontImage
    }

    fun getBackImage(): Bitmap? {
        return backImage
    }

    fun setBackImage(backImage: Bitmap?) {
        this.backImage = backImage
    }

    fun getDeleteBackViewOnSave(): Boolean {
        return deleteBackViewOnSave
    }

    fun setDeleteBackViewOnSave(deleteBackViewOnSave: Boolean) {
        this.deleteBackViewOnSave = deleteBackViewOnSave
    }

    fun getDeleteFrontViewOnSave(): Boolean {
        return deleteFrontViewOnSave
    }

    fun setDeleteFrontViewOnSave(deleteFrontViewOnSave: Boolean) {
        this.deleteFrontViewOnSave = deleteFrontViewOnSave
    }

    fun getPresentedData(): Boolean {
        return presentedData
    }

    fun setPresentedData(presentedData: Boolean) {
        this.presentedData = presentedData
    }

    fun downloadPdf(context: Context, title: String) {
        // If the wallet card, its details or the pdfUrl is null, nothing is downloaded.
        val pdfUrl = walletCard?.details?.pdfUrl?.completeUrl(NetworkConfigurationType.API)

        pdfUrl?.let {
            insuranceCardsRepository.download(context, it, title, true)
        }
    }

    private fun isNewCard() = insuranceCard.mongoId.isEmpty()
}
