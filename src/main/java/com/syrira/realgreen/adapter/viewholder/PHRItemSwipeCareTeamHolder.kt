/*
 * Shows a care-team entry in a swipeable list row whose revealed actions call or map the entry's
 * preferred contact. The two action views route clicks to this holder's onClick, which handles
 * them itself and passes every other click to the parent holder; the swipe helper reads
 * actionWidth to know how far the row opens.
 */
package com.syrira.realgreen.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.syrira.realgreen.adapter.viewholder.phr.PHRCareTeamsItemHolder
import com.syrira.realgreen.databinding.ItemPhrSwipeListBinding
import com.syrira.realgreen.finddoctor.model.DialogInformation
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil
import com.syrira.realgreen.util.ItemTouchHelperExtension.Extension

class PHRItemSwipeCareTeamHolder private constructor(bindingSwipe: ItemPhrSwipeListBinding) : PHRCareTeamsItemHolder(bindingSwipe),
    Extension {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): PHRItemSwipeCareTeamHolder {
            val binding: ItemPhrSwipeListBinding =
                ItemPhrSwipeListBinding.inflate(inflater, parent, false)
            return PHRItemSwipeCareTeamHolder(binding)
        }
    }

    private val callView: FrameLayout
    private val mapView: FrameLayout


    init {
        // Both action views share this one listener, so onClick tells them apart by identity; they
        // are wired once at creation, not on each bind.
        callView = bindingSwipe.callPhrView.apply {
            setOnClickListener(this@PHRItemSwipeCareTeamHolder)
        }
        mapView = bindingSwipe.directionPhrView.apply {
            setOnClickListener(this@PHRItemSwipeCareTeamHolder)
        }
    }

    /**
     * Reports the action container's width as the swipe distance; the !! throws if
     * mActionContainer is null, so it must exist before the swipe helper asks.
     */
    override val actionWidth: Float get() {
        return mActionContainer!!.width.toFloat()
    }

    override fun onClick(v: View) {
        if(v == callView || v == mapView){
            // Prefer the primary entry, otherwise fall back to the first one
            val item = dialogInformation?.firstOrNull { it.isPrimary } ?: dialogInformation?.firstOrNull()
            // With a null or empty dialogInformation list the tap on either action does nothing.
            if(item != null){
                when(v){
                    callView ->{
                        DoctorProfileUtil.callToANumberInCaseOne(item.phone.praticeName, item.phone.phoneNumber,context)
                    }
                    mapView ->{
                        DoctorProfileUtil.goToMap(item.address.lat, item.address.long, item.address.locationName,context)
                    }
                }
            }
        }else{
            super.onClick(v)
        }
    }

}
