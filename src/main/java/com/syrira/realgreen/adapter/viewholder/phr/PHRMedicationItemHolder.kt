/*
 * Binds one medication section into the generic PHR row. The title is the dose form name and the
 * details come from PHRBaseActivity. The "new" badge and trash bin are toggled by delete mode, and
 * the icon comes from a remote image or a fallback drawable. onBind records in the icon's
 * SECTION_ID_TAG which icon path it took. cleanup reads that tag to cancel an in-flight load and
 * clear the drawable, so it only has an effect after onBind has run on the same holder.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import android.view.View
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.phr.PHRBaseActivity
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.databinding.ItemPhrGenericBinding
import com.syrira.realgreen.util.PhrUtil

class PHRMedicationItemHolder(
        private val binding: ItemPhrGenericBinding,
        clickView: View,
        trashView: View
) : TrashableBindableViewHolder<HPMedicationSection>(binding.root, clickView, trashView) {
    override fun onBind(item: HPMedicationSection, deleteMode: Boolean) {
        val ciMedicationData = item.ciMedicationDetailData

        binding.title.text = ciMedicationData.doseFormCode.name
        binding.details.text = PHRBaseActivity.getMedicationDescription(ciMedicationData, itemView.context)

        // With no hpRecord the badge is hidden.
        val notificationVisible = !deleteMode &&
                item.hpRecord?.let { PhrUtil.isNewHpRecord(it, HealthCategory.MEDICATIONS) } == true
        binding.newItemsNotificationBadge.visibility = if (notificationVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Takes the first image of the first image result. An absent or empty list at either level
        // yields null, which selects the fallback drawable below.
        val imageUrl = item.ciMedicationImageResult?.getOrNull(0)?.images?.getOrNull(0)?.url

        binding.trashBin.visibility = if (deleteMode) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.icon.let {
            if (imageUrl != null) {
                DataBindingAdapters.setImageUrl(it, imageUrl, R.drawable.ic_tofu_medications, R.drawable.ic_tofu_medications, ImageLoader.Transformation.CIRCLE)
                // Marks that a remote load was started, so cleanup knows it must cancel it.
                it.setTag(R.id.SECTION_ID_TAG, IMAGE_LOADED)
            } else {
                DataBindingAdapters.setImageResourceId(it, R.drawable.ic_tofu_medications)
                it.setTag(R.id.SECTION_ID_TAG, IMAGE_DEFAULT)
            }
        }

        // Applies pending binding changes immediately instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun cleanup() {
        binding.icon.let {
            val oldValue = it.getTag(R.id.SECTION_ID_TAG) as? Int

            // Default-icon rows and rows never bound (null tag) need no cancelling.
            if (oldValue == IMAGE_LOADED) {
                LoadDestination.wrap(it).cancelLoading()
                it.setImageDrawable(null)
            }
        }
    }

    /**
     * Tag values stored under SECTION_ID_TAG on the icon.
     */
    private companion object {
        const val IMAGE_DEFAULT = 0
        const val IMAGE_LOADED = 1
    }
}
