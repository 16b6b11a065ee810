/*
 * Shows the results screen once the RealAge flow is done. It builds three fixed tip rows that open
 * SeeAllTipsActivity, and RatCompletionPresenter drives everything else through the
 * RatCompletionView callbacks. The presenter calls initViews and toggles the loader. It then
 * either delivers Recommendations to addCarouselView or calls adjustForEndpointError to hide the
 * programs section. addCarouselView stores the list in postRatList and the done URL in
 * doneRedirectionUrl, which the See-all click and the Done menu item read later, and it makes the
 * Done item visible.
 */
package com.syrira.realgreen.screen.realage.completion

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.databinding.ActivityRatCompletionBinding
import com.syrira.realgreen.databinding.ItemRatTipBinding
import com.syrira.realgreen.realage.model.Recommendations
import com.syrira.realgreen.realage.repository.RealAgeProgramDataRepository
import com.syrira.realgreen.screen.realage.improverealage.ui.ImproveYourRealAgeActivity
import com.syrira.realgreen.screen.realage.improverealage.ui.ImproveYourRealAgeFragment
import com.syrira.realgreen.screen.realage.seealltips.ui.SeeAllTipsActivity
import com.syrira.realgreen.screen.realage.tips.TipTypeEnum

class RatCompletionActivity : AuthenticatedActivity<RatCompletionPresenter, RatCompletionView>(),
                                                                                                        RatCompletionView {

    private lateinit var binding: ActivityRatCompletionBinding

    /**
     * Set from Recommendations.doneUrl in addCarouselView; while it is null, Done navigates to the
     * root deep link "/".
     */
    private var doneRedirectionUrl: String? = null
    /**
     * Stores values refreshed by [RatCompletionPresenter.getPostRatData].
     */
    private var postRatList: Recommendations = Recommendations()

    /**
     * Rows are appended to mainView in this order; each entry pairs a title and an icon with the
     * tip type passed to SeeAllTipsActivity.
     */
    private val tipsSections = listOf(TipsSection(R.string.rat_cost, R.drawable.ic_tofu_older, TipTypeEnum.MAKING_YOU_OLDER),
                                      TipsSection(R.string.on_track, R.drawable.ic_tofu_ontrack, TipTypeEnum.STAYING_ON_TRACK),
                                      TipsSection(R.string.rat_benefit, R.drawable.ic_tofu_younger, TipTypeEnum.MAKING_YOU_YOUNGER))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rat_completion)

        // A new RealAgeProgramDataRepository is created each time the activity is created.
        presenter = RatCompletionPresenter(RealAgeProgramDataRepository())

        setupToolbar()
        AnalyticsCore.pageView("RealAge Results")
                .siteSectionAndContentType("RealAge")

        val layoutInflater = LayoutInflater.from(baseContext)
        for (tipsSection in tipsSections) {
            // Inflating with attachToRoot set to true adds each row to mainView immediately, so no
            // addView call is needed.
            val ratBinding: ItemRatTipBinding = DataBindingUtil.inflate(layoutInflater,
                                                                        R.layout.item_rat_tip,
                                                                        binding.mainView as ViewGroup,
                                                                        true)
            ratBinding.titleTextView.setText(tipsSection.title)
            ratBinding.ratImage.setImageResource(tipsSection.icon)
            // Each listener captures its own tipsSection, so every row opens its own tip type.
            ratBinding.root.setOnClickListener {
                SeeAllTipsActivity.start(this@RatCompletionActivity, tipsSection.tipType)
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setTitle(R.string.complete_realage_score)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done_normally_hidden, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Navigates to the stored done URL, or to "/" when none was delivered, then finishes this
        // activity.
        return if (item.itemId == R.id.menu_item_done) {
            NavigatorCoreUtil.toDeepLink(this, doneRedirectionUrl ?: "/")
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showErrorMessage() {
        showMessage(R.string.connection_error_message)
    }


    override fun initViews() {
        // When no status is stored, the status line is hidden; otherwise it shows the stored
        // status.
        PreferenceStore.getRealAgeStatusSetting()?.let { binding.ratLine.setRatStatus(it) } ?: run {
            binding.ratLine.visibility = View.GONE
        }

        // postRatList is read when the click happens, so the latest delivered recommendations are
        // used; the presenter ignores the click while the list is empty.
        binding.rapSeeAllView.setOnClickListener { presenter?.openImproveRealAge(postRatList) }

    }

    override fun showProgress(status: Boolean) {
        if (status) ViewCoreUtilJava.displayDefaultLoader(this) else ViewCoreUtilJava.hideDefaultLoader()
    }

    override fun addCarouselView(recomendations: Recommendations) {
        // Only the first item fills the card. An empty list leaves the card and postRatList
        // untouched, but the done URL and menu below are still updated.
        if (recomendations.items.isNotEmpty()) {
            postRatList = recomendations
            recomendations.items.first()
                    .let { recommendationItem ->
                        binding.titleText.text = recommendationItem.title
                        binding.subTitleText.text = recommendationItem.text
                        DataBindingAdapters.setImageUrl(binding.cardImage,
                                                        recommendationItem.image,
                                                        0,
                                                        0,
                                                        null,
                                                        ImageLoader.PicassoImageScale.CENTER_CROP)
                        binding.learnMoreButton.setOnClickListener {
                            ImproveYourRealAgeFragment.openDeepLink(this, recommendationItem)
                        }
                    }
        }

        // See-all appears only when there is more than the one item already on the card, and
        // nothing here hides it again. For example, two items show it, while one item leaves its
        // earlier visibility.
        if (recomendations.items.size > 1) {
            binding.rapSeeAllView.visibility = View.VISIBLE
        }
        doneRedirectionUrl = recomendations.doneUrl
        // findItem returns null if the menu has no Done item, and in that case nothing is shown.
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_done)?.isVisible = true
    }

    /**
     * Called both when RAP is disabled and after a failed recommendations fetch.
     */
    override fun adjustForEndpointError() {
        binding.programsSection.visibility = View.GONE
    }

    override fun openImproveRealAgePage() {
        startActivity(Intent(this, ImproveYourRealAgeActivity::class.java))
    }


    /**
     * Describes one tip row; the resource annotations let lint check the R values passed in.
     */
    private data class TipsSection(@StringRes val title: Int,
                                   @DrawableRes val icon: Int,
                                   val tipType: TipTypeEnum)
}
