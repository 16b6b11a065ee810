/*
 * Lists the biometric results of one section, on top of PHRListActivity, using a presenter and
 * adapter built here with the same dependentId. Tapping a result only reacts when its record is
 * not normalized, and then shows a full-screen warning. The add action is handed to
 * presenter.onAddItem, which calls back into one of the toBiometricsAdd methods. Each of those
 * passes the measurement and dependentId to the matching Navigator screen, and throws if the
 * activity is null.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.phr.models.CIBiometricsMeasurement
import com.syrira.phr.models.HPBiometricResult
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.PHRBiometricsListAdapter
import com.syrira.realgreen.adapter.viewholder.phr.TrashableBindableViewHolder
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.core.tool.FullscreenInformationDialog
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.HPBiometricsSection
import com.syrira.realgreen.presenter.phr.healthprofile.PHRBiometricsHistoryPresenter
import com.syrira.realgreen.util.Navigator

class PHRBiometricsHistoryActivity(dependentId : String? = null)
    : PHRListActivity<HPBiometricResult, HPBiometricsSection, TrashableBindableViewHolder<HPBiometricsSection>, PHRBiometricsHistoryPresenter, IPHRBiometricsHistoryView, PHRSectionMeta> (
        dependentId
)
        , IPHRBiometricsHistoryView {

    override fun createPresenter(): PHRBiometricsHistoryPresenter {
        return PHRBiometricsHistoryPresenter(dependentId = dependentId)
    }

    override fun createAdapter(): PHRBiometricsListAdapter {
        // Passing true here, where the dashboard passes false.
        return PHRBiometricsListAdapter(true)
    }

    /**
     * Evaluates to null and shows nothing when there is no activity or fragment manager. Otherwise
     * it shows the dialog under the tag "dialog".
     */
    private fun showNonNormalizedWarningDialog() = activity?.supportFragmentManager?.let { fragmentManager ->
        FullscreenInformationDialog.newInstance(
                0,
                description = R.string.phr_non_normalized_warning,
                icon = R.drawable.ic_tofu_warning_circle,
                button = R.string.btn_got_it_exclamation
        ).show(fragmentManager, "dialog")
    }

    override val toItemDetails: ItemClickListener<HPBiometricsSection> = object: ItemClickListener<HPBiometricsSection> {
        override fun onClick(item: HPBiometricsSection) {
            // hpRecord must be non-null or this throws. A normalized record produces no action on
            // tap.
            if (!PHRBasePresenter.isRecordNormalized(item.hpRecord!!)) showNonNormalizedWarningDialog()
        }
    }


    /**
     * The presenter picks which add screen to open and answers through one of the methods below.
     */
    override val toAddItem: () -> Unit = { presenter.onAddItem() }

    override fun toBiometricsAddSingle(measurement: CIBiometricsMeasurement) {
        Navigator.toBiometricsAddSingle(activity!!, measurement , dependentId)
    }

    override fun toBiometricsAddHeight(measurement: CIBiometricsMeasurement) {
        Navigator.toBiometricsAddHeight(activity!!, measurement , dependentId)
    }

    override fun toBiometricsAddBMI(measurement: CIBiometricsMeasurement) {
        Navigator.toBiometricsAddBMI(activity!!, measurement , dependentId)
    }

    override fun toBiometricsAddBloodPressure(measurement: CIBiometricsMeasurement) {
        Navigator.toBiometricsAddBloodPressure(activity!!, measurement , dependentId)
    }

    override fun toBiometricsAddTotalHdlRatio(measurement: CIBiometricsMeasurement) {
        // The total HDL ratio case goes to Navigator.toBiometricsAddTotalHdl.
        Navigator.toBiometricsAddTotalHdl(activity!!, measurement , dependentId)
    }
}
