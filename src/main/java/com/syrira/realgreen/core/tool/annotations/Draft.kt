package com.syrira.realgreen.core.tool.annotations

import kotlin.annotation.AnnotationRetention

/**
 * Annotation to indicate a code part is draft and should not yet be used
 * @param developer The developer this remark is made for
 * @param msg Text to put into the remark
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Draft(val developer: Developer = Developer.UNSPECIFIED, val msg: String = "")
