package com.syrira.realgreen.screen.modal

interface TemplateInteractionApi {
    /**
     * Default no-op lets implementers ignore CTA presses.
     */
    fun onCtaPress(ctaLabel: String) {
        /** nothing by default */
    }
}
