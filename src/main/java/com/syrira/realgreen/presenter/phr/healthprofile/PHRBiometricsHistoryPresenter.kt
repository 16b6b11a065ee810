/*
 * Shows the history of one biometric measurement as a list and sends the add action to a screen
 * chosen by the kind of measurement. The section passed in the view's bundle is read on attach,
 * before the base list presenter's attach runs. Its measurement code drives both the paged history
 * request and the choice of add screen. Each fetched result is wrapped back into a section that
 * carries the same measurement and null as the third argument.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.HPBiometricResult
import com.syrira.realgreen.screen.phr.detail.IPHRBiometricsHistoryView
import com.syrira.realgreen.tool.PHRBiometricsUtils
import com.syrira.realgreen.tool.PHRBiometricsUtils.KnownMeasurement.BODY_BMI
import com.syrira.realgreen.tool.PHRBiometricsUtils.KnownMeasurement.BODY_HEIGHT
import com.syrira.realgreen.tool.PHRBiometricsUtils.KnownMeasurement.CHOLESTEROL_TOTAL_HDL_RATIO
import com.syrira.realgreen.tool.PHRBiometricsUtils.KnownMeasurement.PRESSURE_DIASTOLIC
import com.syrira.realgreen.tool.PHRBiometricsUtils.KnownMeasurement.PRESSURE_SYSTOLIC
import io.reactivex.Completable

class PHRBiometricsHistoryPresenter(dependentId: String? = null) :
    PHRListPresenter<HPBiometricResult, HPBiometricsSection, IPHRBiometricsHistoryView>(dependentId) {

    private lateinit var sectionData: HPBiometricsSection

    override fun onViewAttached() {
        // Assigned before super.onViewAttached() because sectionData is lateinit, and
        // getSingleList, processReply and onAddItem all read it; reading it before this line
        // throws.
        sectionData = view.getBundleExtraPhrData<HPBiometricsSection>()
        super.onViewAttached()
    }

    override fun getDeleteCompletable(item: HPBiometricsSection): Completable {
        // Throws if the section holds no record, since the record id is required for the delete
        // request.
        return repository.delHpRecord(sectionCategory, item.hpRecord!!.id,
            null, null, deleteModel, dependentId)
    }

    /**
     * Asks for 20 results from offset start, sorted by "-updateDate", and passes the same 20 to
     * PHRListRequest. The code system name is sent only when codeSystem is null or blank:
     * codeSystem "" with name "X" sends "X", while a non-blank codeSystem sends null for the name.
     */
    override fun getSingleList(start: Int): PHRListRequest {
        val ciMeasurement = sectionData.ciMeasurement!!
        val code = ciMeasurement.code
        return PHRListRequest(
            repository.getHpBiometricsHistory(
                code.code,
                code.codeSystem,
                if (code.codeSystem.isNullOrBlank()) code.codeSystemName else null,
                start,
                20,
                "-updateDate",
                null,
                dependentId
            ),
            20
        )
    }


    override fun processReply(start: Int, hpRecords: List<HPBiometricResult>) {
        if (isViewAttached) {
            // Only results are mapped here; start is not used, so the view's showItems receives
            // each page as it arrives.
            view.showItems(hpRecords.map {
                HPBiometricsSection(
                    it,
                    sectionData.ciMeasurement,
                    null
                )
            })
        }
    }

    fun onAddItem() {
        if (isViewAttached) {
            val ciMeasurement = sectionData.ciMeasurement!!
            val code = ciMeasurement.code
            // The known-measurement lookup runs only when a codeSystem is present.
            val knownMeasurement = code.codeSystem?.let {
                PHRBiometricsUtils.findKnownMeasurementByCodeAndCodeSystem(code.code, it)
            }
            // Height, BMI, both blood-pressure codes and the total/HDL ratio open dedicated add
            // screens and return. Any other known measurement, or no match, falls through to the
            // single-value add screen below.
            if (null != knownMeasurement) {
                when (knownMeasurement) {
                    BODY_HEIGHT -> {
                        view.toBiometricsAddHeight(ciMeasurement)
                        return
                    }

                    BODY_BMI -> {
                        view.toBiometricsAddBMI(ciMeasurement)
                        return
                    }

                    PRESSURE_SYSTOLIC, PRESSURE_DIASTOLIC -> {
                        view.toBiometricsAddBloodPressure(ciMeasurement)
                        return
                    }

                    CHOLESTEROL_TOTAL_HDL_RATIO -> {
                        view.toBiometricsAddTotalHdlRatio(ciMeasurement)
                        return
                    }

                    else -> {
                    }
                }
            }
            view.toBiometricsAddSingle(ciMeasurement)
        }
    }
}
