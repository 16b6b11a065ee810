/*
 * Displays biometric sections in a trashable header/footer list that mixes two row kinds. Sections
 * carrying a measurementTitle become subtitle rows, and all other sections become data rows.
 * getActualViewType chooses the kind for each position. onCreateViewHolder sends the subtitle type
 * straight to onCreateActualViewHolder and leaves every other type to the base adapter. The
 * adapter starts with an empty list.
 */
package com.syrira.realgreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.phr.PHRBiometricsDataItemHolder
import com.syrira.realgreen.adapter.viewholder.phr.PHRBiometricsSubtitleItemHolder
import com.syrira.realgreen.adapter.viewholder.phr.TrashableBindableViewHolder
import com.syrira.realgreen.presenter.phr.healthprofile.HPBiometricsSection

class PHRBiometricsListAdapter(
    private val isHistoryMode: Boolean
) : TrashableHeaderFooterListAdapter<HPBiometricsSection, TrashableBindableViewHolder<HPBiometricsSection>>(emptyList()) {

    private companion object {
        /**
         * This is the view type for subtitle rows. getActualViewType, onCreateViewHolder and
         * onCreateActualViewHolder all compare against it.
         */
        const val TYPE_SUBTITLE = 3
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): TrashableBindableViewHolder<HPBiometricsSection> {
        var holder: TrashableBindableViewHolder<HPBiometricsSection>

        if (viewType == TYPE_SUBTITLE) {
            holder = PHRBiometricsSubtitleItemHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.subtitle_phr_biometrics,
                    parent,
                    false
                )
            )
        } else {
            // Data rows use the generic PHR layout and receive the history-mode flag, while
            // subtitle rows receive no flag.
            holder = PHRBiometricsDataItemHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_phr_generic,
                    parent,
                    false
                ), isHistoryMode = isHistoryMode
            )
        }

        return holder
    }


    override fun getActualViewType(position: Int): Int {
        // A non-null measurementTitle makes the position a subtitle row. When it is null, the base
        // adapter's type is used, which onCreateActualViewHolder turns into a data row.
        return if (items[position].measurementTitle != null) {
            TYPE_SUBTITLE
        } else {
            super.getActualViewType(position)
        }
    }

    // Subtitle rows are created directly, skipping the base adapter's view type handling
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SUBTITLE) {
            onCreateActualViewHolder(parent, viewType)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
