/*
 * Lets the user give consent for one employer item passed in the start intent. It shows the item's
 * consent, description and disclaimer texts, and the update button works only while the checkbox
 * is ticked. Pressing the button sends the item's consent type, customer id and employer id to
 * ConsentPresenter, which reports back through the loader, error and closeScreen calls.
 * closeScreen returns RESULT_OK to the caller, and AuthorizationsActivity reloads its list when it
 * sees that result.
 */
package com.syrira.realgreen.host.settings.authorizations.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.databinding.ActivityConsentBinding
import com.syrira.realgreen.host.settings.authorizations.presenter.ConsentPresenter
import com.syrira.realgreen.model.authorization.EmployerItem

class ConsentActivity : AuthenticatedActivity<ConsentPresenter, ConsentMvpView>(),
    ConsentMvpView {
    // Constants, Variables
    private lateinit var binding: ActivityConsentBinding
    /**
     * Read once from the intent in onCreate; every later step uses it.
     */
    private lateinit var employerItem: EmployerItem

    // Protected
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = ConsentPresenter()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consent)

        super.onCreate(savedInstanceState)

        // The screen must be opened with this extra set, as startForResult does. Without it the
        // non-null cast throws and the activity fails to start.
        employerItem = intent.getSerializableExtra(CONSENT_ITEM) as EmployerItem

        // An empty employer title falls back to a generic string.
        setUpToolbar(if (employerItem.title.isNotEmpty()) employerItem.title else getString(R.string.your_employer))

        setUpView()
    }

    // Private
    private fun setUpToolbar(tile: String) {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.title = tile
    }

    private fun setUpView() {
        with(binding) {
            checkbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // Unticking disables the button again, so consent can only be sent while the
                    // box is checked.
                    updateButton.isEnabled = isChecked
                }
            })

            checkbox.text = HtmlTool.fromHtml(employerItem.consentText)
            description.text = employerItem.descriptionText
            disclaimer.text =
                HtmlTool.fromHtml(employerItem.disclaimerText)
            // The change listener fires only on later toggles, so the starting state of the button
            // is set here.
            updateButton.isEnabled = false
            updateButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    presenter!!.updateConsent(
                        employerItem.consentType,
                        employerItem.customerId,
                        employerItem.employerId
                    )
                }
            })
        }
    }

    override fun showLoader() {
        binding.loader.visibility = View.VISIBLE
        // isClickable is toggled rather than isEnabled, so repeat taps are blocked during loading
        // while the enabled state set by the checkbox is kept.
        binding.updateButton.isClickable = false
    }

    override fun hideLoader() {
        binding.loader.visibility = View.GONE
        binding.updateButton.isClickable = true
    }

    override fun closeScreen() {
        // RESULT_OK is the value AuthorizationsActivity checks before refetching.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showErrorMessage() {
        showMessage(R.string.something_went_wrong, false)
    }

    companion object {
        /**
         * AuthorizationsActivity.onActivityResult compares against this constant.
         */
        const val REQUEST_CODE = 3718
        private const val CONSENT_ITEM = "CONSENT_ITEM"

        fun startForResult(activity: Activity, employerItem: EmployerItem) {
            val intent = Intent(activity, ConsentActivity::class.java)
            intent.putExtra(CONSENT_ITEM, employerItem)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
