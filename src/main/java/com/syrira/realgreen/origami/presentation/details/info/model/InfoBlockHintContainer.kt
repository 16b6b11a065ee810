package com.syrira.realgreen.origami.presentation.details.info.model

import android.content.res.Resources

/**
 * Provides the hint text and the action button text for a tracker's info block.
 */
abstract class InfoBlockHintContainer {
    /**
     * Subclasses resolve text from the given Resources on every call rather than holding strings.
     */
    abstract fun provideAtionButtonText(resources: Resources): CharSequence
    abstract fun provideHint(resources: Resources): CharSequence
}
