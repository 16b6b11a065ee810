/*
 * Screen that lists the user's completed AskMD consultations and lets them open or delete one.
 * onCreate builds the presenter with its repository. onCreateView inflates the binding, and
 * onActivityCreated sets up the toolbar, starts the load and logs a page view. The view methods
 * then swap between a loader, the list, an error view with retry, or an empty state whose text
 * links to the browse screens. Adapter callbacks send clicks to the presenter by id, and a delete
 * only happens after a confirmation dialog.
 */
package com.brisavio.realgreen.askmd.presentation.recent.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisavio.models.askmd.result.ConsultationResult
import com.brisavio.models.askmd.result.ConsultationResultPage
import com.brisavio.realgreen.askmd.R
import com.brisavio.realgreen.askmd.databinding.ActivityConsultationsBinding
import com.brisavio.realgreen.askmd.model.type.ConsultationType
import com.brisavio.realgreen.askmd.presentation.browse.ui.AskMdBrowseConsultationActivity
import com.brisavio.realgreen.askmd.presentation.recent.presenter.AskMdRecentConsultationsPresenter
import com.brisavio.realgreen.askmd.presentation.result.repository.AskMdConsultationResultDataRepository
import com.brisavio.realgreen.askmd.presentation.symptom.ui.AskMdSymptomResultsActivity
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore

class AskMdRecentConsultationsFragment : BaseFragment<AskMdRecentConsultationsPresenter, AskMdRecentConsultationsMvpView>(),
        AskMdRecentConsultationsMvpView, RecentConsultationsAdapter.OnConsultationListener {

    /**
     * Assigned in onCreateView, so any view method that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityConsultationsBinding
    /**
     * Stays null until showCompletedConsultations runs; delete requests come from this adapter, so
     * it exists by then.
     */
    private var adapter: RecentConsultationsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so that it exists before onActivityCreated and the retry lambda dereference
        // it with !!.
        presenter = AskMdRecentConsultationsPresenter(
                AskMdConsultationResultDataRepository()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_consultations, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpToolbar()
        // Runs after onCreateView, so binding is already set when the presenter starts calling the
        // loader methods.
        presenter!!.loadCompletedConsultations()

        AnalyticsCore.pageView("Previous Consultations").siteSectionAndContentType("AskMD")
    }

    override fun hideLoader() {
        // Exactly one of the list and the progress indicator is visible at a time; showLoader
        // reverses this.
        binding.recyclerView.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
    }

    override fun showLoader() {
        binding.recyclerView.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
    }

    override fun showCustomErrorView() {
        (activity as BaseActivity<*, *>).showCustomErrorView(R.layout.view_connection_error) {
            // Retry repeats the same load that onActivityCreated started.
            presenter!!.loadCompletedConsultations()
        }
    }

    override fun navigateToConsultationResultPage(consultationResultPage: ConsultationResultPage) {
        AskMdSymptomResultsActivity.start(activity, consultationResultPage)
    }

    override fun showNoPreviousConsultations() {
        // Requires the fragment's view to exist; the empty layout goes into errorContainer, and
        // the message TextView is then looked up inside it.
        val layout = view!!.findViewById<View>(R.id.errorContainer) as FrameLayout
        updateErrorLayout(layout, R.layout.view_no_previous_consultations)

        val message = layout.findViewById<TextView>(R.id.message)
        setupClickableEmptyMessage(message)
    }

    override fun showCompletedConsultations(completedConsultations: List<ConsultationResult>) {
        // Each call installs a new layout manager and adapter, so the whole list is replaced
        // rather than updated.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = RecentConsultationsAdapter(this, completedConsultations)
        binding.recyclerView.adapter = adapter
    }

    override fun consultationClicked(consultation: ConsultationResult) {
        presenter!!.goToConsultationResult(consultation.id)

    }

    override fun removeConsultation(consultation: ConsultationResult, position: Int) {
        val consultationId = consultation.id
        // Nothing is removed yet; the adapter and presenter change only if the dialog is
        // confirmed.
        showRemoveConfirmationDialog(consultationId, position)
    }

    private fun setUpToolbar() {
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.setTitle(R.string.previous_consultations_title)
    }

    private fun setupClickableEmptyMessage(messageView: TextView) {
        // Link targets are found by searching this displayed text for the resource substrings, so
        // both must match exactly.
        val wholeText = messageView.text.toString()
        val spannable = SpannableString(wholeText)

        applySpan(spannable, R.string.askmd_browse_part_symptoms, ConsultationType.SYMPTOM)
        applySpan(spannable, R.string.askmd_browse_part_conditions, ConsultationType.CONDITION)

        messageView.apply {
            text = spannable
            // Without LinkMovementMethod, taps would never reach ClickableSpan.onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun applySpan(spannable: Spannable, subStringId: Int, type: ConsultationType) {
        val subString = getString(subStringId)
        // Finds only the first, case-sensitive occurrence of the substring.
        val start = spannable.indexOf(subString)

        // If the substring is not in the message, the span is skipped silently and that part of
        // the text stays plain.
        if (start == -1) return

        val colorSpan = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.type_secondary, null))

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The captured type decides whether the symptom or the condition browse screen is
                // built.
                getNavigationController().goToNextFragment(AskMdBrowseConsultationActivity.makeInstance(type))
            }

            // Empty on purpose: the default would apply link colour and underline, so only
            // colorSpan colours the text.
            override fun updateDrawState(ds: TextPaint) {
                // don't show clickable text as a link
            }
        }

        // Both spans cover the same range; for example, start 10 with a substring of length 8
        // spans characters 10 to 17, because the end 18 is exclusive.
        val spans: Array<Any> = arrayOf(colorSpan, clickableSpan)
        spans.forEach {
            spannable.setSpan(
                    it,
                    start,
                    start + subString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun showRemoveConfirmationDialog(consultationId: String, position: Int) {
        // Only the confirm button has a listener; cancelling leaves the list and the data
        // unchanged.
        DialogTool.showConfirmationDialog(
                requireContext(),
                getString(R.string.delete_confirmation_dialog_title),
                getString(R.string.delete_confirmation_dialog_message),
                getString(R.string.btn_delete),
                getString(R.string.btn_cancel),
                DialogInterface.OnClickListener { _, _ ->
                    adapter!!.removeItem(position)
                    // The adapter row is removed first, by the position captured when removal was
                    // requested, and the presenter then deletes the item by id.
                    presenter!!.removeItem(consultationId)
                }
        )
    }
}
