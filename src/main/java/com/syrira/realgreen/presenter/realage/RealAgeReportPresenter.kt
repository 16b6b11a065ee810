/*
 * Downloads the user's report as a PDF and opens it from app-internal storage. A click shows a
 * loader and requests the report from the repository. The response body bytes are written to a
 * fixed file name under a fixed folder in the app's files directory. That file is then passed to
 * the view's PDF reader. The loader is stopped only after the write finishes or fails, or when the
 * request itself errors, and every failure ends in a server error on the view.
 */
package com.syrira.realgreen.presenter.realage

import android.content.Context
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.repository.realage.RatReportRepository
import com.syrira.realgreen.screen.realage.RealAgeReportMvpView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class RealAgeReportPresenter constructor(val repository: RatReportRepository, var context: Context) :
        BasePresenter<RealAgeReportMvpView>() {

    companion object {
        private const val FILE_NAME = "RealAgeReport.pdf"
        private const val FILE_FOLDER = "RealAgeReport"
    }

    fun onClickViewFullReport() {
        mvpView.showLoading()
            addDisposable(repository
                    .getPDFReport()
                    .withDefaultSchedulers()
                    .subscribe(
                            { response ->
                                mvpView?.let {
                                    // The loader is not stopped here; saveFileToCache stops it
                                    // once the bytes are written or the write fails. The
                                    // mvpView?.let guard skips the write when no view is present.
                                    saveFileToCache(context, response.body()?.bytes()!!)
                                }
                            },
                            { throwable ->
                                L.e(throwable.message, throwable)
                                mvpView.stopLoading()
                                mvpView.showServerError()
                            }
                    ))
    }


    /**
     * Every call targets the same path, and FileOutputStream truncates an existing file, so each
     * download replaces the previous report. When the folder already exists, the code calls delete
     * instead of mkdirs, and File.delete removes only an empty directory.
     */
    private fun saveFileToCache(context: Context, byteArray: ByteArray) {
        val folder = File(context.filesDir, FILE_FOLDER)
        if (folder.exists()) {
            folder.delete()
        } else {
            folder.mkdirs()
        }
        val file = File(folder, FILE_NAME)
        try {
            val stream = FileOutputStream(file)
            // use closes the stream even when write throws; the exception still reaches the catch
            // blocks below.
            stream.use { it.write(byteArray) }
            mvpView.stopLoading()
            mvpView.showPDFReaderView(file)
        } catch (notFound: FileNotFoundException) {
            L.e(notFound.message, notFound)
            mvpView.stopLoading()
            mvpView.showServerError()
        } catch (io: IOException) {
            L.e(io.message, io)
            mvpView.stopLoading()
            mvpView.showServerError()
        }

    }
}
