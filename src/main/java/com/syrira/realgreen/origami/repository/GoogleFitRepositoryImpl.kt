/*
 * Answers Google Fit installation and subscription queries by delegating to GoogleFitTool with the
 * stored context.
 */
package com.syrira.realgreen.origami.repository

import android.content.Context
import com.syrira.realgreen.origami.tool.sources.GoogleFitTool

class GoogleFitRepositoryImpl(private val context: Context) : GoogleFitRepository {

    override fun isGoogleFitInstalled() = GoogleFitTool.isGoogleFitInstalled(context)

    override fun isUserSubscribed() = GoogleFitTool.isUserSubscribed(context)
}
