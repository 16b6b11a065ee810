/*
 * Logger that overrides nothing, so every call does nothing.
 */
package com.syrira.realgreen.core.tool.logger

class NoLogger(val enabled: Boolean = false, val tag: Any = "Undefined") : Logger
