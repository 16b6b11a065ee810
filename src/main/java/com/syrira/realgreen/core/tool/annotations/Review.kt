package com.syrira.realgreen.core.tool.annotations

import kotlin.annotation.AnnotationRetention

/**
 * Annotation to indicate a code part needs a peer review
 * @param developer The developer this remark is made for
 * @param msg Text to put into the remark
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Review(val developer: Developer = Developer.UNSPECIFIED, val msg: String = "")
