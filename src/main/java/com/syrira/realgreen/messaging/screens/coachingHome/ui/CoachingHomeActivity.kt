/*
 * Shows the coaching home screen: a toolbar, a meet-your-coaches entry, a call card, an optional
 * send-message button and a list of enrolled programs. The presenter comes from the messaging
 * component and pushes enrollment details into the view methods, which set visibility and click
 * handlers from that data. The binding is only set in onCreate, so any view method called before
 * it fails on the uninitialized lateinit property.
 */
package com.syrira.realgreen.messaging.screens.coachingHome.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.brisavio.messaging.CoachingEnrollmentDetails
import com.syrira.realgreen.core.mvp2.BaseMvpActivity
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.messaging.Messaging
import com.syrira.realgreen.messaging.R
import com.syrira.realgreen.messaging.databinding.ActivityCoachingHomeBinding
import com.syrira.realgreen.messaging.di.CoachingHomeDiModule
import com.syrira.realgreen.messaging.screens.coachingHome.presenter.CoachingHomePresenter
import com.syrira.realgreen.messaging.screens.sponsor.SponsorListFragment

import org.jetbrains.anko.intentFor

class CoachingHomeActivity : BaseMvpActivity<CoachingHomePresenter, CoachingHomeView>(), CoachingHomeView {
    private lateinit var binding: ActivityCoachingHomeBinding

    companion object {
        /**
         * Opens the screen with an explicit intent that carries no extras, so all content comes
         * from the presenter's load.
         */
        fun start(context: Context) {
            context.startActivity(makeIntent(context))
        }

        private fun makeIntent(context: Context) = context.intentFor<CoachingHomeActivity>()
    }

    override fun setupCoachingEnrollmentDetails(coachingEnrollmentDetails: CoachingEnrollmentDetails?) {
        // Null means the load failed; only the send-message button is then hidden, and the call
        // card gets no click handler from this method.
        if (coachingEnrollmentDetails != null) {
            if (coachingEnrollmentDetails.coachingChatEnabled) {
                binding.sendMessage.visibility = View.VISIBLE
                // The chat path goes through the sponsor list, and this listener is attached only
                // when chat is enabled.
                binding.sendMessage.setOnClickListener {
                    startActivity(RootNavigator.makeIntent(SponsorListFragment::class.java, SponsorListFragment.makeBundle(false)))
                }
            } else
                binding.sendMessage.visibility = View.GONE

            binding.cvCoachCall.setOnClickListener {
                NavigatorCoreUtil.toDialCall(
                    this@CoachingHomeActivity,
                    coachingEnrollmentDetails.coachingPhoneNumber
                )
            }

            // A null or empty program list leaves the adapter unset, so the list stays blank. The
            // non-null assertion below depends on this check.
            if (!coachingEnrollmentDetails.coachingPrograms.isNullOrEmpty()) {
                binding.enrolledPrograms.adapter =
                    ProgramListAdapter(coachingEnrollmentDetails.coachingPrograms!!)
            }
        } else
            binding.sendMessage.visibility = View.GONE
    }

    override fun showLoader() {
        binding.progressScreen.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.progressScreen.visibility = View.GONE
    }

    override fun createPresenter(): CoachingHomePresenter {
        return Messaging.getComponent().plus(CoachingHomeDiModule()).getCoachingHomePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityCoachingHomeBinding>(
            this,
            R.layout.activity_coaching_home
        )
        setupToolbar()
        binding.layoutMeetYourCoaches.setOnClickListener {
            // The stored eligibility is read again inside the call. Navigation happens only when
            // eligibility is stored; otherwise the tap does nothing.
            if (PreferenceStore.getCoachingMemberEligibility() != null) {
                NavigatorCoreUtil.toVideoActivity(
                    this,
                    PreferenceStore.getCoachingMemberEligibility()!!.meetTheCoachesId,
                    false,
                    getString(R.string.string_meet_your_coaches),null
                )
            }
        }

        // The layout manager and divider are set here, before any details arrive, because the
        // adapter is assigned later in setupCoachingEnrollmentDetails.
        binding.enrolledPrograms.apply {
            layoutManager = LinearLayoutManager(this@CoachingHomeActivity)

            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.title = getString(R.string.coaching_title)
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
    }
}
