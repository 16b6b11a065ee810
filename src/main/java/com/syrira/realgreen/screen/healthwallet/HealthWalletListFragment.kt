/*
 * Shows the user's wallet cards in a reorderable list and opens a detail screen that depends on
 * each card's type. After a burst of swaps ends, it saves the new order of the affected group.
 * When the insurance cards feature toggle is on, it adds a toolbar action for adding insurance
 * cards, a one-time promotion tooltip and a reminder snackbar that returns every half year. The
 * presenter calls displayCards or showEmptyStateScreen, and both can show the insurance messages.
 * Those messages need settings and the toolbar menu, which onViewCreated prepares, and they count
 * the insurance cards in walletCards.
 */
package com.syrira.realgreen.screen.healthwallet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.EssentialFragment
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.mvp2.RxFragment
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.navigation.navigate
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.tool.tooltip.ActionItem
import com.syrira.realgreen.core.tool.tooltip.QuickAction
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.databinding.FragmentHealthWalletListBinding
import com.syrira.realgreen.presenter.healthwallet.HealthWalletListPresenter
import com.syrira.realgreen.presenter.healthwallet.WalletSettings
import com.syrira.realgreen.presenter.healthwallet.reportAddInsuranceCardAction
import com.syrira.realgreen.presenter.healthwallet.reportTooltipClickImpression
import com.syrira.realgreen.presenter.healthwallet.reportTooltipImpression
import com.syrira.realgreen.presenter.healthwallet.reportWalletPage
import com.syrira.realgreen.wallet.model.CardsOrder
import com.syrira.realgreen.wallet.model.InsuranceCardWalletCard
import com.syrira.realgreen.wallet.model.WalletCard
import com.syrira.realgreen.wallet.walmart.WalmartCardDetailFragment
import com.syrira.services.CredentialTokens

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.concurrent.TimeUnit

class HealthWalletListFragment : RxFragment<HealthWalletListPresenter, HealthWalletListMvpView>(), HealthWalletListMvpView {

    lateinit var binding: FragmentHealthWalletListBinding
    /**
     * Read once, when the fragment instance is constructed. It gates the toolbar menu and both
     * insurance messages.
     */
    private val insuranceCardFeatureEnabled =
            ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.INSURANCE_CARDS_ENABLED)
    /**
     * Pending order-save timer. It is disposed on every new swap, so only the last swap in a burst
     * leads to a save.
     */
    var disposable: Disposable? = null
    var data: List<WalletCard<*>>? = null
    /**
     * Kept so onStop can dismiss the reminder, which is shown with LENGTH_INDEFINITE and would
     * otherwise stay up.
     */
    var snackbar: Snackbar? = null
    /**
     * The last list passed to displayCards. While it is null, insuranceCardCount is 0.
     */
    var walletCards: List<WalletCard<*>>? = null
    /**
     * Persisted flags for the promotion and the reminder. It is assigned in onViewCreated and must
     * exist before any insurance message runs.
     */
    lateinit var settings: WalletSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_wallet_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        settings = WalletSettings(requireContext())
        reportWalletPage(arguments)
    }

    override fun onStop() {
        super.onStop()
        snackbar?.dismiss()
    }

    override fun displayCards(walletCards: List<WalletCard<*>>, credentialTokensProvider: () -> CredentialTokens?) {
        // If the fragment is detached it returns early, so walletCards keeps its previous value.
        val context = context ?: return
        this.walletCards = walletCards

        if(walletCards.isEmpty())
            showEmptyStateScreen()
        else {
            binding.cardsList.imageProvider = presenter.buildImageProvider(context)
            binding.cardsList.data = walletCards.toMutableList()
            binding.cardsList.onSelection = ::navigateTo
            // Debounce example: swaps at 0 s, 0.4 s and 0.9 s each restart the timer, so the order
            // is saved once, at about 1.9 s.
            binding.cardsList.onSwap = { itemA, _ ->
                disposable?.dispose()
                val group = itemA.group
                // Save the group's order once swapping has been idle for a second
                disposable = Completable.timer(1, TimeUnit.SECONDS).subscribe {
                    // The order holds only the swapped item's group, with ids in the order they
                    // currently appear in the cards list.
                    val newOrder = CardsOrder(group, binding.cardsList.data.filter { it.group == group }.map { it.id })
                    presenter.saveCardsOrder(newOrder)
                }
            }
        }

        if (insuranceCardFeatureEnabled) {
            displayInsuranceCardsMessages()
        }
    }

    fun navigateTo(walletCard: WalletCard<*>) {
        val navigate = navigate()
        // Maps the card's type string to a destination screen. Any other type throws a
        // RuntimeException.
        val fragment: EssentialFragment = when (walletCard.type) {
            "partner-data-card", "syrira-card" -> HealthWalletActivity()
            "walmart" -> WalmartCardDetailFragment()
            "insurance-card" -> {
                // The insurance card screen also receives the current number of insurance cards,
                // as well as the card itself.
                navigate.with(insuranceCardCount)
                InsuranceCardFragment()
            }
            "anthem-card" -> AnthemCardDetailFragment()
            else -> throw RuntimeException("Card type not supported")
        }
        navigate.to(fragment).with(walletCard).go()
    }

    override fun showTransactionError(stringId: Int) {
        // Runs through runOnUiThread, so the snackbar is built on the main thread whatever thread
        // calls this.
        activity?.runOnUiThread { Snackbar.make(binding.root, getString(stringId), Snackbar.LENGTH_LONG).show() }
    }

    override fun showEmptyStateScreen() {
        showError(R.drawable.ic_tofu_circle_wallet, R.string.nothing_here, R.string.wallet_empty_state)
        if (insuranceCardFeatureEnabled) {
            displayInsuranceCardsMessages()
        }
    }

    override fun createPresenter(): HealthWalletListPresenter = HealthWalletListPresenter()

    private fun displayInsuranceCardsMessages() {
        displayInsuranceCardRemainderMessageOnSelectedDates()
        promoteInsuranceCardFeatureOnce()
    }

    private fun promoteInsuranceCardFeatureOnce() {
        // The promotion is only for users without insurance cards. The flag is set before the
        // tooltip is shown, so the promotion appears at most once per stored settings.
        if (insuranceCardCount > 0) return

        if (settings.hasDisplayedInsuranceCardFeaturePromotion) {
            return
        }

        settings.hasDisplayedInsuranceCardFeaturePromotion = true

        promoteInsuranceCardFeature()
    }

    private fun promoteInsuranceCardFeature() {
        val addInsuranceCard = binding.toolbar.toolbar.menu.findItem(R.id.create_insurance_card)
        // Looks up the menu item's view by its id in the activity, so the tooltip can be anchored
        // to the toolbar action.
        val addInsuranceCardView = requireActivity().findViewById<View>(addInsuranceCard.itemId)
        val text = getString(R.string.insurance_card_promo)
        val action = ActionItem(text, getString(R.string.btn_ok))
        val quickAction = QuickAction(requireContext())

        quickAction.apply {
            hideCloseButton()
            addActionItem(action)

            setOnActionItemClickListener(object : QuickAction.OnActionItemClickListener {
                override fun onItemClick(source: QuickAction, pos: Int) {
                    // Position 0 is the only action item added, the OK button.
                    if (pos == 0) {
                        dismiss()
                        reportTooltipClickImpression(text)
                    }
                }
            })
        }

        // The tooltip appears PROMOTION_DELAY (100 ms) later on the main thread. The impression
        // below is reported at once, not when the tooltip shows.
        Handler(Looper.getMainLooper()).postDelayed({
            quickAction.show(addInsuranceCardView)
        }, PROMOTION_DELAY)

        reportTooltipImpression(text)
    }

    // Index of the current half of the year, or -1
    private val currentPeriod: Int
        get() {
            // Calendar months run from 0 to 11. For example, March (2) falls in index 0 and
            // September (8) in index 1. Both ranges are inclusive, so every month matches one of
            // them.
            val periods = listOf(
                    Range(Calendar.JANUARY, Calendar.JUNE),
                    Range(Calendar.JULY, Calendar.DECEMBER)
            )
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH)

            periods.forEachIndexed { index, range ->
                if (range.contains(currentMonth)) {
                    return index
                }
            }

            return -1
        }

    private fun displayInsuranceCardRemainderMessageOnSelectedDates() {
        val context = context ?: return

        // The reminder is shown only when at least one insurance card is present.
        if (insuranceCardCount == 0) {
            return
        }

        // Entering a new half year clears the dismissal. A reminder closed in May comes back in
        // July.
        if (currentPeriod != settings.lastPeriod) {
            settings.wasDismissedInThisPeriod = false
            settings.lastPeriod = currentPeriod
        }

        if (settings.wasDismissedInThisPeriod) {
            return
        }

        val color = ContextCompat.getColor(context, R.color.textButton_snackbar)
        val title = getString(R.string.insurance_card_reminder)
        reportTooltipImpression(title)
        // Indefinite: it stays until the user taps Close or the fragment stops. Stopping does not
        // mark it dismissed, so it shows again next time.
        val snackbar = Snackbar.make(binding.root, getString(R.string.insurance_card_reminder), Snackbar.LENGTH_INDEFINITE)
        this.snackbar = snackbar
        snackbar
                .setAction(R.string.close) { _ ->
                    run {
                        // Persisted, so the reminder stays hidden for the rest of the current half
                        // year.
                        settings.wasDismissedInThisPeriod = true
                        snackbar.dismiss()
                        reportTooltipClickImpression(title)
                    }
                }
                .setActionTextColor(color)
                .show()
    }

    private fun displayInsuranceCardLimitWarning() {
        DialogTool.showMessage(requireContext(),
                getString(R.string.insurance_card_limit_warning_title),
                getString(R.string.insurance_card_limit_warning_text))
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.setTitle(R.string.wallet)
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)

        if (insuranceCardFeatureEnabled) {
            displayMenu()
        }
    }

    private fun displayMenu() {
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_wallet)
        binding.toolbar.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.create_insurance_card -> {
                    reportAddInsuranceCardAction()
                    // With CARD_LIMIT at 4, a fourth insurance card already present brings up the
                    // warning dialog instead of the add screen.
                    if (hasReachedInsuranceCardsLimit) {
                        displayInsuranceCardLimitWarning()
                    } else {
                        addInsuranceCard()
                    }
                    true
                }
                else -> false
            }
        }
    }

    private val hasReachedInsuranceCardsLimit: Boolean
        get() = insuranceCardCount >= CARD_LIMIT

    /**
     * Counts entries that are instances of InsuranceCardWalletCard. It does not use the type
     * string that navigateTo switches on.
     */
    private val insuranceCardCount: Int
        get() = walletCards
                ?.filter { it is InsuranceCardWalletCard }
                ?.size
                ?: 0

    private fun addInsuranceCard() {
        // Opens the insurance card screen with the current insurance card count and no existing
        // card, which is the add flow.
        navigate()
                .to(InsuranceCardFragment())
                .with(insuranceCardCount)
                .go()
    }

    companion object {

        const val CARD_LIMIT = 4
        /**
         * Argument key for the deep-link flag. onViewCreated passes the whole arguments bundle on
         * to reportWalletPage.
         */
        private const val KEY_AS_DEEP_LINK = "key_as_deep_link"
        const val PROMOTION_DELAY = 100L

        @JvmStatic
        fun makeInstance(asDeepLink: Boolean = false): HealthWalletListFragment {
            return HealthWalletListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_AS_DEEP_LINK, asDeepLink)
                }
            }
        }
    }
}
