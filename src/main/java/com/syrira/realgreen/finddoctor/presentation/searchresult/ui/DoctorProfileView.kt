/*
 * Custom view that shows one physician as a profile card. Each constructor inflates the
 * data-binding layout into this view. setDoctor then fills the image, name, specialties,
 * experience and network status through DoctorBaseProfileView helpers, and setDistance fills the
 * location line. Both setters use binding, which is only assigned by inflate, so they must be
 * called after construction.
 */
package com.syrira.realgreen.finddoctor.presentation.searchresult.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brisavio.models.healthprovider.NetworkStatus
import com.brisavio.models.healthprovider.Physician
import com.syrira.realgreen.core.util.localization.measurementunit.Distance
import com.syrira.realgreen.finddoctor.R
import com.syrira.realgreen.finddoctor.databinding.ViewDoctorProfileBinding
import com.syrira.realgreen.finddoctor.presentation.profile.ui.view.DoctorBaseProfileView

class DoctorProfileView : DoctorBaseProfileView<ViewDoctorProfileBinding> {

    private var hasAvatar = false
    /**
     * Placeholder drawable passed to setProfileImage along with the physician's image.
     */
    private var iconPlaceholder: Int = R.drawable.ic_tofu_doctor

    constructor(context: Context) : super(context) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        inflate()
    }

    fun setDoctor(physician: Physician) {
        hasAvatar = physician.profileImage != null

        setProfileImage(physician.profileImage, binding.icon, iconPlaceholder)

        setName(physician.fullName, binding.nameTextView)
        setSpecialities(physician.specialties, binding.specialtyTextView)
        setExperience(physician.yearsOfExperience, binding.experienceTextView)
        physician.networkStatus.run {
            // The network status line is made visible only for NETWORK_INSIDE or NETWORK_OUTSIDE.
            // For null or any other status, its visibility is not touched here.
            if (physician.networkStatus != null &&
                (physician.networkStatus == NetworkStatus.NETWORK_INSIDE || physician.networkStatus == NetworkStatus.NETWORK_OUTSIDE)
            ) {
                binding.networkStatusTextView.visibility = View.VISIBLE
                setNetworkStatus(physician.networkStatus, binding.networkStatusTextView)
            }
        }
    }

    fun setDistance(distance: Double?) {
        // A null distance leaves the location line untouched. Otherwise the value is read as
        // meters and rendered by Distance.toString with the KM and MILE formats, and the line is
        // made visible.
        distance?.let {
            Distance(it, Distance.Format.METER).also { meterDistance ->
                binding.locationTextView.text = meterDistance
                    .toString(Distance.Format.KM, Distance.Format.MILE)
                binding.locationTextView.visibility = View.VISIBLE
            }
        }
    }

    private fun inflate() {
        // attachToParent is true, so the layout becomes a child of this view; the resulting
        // binding is kept for the setters.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_doctor_profile, this, true)
    }
}
