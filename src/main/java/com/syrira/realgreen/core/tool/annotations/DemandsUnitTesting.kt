package com.syrira.realgreen.core.tool.annotations

import kotlin.annotation.AnnotationRetention

/**
 * Annotation to indicate a code part urgently demands tests
 * @param developer The developer this remark is made for
 * @param msg Text to put into the remark
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DemandsUnitTesting(val developer: Developer = Developer.UNSPECIFIED, val msg: String = "")
