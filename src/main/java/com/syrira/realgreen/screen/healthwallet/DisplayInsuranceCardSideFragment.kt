/*
 * Shows one side of an insurance card. The factory packs the card and a side name into the
 * arguments. onCreate reads them back and builds the presenter with a pixel size capped at
 * MAX_RESOLUTION, and onResume asks it to present data. The presenter answers through the MVP
 * methods, which show or hide the progress bar, set the bitmap or show an error snackbar. The
 * toolbar title comes from the presenter's side string.
 */
package com.syrira.realgreen.screen.healthwallet

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.mvp2.runInUi
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.databinding.FragmentDisplayInsuranceCardSideBinding
import com.syrira.realgreen.presenter.healthwallet.DisplayInsuranceCardSidePresenter
import com.syrira.realgreen.wallet.model.InsuranceCard

class DisplayInsuranceCardSideFragment :
    BaseFragment<DisplayInsuranceCardSidePresenter, DisplayInsuranceCardSideMvpView>(),
    DisplayInsuranceCardSideMvpView {

    companion object {
        private const val CARD_ITEM = "CARD_ITEM"
        private const val VIEW = "VIEW"
        private const val MAX_RESOLUTION = 1000

        @JvmStatic
        fun display(cardItem: InsuranceCard, view: String): DisplayInsuranceCardSideFragment {
            val frag = DisplayInsuranceCardSideFragment()

            val args = Bundle()
            args.putSerializable(CARD_ITEM, cardItem)
            args.putSerializable(VIEW, view)
            frag.arguments = args

            return frag
        }
    }

    private lateinit var binding: FragmentDisplayInsuranceCardSideBinding
    private var imageWidth = 0

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val cardItem = arguments?.getSerializable(CARD_ITEM) as InsuranceCard?
        val view = arguments?.getString(VIEW)
        // If either argument is missing, no presenter is built, so onResume presents nothing and
        // the toolbar title stays empty.
        if (cardItem != null && view != null) {
            val size = Point()
            baseActivity.windowManager.defaultDisplay.getRealSize(size)
            // Uses the display's real height in pixels and caps it at MAX_RESOLUTION: a height of
            // 2340 becomes 1000, while 800 stays 800.
            imageWidth = size.y
            if (imageWidth > MAX_RESOLUTION) {
                imageWidth = MAX_RESOLUTION
            }

            presenter = DisplayInsuranceCardSidePresenter(this, cardItem, view, imageWidth)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The MVP callbacks below all use binding, so they must not run before this inflation
        // assigns it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_display_insurance_card_side, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so the data is presented again each time the
        // screen returns.
        presenter?.presentData()
    }

    // endregion

    // region MVP

    override fun displayImage(it: Bitmap) {
        binding.insuranceCard.setImageBitmap(it)
    }

    override fun presentLoadingIndicator() {
        binding.viewProgressBar.visibility = View.VISIBLE
    }

    override fun dismissLoadingIndicator() {
        binding.viewProgressBar.visibility = View.GONE
    }

    override fun presentTransactionError(stringId: Int) {
        // Only this callback goes through runInUi; the others set views directly.
        runInUi { Snackbar.make(binding.root, getString(stringId), Snackbar.LENGTH_LONG).show() }
    }

    // endregion

    // region Toolbar Setup

    private fun setupToolbar() {
        val navController = getNavigationController()
        navController.setupUpToolbar(
            binding.toolbar.toolbar,
            R.drawable.ic_tofu_close
        )

        // Only the exact strings "front" and "back" get a title; any other value, or a null
        // presenter, leaves it blank.
        val title = when (presenter?.view) {
            "front" -> getString(R.string.front_of_card)
            "back" -> getString(R.string.back_of_card)
            else -> ""
        }
        binding.toolbar.toolbar.title = title
    }

    // endregion
}
