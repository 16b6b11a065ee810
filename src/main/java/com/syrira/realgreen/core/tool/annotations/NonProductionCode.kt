package com.syrira.realgreen.core.tool.annotations

import kotlin.annotation.AnnotationRetention

/**
 * Annotation to indicate a code should not be used for productive code.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class NonProductionCode
