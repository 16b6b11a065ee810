package com.syrira.realgreen.core.tool.annotations

import kotlin.annotation.AnnotationRetention

/**
 * Annotation to mark a code part as a quick win
 * @param developer The developer this remark is made for
 * @param msg Text to put into the remark
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Quickwin(val developer: Developer = Developer.UNSPECIFIED, val msg: String)
