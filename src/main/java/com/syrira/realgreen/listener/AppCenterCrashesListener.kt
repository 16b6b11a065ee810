/*
 * Hooks into App Center crash reporting so that each report carries the app description logs and
 * is sent without a user prompt.
 */
package com.syrira.realgreen.listener

import com.microsoft.appcenter.crashes.AbstractCrashesListener
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import com.microsoft.appcenter.crashes.model.ErrorReport
import com.syrira.realgreen.core.util.analytics.description.AppDescriptionConstructor

class AppCenterCrashesListener : AbstractCrashesListener() {

    /**
     * Attaches AppDescriptionConstructor.logs, read when the report is built, as a text file named
     * description.txt.
     */
    override fun getErrorAttachments(report: ErrorReport): Iterable<ErrorAttachmentLog> = listOf(
        ErrorAttachmentLog.attachmentWithText(AppDescriptionConstructor.logs, "description.txt")
    )

    override fun shouldAwaitUserConfirmation(): Boolean = false
}
