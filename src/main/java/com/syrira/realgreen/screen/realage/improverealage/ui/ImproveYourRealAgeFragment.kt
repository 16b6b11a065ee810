/*
 * Shows the improve RealAge recommendations as a vertical list of cards. onActivityCreated builds
 * the presenter with a RealAgeProgramDataRepository and starts the load. The presenter calls
 * showProgress around the request, then renderCards with the result or showErrorMessage on
 * failure. renderCards wraps the recommendation items in a fixed list adapter. Its view holders
 * fill in the image, title and text, and open the item's url as a deep link when the learn more
 * button is tapped.
 */
package com.syrira.realgreen.screen.realage.improverealage.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.tool.listadapter.FixedListAdapter
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.databinding.FragmentImproveYourRealAgeBinding
import com.syrira.realgreen.databinding.ImproveRealageCardViewBinding
import com.syrira.realgreen.realage.model.Recommendation
import com.syrira.realgreen.realage.model.Recommendations
import com.syrira.realgreen.realage.repository.RealAgeProgramDataRepository
import com.syrira.realgreen.screen.realage.improverealage.presenter.ImproveYourRealAgePresenter

class ImproveYourRealAgeFragment :
    BaseFragment<ImproveYourRealAgePresenter, ImproveYourRealAgeView>(), ImproveYourRealAgeView {

    private lateinit var binding: FragmentImproveYourRealAgeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_improve_your_real_age, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The presenter is assigned before the super call, and the load starts only after that
        // call returns.
        presenter = ImproveYourRealAgePresenter(RealAgeProgramDataRepository())
        super.onActivityCreated(savedInstanceState)

        presenter?.getPostRatData()
    }

    override fun renderCards(recomendations: Recommendations) {
        // Each call installs a fresh layout manager and adapter, replacing any earlier list rather
        // than merging into it.
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = Adapter(recomendations)
    }

    override fun showProgress(isShow: Boolean) {
        // Uses the shared default loader tied to the host activity rather than a view inside this
        // layout.
        if (isShow) ViewCoreUtilJava.displayDefaultLoader(activity) else ViewCoreUtilJava.hideDefaultLoader()
    }

    override fun showErrorMessage() {
        showMessage(R.string.something_went_wrong, false)
    }

    /**
     * The list is fixed to recommendations.items at construction; showing new data needs a new
     * adapter, as renderCards does.
     */
    private class Adapter(recommendations: Recommendations) :
        FixedListAdapter<Recommendation, ViewHolder>(recommendations.items) {

        override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<ImproveRealageCardViewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.improve_realage_card_view,
                parent,
                false
            )
            return ViewHolder(binding)
        }
    }

    private class ViewHolder(private val binding: ImproveRealageCardViewBinding) :
        BindableViewHolder<Recommendation>(binding.root) {
        override fun onBind(item: Recommendation) {
            // Loads item.image into the card background, center-cropped.
            DataBindingAdapters.setImageUrl(
                binding.backgroundView,
                item.image,
                0,
                0,
                null,
                ImageLoader.PicassoImageScale.CENTER_CROP
            )
            binding.title.text = item.title
            binding.subtitle.text = item.text
            binding.learnMoreButton.setOnClickListener {
                openDeepLink(binding.root.context, item)
            }
        }
    }

    companion object {
        /**
         * Kept in the companion so the nested ViewHolder, which holds no fragment reference, can
         * call it with just a context.
         */
        fun openDeepLink(context: Context, it: Recommendation) {
            NavigatorCoreUtil.toDeepLink(context, it.url)
        }
    }
}
