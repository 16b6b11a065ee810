/*
 * Shows, adds and edits an insurance card that has a title and front and back photos, using one
 * layout that switches between display, add-new and edit modes. It implements
 * InsuranceCardMvpView: the mode methods set menu items, tap handlers and the visibility of view
 * groups, and displayInsuranceCard and cleanView fill or clear the images. Photos come back from
 * the camera screen through onActivityResultEnhanced, tagged "front" or "back", and go both to the
 * presenter and to the matching image view. The frontCardExist and backCardExist flags record
 * which sides hold a real image. expandBackground saves the card's margins, radius and elevation
 * so that collapseBackground can restore them.
 */
package com.syrira.realgreen.screen.healthwallet

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.R
import com.syrira.realgreen.core.mvp2.RxFragment
import com.syrira.realgreen.core.navigation.getArgumentOrNull
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.date.buildCalendarFindYYYYMMDD
import com.syrira.realgreen.core.util.date.formatAsMonthDayYear
import com.syrira.realgreen.databinding.ActivityHealthWalletInsuranceCardBinding
import com.syrira.realgreen.messaging.util.SimpleTextWatcher
import com.syrira.realgreen.presenter.healthwallet.InsuranceCardPresenter
import com.syrira.realgreen.wallet.model.InsuranceCard
import com.syrira.realgreen.wallet.model.InsuranceCardWalletCard
import com.syrira.realgreen.wallet.widgets.walletlist.cards.setSectionColor

class InsuranceCardFragment : RxFragment<InsuranceCardPresenter, InsuranceCardMvpView>(), InsuranceCardMvpView {

    /**
     * Full physical screen width in pixels from getRealSize, computed once on first read;
     * baseActivity must be attached by then.
     */
    override val imageWidth: Int by lazy {
        val size = Point()
        baseActivity.windowManager.defaultDisplay.getRealSize(size)
        size.x
    }

    /**
     * Null when the arguments carry no wallet card; applyBackgroundAccentColor then keeps the
     * layout's default background.
     */
    private val walletCard: InsuranceCardWalletCard? by lazy { getArgumentOrNull(InsuranceCardWalletCard::class.java) }
    /**
     * Falls back to -1 when no count argument was passed.
     */
    private val cardCount: Int by lazy { getArgumentOrNull(Int::class.java) ?: -1 }
    /**
     * Built once from the wallet card's details and secure images; if either the card or its
     * details is missing, a default InsuranceCard is used instead.
     */
    val insuranceCard: InsuranceCard by lazy {
        val card = walletCard
        val details = card?.details
        if (card != null && details != null) {
            InsuranceCard(
                mongoId = details.cardId,
                title = details.title,
                files = card.secureImages,
                updated = details.updated
            )
        } else {
            InsuranceCard()
        }
    }

    private lateinit var binding: ActivityHealthWalletInsuranceCardBinding
    /**
     * True only while the matching side shows a real image; in display mode, taps open the full
     * view only when this is set.
     */
    private var frontCardExist = false
    private var backCardExist = false

    companion object {
        /**
         * Width-to-height ratio of a card, used for placeholder heights: a view 1080 px wide gets
         * a height of 1080 / 1.58 = 683 px.
         */
        private const val CARD_FORM_FACTOR = 1.58
        /**
         * Request code passed to the camera screen along with the side token.
         */
        private const val TAKE_PICTURE_RESULT_CODE = 666
    }

    /**
     * Reading walletCard and insuranceCard here triggers their lazy argument lookups.
     */
    override fun createPresenter(): InsuranceCardPresenter {
        return InsuranceCardPresenter(walletCard, insuranceCard, cardCount)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and every other method uses it, so it must be inflated before the
        // listeners and background are set.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_health_wallet_insurance_card, container, false)

        addEventListeners()
        applyBackgroundAccentColor()

        return binding.root
    }

    private fun applyBackgroundAccentColor() {
        // Leaves the background untouched when the fragment is detached or there is no wallet
        // card.
        if (context == null) return
        val card = walletCard ?: return
        val backgroundDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.wallet_insurance_card_fragment_background) as LayerDrawable
        // Tints the innerTagColor layer of the background drawable with the card's accent border
        // colour.
        setSectionColor(requireContext(), backgroundDrawable, R.id.innerTagColor, card.accentBorder.color)
        binding.container.background = backgroundDrawable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // measuredWidth is 0 until the first layout pass, so the height is set after a short
        // delay; if the views are still unmeasured by then, the placeholders get a height of 0.
        Handler(Looper.getMainLooper()).postDelayed({
            setPlaceHolderHeight(binding.frontImage)
            setPlaceHolderHeight(binding.backImage)
        }, 5)
    }

    private fun setPlaceHolderHeight(view: View) {
        view.layoutParams = view.layoutParams.apply {
            height = (view.measuredWidth.div(CARD_FORM_FACTOR)).toInt()
        }
    }

    override fun onActivityResultEnhanced(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultEnhanced(requestCode, resultCode, data)
        // Returns without changes when there is no result data, no TOKEN extra, the fragment is
        // detached, or the image cannot be loaded.
        if (data == null) return
        val token = data.getStringExtra("TOKEN") ?: return
        val context = context ?: return
        val image = OpenCvCardInsuranceCamera.loadImageFromIntentData(context, data)
        image?.let {

            val imageView: ImageView
            // The token picks the side: the image view, the presenter setter and the existence
            // flag. An unknown token returns without showing anything.
            when (token) {
                "front" -> {
                    imageView = binding.frontImage
                    presenter.setFrontImage(image)
                    frontCardExist = true
                }
                "back" -> {
                    imageView = binding.backImage
                    presenter.setBackImage(image)
                    backCardExist = true
                }
                else -> return
            }

            presentImage(imageView, image)
        }
    }

    private fun addEventListeners() {

        binding.captureFront.setOnClickListener {
            captureCard("front")

        }

        binding.captureBack.setOnClickListener {
            captureCard("back")
        }

        binding.deleteFront.setOnClickListener {
            // Ignored when the side has no image. Otherwise the presenter handles the deletion,
            // and cleanView clears the view.
            if (binding.frontImage.drawable == null) return@setOnClickListener

            presenter.markViewForDeletion("front")
        }
        binding.deleteBack.setOnClickListener {
            if (binding.backImage.drawable == null) return@setOnClickListener

            presenter.markViewForDeletion("back")
        }
        binding.deleteButton.setOnClickListener {
            // The positive button deletes through the presenter; the negative button only
            // dismisses the dialog.
            DialogTool.showConfirmationDialog(requireContext(),
                getString(R.string.delete_card),
                getString(R.string.insurance_card_delete_warning),
                getString(R.string.btn_delete),
                getString(R.string.btn_cancel),
                DialogInterface.OnClickListener { _, _ ->
                    presenter.deleteCard()
                },
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                })
        }

        binding.titleInput.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.toolbar.toolbar.menu.findItem(R.id.menu_item_save)?.apply {
                    // Save is enabled only while the title has at least one character; a null text
                    // counts as length 0.
                    isEnabled = binding.titleInput.text?.length ?: 0 > 0
                }
            }
        })
    }

    private fun captureCard(token: String) {
        // Copies the typed title into the presenter's card before the camera screen opens, so the
        // text is kept while away.
        presenter.insuranceCard.title = binding.titleInput.text.toString()
        // The token is expected back in the TOKEN extra, where onActivityResultEnhanced uses it to
        // route the image.
        OpenCvCardInsuranceCamera.start(this,
            TAKE_PICTURE_RESULT_CODE,
            "insurance_card_temp",
            "temp",
            token)
    }

    /**
     * Edit mode shows save, hides edit and download, makes image taps recapture, and shows the
     * delete and secondary controls. The close icon returns to display mode instead of leaving the
     * screen.
     */
    override fun presentEditMode() {
        presenter.reportEditMode()

        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_save)?.isVisible = true
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_edit)?.isVisible = false
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_download)?.isVisible = false
        binding.backImage.setOnClickListener { captureCard("back") }
        binding.frontImage.setOnClickListener { captureCard("front") }
        binding.toolbar.toolbar.setTitle(R.string.edit_card)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_tofu_close)
        binding.toolbar.toolbar.setNavigationOnClickListener { presentDisplayMode() }
        setSecondaryImageControlsVisibility(View.VISIBLE)
        setDeleteButtonControlsVisibility(View.VISIBLE)
        setMainImageControlsVisibility(View.VISIBLE)
        setDisplayViewsVisibility(View.GONE)
        expandBackground()
    }

    /**
     * Same as edit mode, except the delete and secondary controls stay hidden and the close icon
     * pops the screen, since there is no saved card to delete or return to.
     */
    override fun presentAddNewMode() {
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_save)?.isVisible = true
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_edit)?.isVisible = false
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_download)?.isVisible = false
        binding.backImage.setOnClickListener { captureCard("back") }
        binding.frontImage.setOnClickListener { captureCard("front") }
        binding.toolbar.toolbar.setTitle(R.string.add_card)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_tofu_close)
        binding.toolbar.toolbar.setNavigationOnClickListener { close() }
        setSecondaryImageControlsVisibility(View.GONE)
        setDeleteButtonControlsVisibility(View.GONE)
        setMainImageControlsVisibility(View.VISIBLE)
        setDisplayViewsVisibility(View.GONE)
        expandBackground()
    }

    /**
     * Display mode shows edit and download, hides every editing control, and restores the framed
     * card background.
     */
    override fun presentDisplayMode() {
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_save)?.isVisible = false
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_edit)?.isVisible = true
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_download)?.isVisible = true
        // Opens the full-screen view for a side only when that side holds an image; taps on an
        // empty placeholder do nothing.
        binding.frontImage.setOnClickListener {
            if (frontCardExist) {
                navigationController.goToNextFragment(
                    DisplayInsuranceCardSideFragment.display(presenter.insuranceCard,
                        "front"))
            }
        }
        binding.backImage.setOnClickListener {
            if (backCardExist) {
                navigationController.goToNextFragment(
                    DisplayInsuranceCardSideFragment.display(presenter.insuranceCard,
                        "back"))
            }
        }

        binding.toolbar.toolbar.setTitle(presenter.insuranceCard.title)
        navigationController.setupUpToolbar(binding.toolbar.toolbar)
        setSecondaryImageControlsVisibility(View.GONE)
        setDeleteButtonControlsVisibility(View.GONE)
        setMainImageControlsVisibility(View.GONE)
        setDisplayViewsVisibility(View.VISIBLE)
        collapseBackground()
    }

    override fun presentTransactionError() {
        // Posts to the UI thread so the method can be called from any thread; nothing is shown if
        // the activity is gone.
        activity?.runOnUiThread {
            val message = getString(R.string.something_went_wrong)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Also hides every menu item, and dismissLoadingIndicator does not bring them back; they stay
     * hidden until a mode method sets them again.
     */
    override fun presentLoadingIndicator() {
        binding.viewProgressBar.visibility = View.VISIBLE
        binding.overlay.visibility = View.VISIBLE
        hideMenu()
    }

    override fun dismissLoadingIndicator() {
        binding.viewProgressBar.visibility = View.GONE
        binding.overlay.visibility = View.GONE
    }

    override fun updateTitle() {
        binding.title.text = presenter.insuranceCard.title
    }

    override fun close() {
        navigationController.popBack()
    }

    /**
     * Clears the bitmap and the existence flag for the named side; any other name is ignored.
     */
    override fun cleanView(view: String) {
        when (view) {
            "front" -> {
                binding.frontImage.setImageBitmap(null)
                frontCardExist = false
            }
            "back" -> {
                binding.backImage.setImageBitmap(null)
                backCardExist = false
            }
        }
    }

    /**
     * A 1x1 bitmap stands for a missing side. presentImage skips it, and the flags are set only
     * for widths above 1.
     */
    override fun displayInsuranceCard(insuranceCard: InsuranceCard, front: Bitmap, back: Bitmap) {
        binding.title.text = insuranceCard.title
        binding.titleInput.setText(insuranceCard.title)
        presentImage(binding.frontImage, front)
        presentImage(binding.backImage, back)
        if (front.width > 1) {
            frontCardExist = true
        }
        if (back.width > 1) {
            backCardExist = true
        }

        // Shows an empty date inside the label when the updated value cannot be parsed.
        val updatedString = insuranceCard.updated.buildCalendarFindYYYYMMDD()?.formatAsMonthDayYear() ?: ""
        binding.updated.text = requireContext().getString(R.string.insurance_card_updated, updatedString)
    }

    /**
     * Each set method toggles one group of views together, and the matching get method reads one
     * member as that group's state.
     */
    private fun setSecondaryImageControlsVisibility(value: Int) {
        binding.captureBack.visibility = value
        binding.captureFront.visibility = value
        binding.deleteFront.visibility = value
        binding.deleteBack.visibility = value
    }

    /**
     * Reads only captureBack, so the result reflects the group only while all its members were set
     * together.
     */
    private fun getSecondaryImageControlsVisibility(): Int {
        return binding.captureBack.visibility
    }

    private fun setDeleteButtonControlsVisibility(value: Int) {
        binding.deleteButton.visibility = value
        binding.separator2.visibility = value
        binding.separator3.visibility = value
    }

    private fun getDeleteButtonControlsVisibility(): Int {
        return binding.deleteButton.visibility
    }

    private fun setMainImageControlsVisibility(value: Int) {
        binding.captureFront2.visibility = value
        binding.captureBack2.visibility = value
        binding.titleInputWrapper.visibility = value
        binding.characterLimit.visibility = value
    }

    private fun getMainImageControlsVisibility(): Int {
        return binding.captureFront2.visibility
    }

    private fun setDisplayViewsVisibility(value: Int) {
        binding.title.visibility = value
        binding.updated.visibility = value
        binding.noImage1.visibility = value
        binding.noImage2.visibility = value
        binding.separator.visibility = value
    }

    private fun getDisplayViewsVisibility(): Int {
        return binding.title.visibility
    }

    /**
     * The menu is inflated with save disabled and every item hidden; only the mode methods make
     * items visible.
     */
    private fun setupToolbar() {
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_save_edit)
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_save)?.apply {
            isEnabled = false
        }
        binding.toolbar.toolbar.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it.itemId) {
                // A save tap with an empty title is consumed without saving, in case the item is
                // reached while disabled.
                R.id.menu_item_save -> if (binding.titleInput.text?.length ?: 0 == 0) {
                    return@setOnMenuItemClickListener true
                } else {
                    save()
                    true
                }
                R.id.menu_item_edit -> {
                    presentEditMode()
                    true
                }
                R.id.menu_item_download -> {
                    download()
                    true
                }
                else -> false
            }
        }

        hideMenu()

        navigationController.setupUpToolbar(binding.toolbar.toolbar)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
    }

    private fun save() {
        // Copies the current input into the presenter's card before saving, because the title is
        // not synced as the user types.
        presenter.insuranceCard.title = binding.titleInput.text.toString()
        presenter.saveCard()
    }

    private fun download() {
        // Uses the title of the fragment's own insuranceCard, which was built from the arguments.
        presenter.downloadPdf(requireContext(), insuranceCard.title)
        presentClarification(R.string.downloading)
    }

    private fun presentImage(imageView: ImageView, image: Bitmap) {
        // Skips 1x1 bitmaps, so the placeholder and its earlier height stay in place.
        if (image.height == 1 && image.width == 1) return
        imageView.layoutParams = (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Keeps the image aspect: a 1000x600 bitmap in a 1080 px wide view gives 600 / 1000 *
            // 1080 = 648 px.
            height = ((image.height.toDouble() / image.width) * imageView.width).toInt()
        }
        imageView.setImageBitmap(image)
    }

    private fun hideMenu() {
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_save)?.isVisible = false
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_edit)?.isVisible = false
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_download)?.isVisible = false
    }

    /**
     * Card geometry saved by expandBackground and read back by collapseBackground.
     */
    private var cardRadius = 0f
    private var cardElevation = 0f
    private var cardRightMargin = 0
    private var cardLeftMargin = 0
    private var cardBottomMargin = 0
    private var cardTopMargin = 0

    /**
     * Saves the current radius, elevation and margins before zeroing them, so the card fills the
     * screen flat on the surface colour while editing.
     */
    private fun expandBackground() {
        cardRadius = binding.card.radius
        cardElevation = binding.card.cardElevation
        binding.card.cardElevation = 0f
        binding.card.radius = 0f
        val lp = binding.card.layoutParams as FrameLayout.LayoutParams
        cardRightMargin = lp.rightMargin
        cardLeftMargin = lp.leftMargin
        cardBottomMargin = lp.bottomMargin
        cardTopMargin = lp.topMargin
        lp.rightMargin = 0
        lp.leftMargin = 0
        lp.bottomMargin = 0
        lp.topMargin = 0
        binding.card.layoutParams = lp
        val backgroundColor = ResourcesCompat.getColor(resources, R.color.surface, null)
        binding.container.setBackgroundColor(backgroundColor)
    }

    private fun collapseBackground() {
        // A right margin of 0 is taken to mean the card was never expanded, so restoring is
        // skipped; this also skips a card whose saved right margin really was 0.
        if (cardRightMargin == 0) return
        val lp = binding.card.layoutParams as FrameLayout.LayoutParams
        lp.rightMargin = cardRightMargin
        lp.leftMargin = cardLeftMargin
        lp.bottomMargin = cardBottomMargin
        lp.topMargin = cardTopMargin
        binding.card.cardElevation = cardElevation
        binding.card.radius = cardRadius
        binding.card.layoutParams = lp
        // Sets a fresh, untinted background first. applyBackgroundAccentColor then replaces it
        // with a tinted copy when a wallet card exists.
        val backgroundDrawable = context?.getDrawable(R.drawable.wallet_insurance_card_fragment_background) ?: return
        binding.container.background = backgroundDrawable
        applyBackgroundAccentColor()
    }
}
