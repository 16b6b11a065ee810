/*
 * Shows one benefit's profile: the Product that getInstance puts in the arguments drives a
 * presenter that fills the layout through the view methods. onCreateView inflates the binding and
 * sets up the toolbar, and onActivityCreated then reads the Product and creates the presenter.
 * Every view method writes to binding, so each must run after onCreateView or the lateinit access
 * throws. Tapping the phone, email or link row logs an analytics action before leaving the app.
 */
package com.syrira.realgreen.benefits.presentation.profile.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.benefits.R
import com.syrira.realgreen.benefits.databinding.FragmentBenefitsProfileBinding
import com.syrira.realgreen.benefits.model.Product
import com.syrira.realgreen.benefits.presentation.profile.presenter.BenefitsProfilePresenter
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.imageloader.ImageLoader

class BenefitsProfileFragment :
    BaseFragment<BenefitsProfilePresenter, BenefitsProfileView>(),
    BenefitsProfileView {

    /**
     * Last link given to setupExternalLink; reads "unknown" until that call.
     */
    private var externalLinkUrl: String = "unknown"

    private lateinit var binding: FragmentBenefitsProfileBinding

    companion object {
        /**
         * Key under which getInstance stores the Product and onActivityCreated reads it back.
         */
        private const val EXTRA_SPONSOR_ID = "product"

        fun getInstance(product: Product): BenefitsProfileFragment {
            return BenefitsProfileFragment().also {
                val args = Bundle()
                // putSerializable needs Product to be Serializable; onActivityCreated casts the
                // value back.
                args.putSerializable(EXTRA_SPONSOR_ID, product)
                it.arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_benefits_profile, container, false)

        setupToolbar(binding)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val product = arguments!![EXTRA_SPONSOR_ID] as Product

        presenter = BenefitsProfilePresenter(product)
    }

    private fun setupToolbar(binding: FragmentBenefitsProfileBinding) {
        // The host activity must be an AppCompatActivity, or this cast throws before the toolbar
        // is set.
        val baseActivity = activity as AppCompatActivity

        baseActivity.setSupportActionBar(binding.toolbar.toolbar)
        baseActivity.supportActionBar?.setTitle(R.string.available_for_you)

        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)
    }

    override fun setData(displayName: String?, description: String?, imageUrl: String?) {
        binding.displayDescription.text = description
        binding.displayName.text = displayName
        DataBindingAdapters.setImageUrl(
            binding.sponsorLogo,
            imageUrl,
            0,
            0,
            null,
            ImageLoader.PicassoImageScale.CENTER_CROP
        )
    }

    override fun setupExternalLink(linkTest: String?, externalLinkUrl: String) {
        this.externalLinkUrl = externalLinkUrl

        with(binding.displayExternalLink) {
            // OR keeps the existing paint flags and only adds underline, so calling this twice
            // changes nothing.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Example: with no hyperlink text, the raw URL itself becomes the label.
            text = linkTest ?: externalLinkUrl

            setOnClickListener {
                // Logs the tap, then the site exit with the URL, then opens the browser.
                presenter!!.callAnalyticsAction("external link")
                presenter!!.callAnalyticsExit(externalLinkUrl)
                NavigatorCoreUtil.toExternalWebBrowser(requireContext(), externalLinkUrl)
            }
        }
    }

    override fun setupPhoneCall(phoneNumber: String) {
        with(binding.phone) {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            text = phoneNumber

            setOnClickListener {
                presenter!!.callAnalyticsAction("phone")
                NavigatorCoreUtil.toDialCall(requireActivity(), phoneNumber)
            }
        }
    }

    override fun setupMail(email: String) {
        with(binding.email) {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            text = email
            // Same pattern as the phone row: underline, show the address, log the tap, then hand
            // off to NavigatorCoreUtil.
            setOnClickListener {
                presenter!!.callAnalyticsAction("email")
                NavigatorCoreUtil.toEmail(activity!!, email)
            }
        }
    }
}
