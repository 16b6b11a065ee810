/*
 * Drives the score tab. Whether the RAT is completed decides between history content and a header
 * prompt. On request it downloads the PDF report, writes it to app-private storage and asks the
 * view to offer it. The Rx disposable is registered with the base presenter, and progress is shown
 * before the request and hidden when it ends.
 */
package com.syrira.realgreen.view.yourrealage.score.presenter

import android.content.Context
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.realage.repository.RealAgeProgramRepository
import com.syrira.realgreen.repository.realage.RatReportRepository
import com.syrira.realgreen.view.yourrealage.score.ui.ScoreView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response

class ScorePresenter(
    var context: Context, private val isRatCompleted: Boolean,
    private val repo: RatReportRepository,
    private val repository: RealAgeProgramRepository
) : BasePresenter<ScoreView>() {

    companion object {

        private const val THRESHOLD_FILE_SIZE_IN_MB = 1
        private const val FILE_FOLDER = "RealAgeReport"
        private const val FILE_NAME = "RealAgeReport.pdf"
        /**
         * Bytes per mebibyte (1024 × 1024), used to turn the report size into whole megabytes.
         */
        private const val BYTES_TO_MB = 1048576
    }

    fun initViews() {
        if (isRatCompleted) {
            mvpView?.addHistoryFragment()
            mvpView?.loadRatLineData()
        } else {
            mvpView?.showYouHeaderView()
        }
    }

    fun onClickViewFullReport() {
        mvpView?.showProgress(true)
        addDisposable(
            repo.getPDFReport().withDefaultSchedulers()
                .doFinally { mvpView?.showProgress(false) }
                .subscribe({
                    // The whole response body is read into memory before saveFileToCache checks
                    // its size.
                    saveFileToCache(context, it.body()!!.bytes())
                }, { error ->
                    L.e(error.message, error)
                    mvpView?.showProgress(false)
                    mvpView?.showErrorMessage()
                })
        )
    }

    private fun saveFileToCache(context: Context, byteArray: ByteArray) {
        // Integer division truncates, so a 1.9 MB report gives 1 and passes the check below. A
        // report of 2 MB or more gives 2 and ends in the error message.
        val sizeInMb = byteArray.size / BYTES_TO_MB

        if (THRESHOLD_FILE_SIZE_IN_MB < sizeInMb) {
            mvpView?.showErrorMessage()
            return
        }

        val direct = File(context.filesDir, FILE_FOLDER)
        if (direct.exists()) {
            direct.delete()
        } else {
            direct.mkdirs()
        }

        val file = File(direct, FILE_NAME)

        // A failed write ends in the generic error message, and the finally block hides progress
        // whether or not the write succeeds.
        try {
            FileOutputStream(file).use { fileOup ->
                fileOup.write(byteArray)
            }
            mvpView?.showPDFReaderView(file)
        } catch (e: FileNotFoundException) {
            mvpView?.showErrorMessage()
        } catch (e: IOException) {
            mvpView?.showErrorMessage()
        } finally {
            mvpView?.showProgress(false)
        }
    }
}
