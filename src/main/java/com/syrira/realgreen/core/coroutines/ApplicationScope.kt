/*
 * Exposes the process-wide GlobalScope as a plain CoroutineScope, so coroutines launched from it
 * are not tied to any lifecycle.
 */
package com.syrira.realgreen.core.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

@OptIn(DelicateCoroutinesApi::class)
private val applicationScope = GlobalScope

fun createApplicationScope() = applicationScope as CoroutineScope
