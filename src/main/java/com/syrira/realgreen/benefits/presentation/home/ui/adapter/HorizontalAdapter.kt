/*
 * Shows a horizontal row of benefit cards, each one a YourHealthCareViewHolder. The adapter
 * inflates each card, binds its BenefitFeed, and sets a click handler that logs an analytics
 * action and then opens the benefit's target URL. The nested diff callback decides how list
 * updates animate.
 */
package com.syrira.realgreen.benefits.presentation.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.syrira.realgreen.benefits.R
import com.syrira.realgreen.benefits.model.BenefitFeed
import com.syrira.realgreen.benefits.utils.withCommonParams
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore

class HorizontalAdapter : ListAdapter<BenefitFeed, YourHealthCareViewHolder>(BenefitItemDiffCallBack()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourHealthCareViewHolder {
        return YourHealthCareViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.healthcare_benefit_basic_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: YourHealthCareViewHolder, position: Int) {
        // The click lambda below looks up the item again through the position captured here, at
        // the moment it is clicked.
        val getItem = getItem(position)
        holder.onBind(getItem)
        holder.itemView.setOnClickListener {
            // A missing title is logged as "unknown", so the analytics call always gets a non-null
            // name.
            AnalyticsCore.action("view_benefit").withCommonParams(
                getItem(position).benefitItem.title ?: "unknown",
                null
            )
            NavigatorCoreUtil.toUrl(
                    it.context,
                getItem(position).benefitItem.targetUrl
            )
        }
    }

    /**
     * Both checks compare the whole benefitItem, so an item whose content changed is treated as
     * removed and re-added rather than updated in place.
     */
    class BenefitItemDiffCallBack : DiffUtil.ItemCallback<BenefitFeed>() {
        override fun areItemsTheSame(oldItem: BenefitFeed, newItem: BenefitFeed): Boolean {
            return oldItem.benefitItem == newItem.benefitItem
        }

        override fun areContentsTheSame(oldItem: BenefitFeed, newItem: BenefitFeed): Boolean {
            return oldItem.benefitItem == newItem.benefitItem
        }
    }
}
