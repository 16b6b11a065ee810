/*
 * Builds a question request whose parameters map starts with a version entry, then merges the
 * caller's entries on top.
 */
package com.syrira.realgreen.realage.service.model

class QuestionRequest(
    accountId: String,
    parameters: Map<String, Any>? = null,
    val elementId: String? = null,
    val findings: Any? = null
): RealAgeProgramRequest(accountId) {

   val parameters: MutableMap<String, Any> = mutableMapOf(VERSION_KEY to VERSION_VALUE)


    companion object {
        const val VERSION_KEY = "version"
        const val VERSION_VALUE: Int = 2
    }


    /**
     * Runs after the property initializer above, so caller entries overwrite version 2 when they
     * share its key; a null map leaves only version 2.
     */
    init {
        parameters?.entries?.forEach { map ->
            this.parameters[map.key] = map.value
        }
    }
}
