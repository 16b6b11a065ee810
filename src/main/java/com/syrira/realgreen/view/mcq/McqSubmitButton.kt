/*
 * Lets an input ask its submit control to re-check readiness.
 */
package com.syrira.realgreen.view.mcq

interface McqSubmitButton {
    fun enableIfReady()
}
