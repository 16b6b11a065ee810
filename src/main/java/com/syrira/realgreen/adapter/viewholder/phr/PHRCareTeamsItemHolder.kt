/*
 * Binds one care-team physician row in a swipeable PHR list. onBind stores the physician and care
 * team from a SynthesisPhysician, rewrites the care team's name into a standardized form, and then
 * fills the title, the specialty line, the avatar, the chips and the new-item marker. onClick
 * later reads the stored physician and careTeam fields, so a row must be bound before it is
 * clicked. A row counts as new when its care team's createDate is later than the "since" value
 * stored in preferences for the care-teams category.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.brisavio.models.healthprovider.Physician
import com.brisavio.models.phr.CareTeam
import com.brisavio.models.phr.SynthesisPhysician
import com.syrira.realgreen.R
import com.syrira.realgreen.core.databinding.TofuChipBinding
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.databinding.ItemPhrSwipeListBinding
import com.syrira.realgreen.finddoctor.FindDoctorNavigator
import com.syrira.realgreen.finddoctor.model.DialogInformation
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil

open class PHRCareTeamsItemHolder protected constructor(bindingSwipe: ItemPhrSwipeListBinding) : PHRClickableItemHolder(bindingSwipe) {

    private var physician: Physician? = null
    private var careTeam: CareTeam? = null
    /**
     * Reset to false at the start of every new-item check, and set to true only when the new-items
     * marker is shown.
     */
    var mIsNewItem: Boolean? = false
    /**
     * Both views are taken from the swipe binding in init: the action container from the outer
     * layout and the content view from the inner list item.
     */
    var mActionContainer: View
    var mViewContent: View
    protected var dialogInformation: List<DialogInformation>? = null

    init {
        val binding = bindingSwipe.itemPhrListSwipe
        mActionContainer = bindingSwipe.viewListRepoActionContainer
        mViewContent = binding.layoutContainer
    }

    fun onBind(synthesisPhysician: SynthesisPhysician, editPage: Boolean, editMode: Boolean) {
        this.editPage = editPage
        healthSection = synthesisPhysician
        physician = synthesisPhysician.physician
        dialogInformation = DoctorProfileUtil.getDataForDialog(physician)

        // careTeam must be set before setNewItemsImageViewVisibility and getTags, which both read it.
        careTeam = synthesisPhysician.careTeam
        binding!!.providerIconLayout.visibility = View.VISIBLE

        if ((healthSection as SynthesisPhysician).careTeam != null) {
            // The standardized name is written back into the careTeam object itself, so the model
            // changes and a later bind of the same object standardizes the name again.
            val standardizedName = DoctorProfileUtil.standardizeDoctorFullName(
                    (healthSection as SynthesisPhysician)?.physician?.middleInitial, (healthSection as SynthesisPhysician).careTeam?.name)
            (healthSection as SynthesisPhysician).careTeam?.name = standardizedName
        }

        // With a null name the title is not set, so it keeps any text it already had.
        if ((healthSection as SynthesisPhysician).careTeam?.name != null) {
            binding!!.title.text = (healthSection as SynthesisPhysician).careTeam?.name
        }

        // Specialties are shown on one line and cut off with an ellipsis at the end.
        binding!!.source.ellipsize = TextUtils.TruncateAt.END
        binding!!.source.maxLines = 1
        binding!!.source.text = DoctorProfileUtil.getDoctorSpecialties((healthSection as SynthesisPhysician).physician?.specialties)

        setNewItemsImageViewVisibility()
        // The doctor avatar drawable is passed for both fallback arguments, and the image is
        // cropped to a circle.
        DataBindingAdapters.setImageUrl(
                binding!!.icon,
                (healthSection as SynthesisPhysician)?.physician?.profileImage,
                R.drawable.ic_tofu_avatar_doctor,
                R.drawable.ic_tofu_avatar_doctor,
                ImageLoader.Transformation.CIRCLE
        )

        // Old chips are removed first so that a reused row does not keep the chips from its
        // previous bind.
        binding!!.chipGroup.removeAllViews()
        for (chipLabel in getTags(healthSection as SynthesisPhysician)) {
            binding!!.chipGroup.addView(
                    DataBindingUtil.inflate<TofuChipBinding>(
                            LayoutInflater.from(context),
                            R.layout.tofu_chip,
                            binding!!.chipGroup, false).apply {
                        name = chipLabel
                    }.root
            )
        }

        // The trash state is applied only on the edit page.
        if (editPage) {
            checkTrash(editMode)
        }

        // executePendingBindings applies the layout's binding expressions right away instead of on
        // the next frame.
        binding!!.viewHolder = this
        binding!!.executePendingBindings()
    }

    private fun getTags(synthesisPhysician: SynthesisPhysician): ArrayList<String>{
        val chipLabels = ArrayList<String>()
        // A missing careTeam, physician or yearsOfExperience adds no chip for it.
        if (synthesisPhysician.careTeam?.pcp == true){
            chipLabels.add(binding!!.root.context.getString(R.string.care_team_pcp))
        }
        // For example, 1 year uses the singular string, and 12 years uses the pattern string
        // formatted with 12. The value is passed as a format argument in both cases.
        if ((synthesisPhysician.physician?.yearsOfExperience ?: 0) > 0){
            chipLabels.add(
                    binding!!.root.context.getString(
                            if (synthesisPhysician.physician!!.yearsOfExperience?.toInt() == 1) {
                                 R.string.year_of_experience
                            } else {
                                 R.string.years_of_experience_pattern
                            },
                            synthesisPhysician.physician!!.yearsOfExperience
                    )

            )
        }
        return chipLabels
    }

    /**
     * The timestamp is read from preferences under the care-teams section key.
     */
    override val lastEntered: Long get() {
        return PreferenceStore.getLastEnteredInSection(HealthCategory.CARE_TEAMS.prefsLastEnteredKey())
    }

    override fun onClick(v: View) {
        // Clicks are ignored while the trash bin is visible. Otherwise the click opens the doctor
        // details with the NPI, the care-team flag and whether this entry is the PCP.
        if (binding!!.trashBin.visibility == View.GONE) {
            val context = context as Activity
            FindDoctorNavigator.toDetailsWebActivity(context, physician!!.npi, physician!!.isCareTeam, careTeam?.pcp == true)
        }
    }

    // Marks care team entries created since the last visit, ignoring self-reported ones.
    private fun setNewItemsImageViewVisibility() {
        val countNewItems = PreferenceStore.getCategoryCount(HealthCategory.CARE_TEAMS.prefsCountKey())
        mIsNewItem = false

        // Example: with newCount 3 and since 1000, a createDate of 1500 shows the marker and 900
        // hides it. A "Self Report" source or a null createDate hides it no matter what the dates
        // are.
        if (countNewItems.newCount > 0 && ("Self Report" != careTeam?.source?.type) && (careTeam?.createDate != null)) {
            if (careTeam!!.createDate!! > countNewItems.since) {
                binding!!.newItems.visibility = View.VISIBLE
                mIsNewItem = true
            } else {
                binding!!.newItems.visibility = View.GONE
            }
        } else {
            binding!!.newItems.visibility = View.GONE
        }
    }
}
