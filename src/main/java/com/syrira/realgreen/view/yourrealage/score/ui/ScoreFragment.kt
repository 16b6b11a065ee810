/*
 * Hosts the score tab UI and implements ScoreView for ScorePresenter. On creation it inflates the
 * layout, puts the RAT history child fragment in place and shows or hides the status line from the
 * stored setting. Once the activity exists, it builds the presenter from that same setting and
 * lets it choose the content. After the presenter saves the PDF report, a custom dialog offers to
 * open or share it, both through a FileProvider content URI.
 */
package com.syrira.realgreen.view.yourrealage.score.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.databinding.FragmentScoreBinding
import com.syrira.realgreen.databinding.ViewCustomDialogBinding
import com.syrira.realgreen.realage.repository.RealAgeProgramDataRepository
import com.syrira.realgreen.realage.repository.RealAgeProgramRepository
import com.syrira.realgreen.repository.realage.RatReportRepository
import com.syrira.realgreen.repository.realage.RatRpRepository
import com.syrira.realgreen.screen.realage.RATScreenDeciderActivity
import com.syrira.realgreen.screen.realage.history.RatHistoryFragment
import com.syrira.realgreen.view.yourrealage.score.presenter.ScorePresenter
import java.io.File

class ScoreFragment : BaseFragment<ScorePresenter, ScoreView>(), ScoreView {

    companion object {

        /**
         * getUriForFile looks up the provider's configured paths by this value, so it has to match
         * the authority the provider is declared with.
         */
        private const val AUTHORITY_PROVIDER = "com.syrira.realgreen.provider"
        private const val CONTENT_TYPE_APPLICATION_PDF = "application/pdf"
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentScoreBinding

    /**
     * Holds the current report dialog so its action handlers and onDestroy can dismiss it. It is
     * replaced each time a report is shown.
     */
    private var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_score, container, false)

        // Called here unconditionally and again by the presenter when the RAT is completed.
        // Because replace is used, the container ends up with one history fragment, not two
        // stacked.
        addHistoryFragment()
        initViews()

        return binding.root
    }

    private fun initViews() {
        val status = PreferenceStore.getRealAgeStatusSetting()

        // With no stored status, the status line is removed from the layout (GONE) rather than
        // left blank.
        status?.let {
            binding.ratLine.setRatStatus(status)
        } ?: kotlin.run {
            binding.ratLine.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A missing status counts as not completed. The presenter is assigned before super, so it
        // is already set when the base class's onActivityCreated runs. activity!! throws if the
        // fragment is detached.
        presenter = ScorePresenter(
            activity!!,
            PreferenceStore.getRealAgeStatusSetting()?.isCompleted ?: false,
            RatRpRepository(), RealAgeProgramDataRepository()
        )

        super.onActivityCreated(savedInstanceState)

        presenter?.initViews()
    }

    override fun addHistoryFragment() {
        childFragmentManager.beginTransaction().replace(
            R.id.container, RatHistoryFragment.getInstance(true)
        ).commit()
    }

    override fun loadRatLineData() {
        binding.viewFullReport.setOnClickListener {
            presenter?.onClickViewFullReport()
        }

        binding.updateRealage.setOnClickListener {
            RATScreenDeciderActivity.startFromFragment(
                this,
                RATScreenDeciderActivity.StartType.GO_TO_TEST_ONLY
            )
        }
    }

    private fun goToPdfViewApp(file: File) {
        // The file lives under filesDir, so it is exposed as a content URI.
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen viewer read it.
        val uri = FileProvider.getUriForFile(requireContext(), AUTHORITY_PROVIDER, file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            setDataAndType(uri, CONTENT_TYPE_APPLICATION_PDF)
        }

        // If no app can handle the chooser, startActivity throws and the catch only logs, so the
        // user sees nothing.
        val openFile = Intent.createChooser(intent, getString(R.string.real_age_open_file))
        try {
            startActivity(openFile)
        } catch (e: ActivityNotFoundException) {
            L.e(e.message, e)
        }
    }

    /**
     * Created once per fragment and handed to the header view's refresh. It starts the same test
     * flow as the update button.
     */
    private val ratTestListener: View.OnClickListener = View.OnClickListener {
        RATScreenDeciderActivity.startFromFragment(
            this,
            RATScreenDeciderActivity.StartType.GO_TO_TEST_ONLY
        )
    }

    override fun showYouHeaderView() {
        // Used when the RAT is not completed: the post-RAT content is hidden and the header takes
        // its place.
        binding.afterRatView.visibility = View.GONE
        binding.headerView.visibility = View.VISIBLE
        binding.headerView.refresh(ratTestListener)
    }

    override fun showProgress(isShow: Boolean) {
        if (isShow) ViewCoreUtilJava.displayDefaultLoader(activity) else ViewCoreUtilJava.hideDefaultLoader()
    }

    override fun showErrorMessage() {
        showMessage(R.string.something_went_wrong, false)
    }

    override fun showPDFReaderView(file: File) {
        val title = getString(R.string.real_age_title_dialog)
        val description = getString(R.string.real_age_message_dialog)
        val firstAction = getString(R.string.real_age_view_report)
        val secondAction = getString(R.string.btn_real_age_share_report)

        // The lambdas become View.OnClickListener through SAM conversion. Each one starts its
        // intent and then dismisses the stored dialog.
        dialog = showDialogItems(
            title,
            description,
            requireContext(),
            firstAction,
            secondAction,
            { showPdfFile(file) },
            { showShareOptions(file) })

        dialog?.show()
    }

    private fun showPdfFile(file: File) {
        goToPdfViewApp(file)
        dialog?.dismiss()
    }

    private fun showShareOptions(file: File) {
        goToShareApp(file)
        dialog?.dismiss()
    }

    private fun goToShareApp(file: File) {
        // Creating the intent to share the report
        val sendIntent = Intent(Intent.ACTION_SEND)

        // If the file is missing, the method returns without a chooser or a message.
        if (file.exists()) {
            val uri = FileProvider.getUriForFile(
                requireContext(),
                AUTHORITY_PROVIDER,
                file
            )

            sendIntent.type = CONTENT_TYPE_APPLICATION_PDF
            sendIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.real_age_report))
            val userName = PreferenceStore.getUserName()
            // The stored user name is formatted into the share text resource.
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.real_age_des_attach, userName))

            // Create chooser to show available apps to the user
            val title = getString(R.string.real_age_share_via)
            val chooser = Intent.createChooser(sendIntent, title)

            startActivity(chooser)
        }
    }

    private fun showDialogItems(
        title: String,
        description: String,
        context: Context,
        firstActionText: String,
        secondActionText: String,
        firstActionListener: View.OnClickListener,
        secondActionListener: View.OnClickListener
    ): AlertDialog {

        val builder = MaterialAlertDialogBuilder(context)
        val binding =
            DataBindingUtil.inflate<ViewCustomDialogBinding>(
                LayoutInflater.from(context),
                R.layout.view_custom_dialog, null, false
            )

        builder.setView(binding.root)
        // The dialog is created before the cancel listener is set so that listener can capture
        // this local instance.
        val dialog = builder.create()

        binding.dialogTitle.text = title
        binding.dialogDescription.text = description
        binding.firstAction.text = firstActionText
        binding.firstAction.setOnClickListener(firstActionListener)
        binding.secondAction.text = secondActionText
        binding.secondAction.setOnClickListener(secondActionListener)
        binding.dismissAction.text = context.getString(R.string.btn_cancel)
        binding.dismissAction.setOnClickListener { dialog.dismiss() }

        return dialog
    }

    override fun onDestroy() {
        // Dismissing a showing dialog before destruction keeps its window from outliving the
        // fragment.
        if (dialog?.isShowing == true) dialog?.dismiss()
        super.onDestroy()
    }
}
