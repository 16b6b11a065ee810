package com.syrira.realgreen.core.tool.annotations

import kotlin.annotation.AnnotationRetention

/**
 * Annotation to indicate a reminder for a code part
 * @param developer The developer this remark is made for
 * @param msg Text to put into the remark
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Reminder(val developer: Developer = Developer.UNSPECIFIED, val msg: String)
