package com.syrira.realgreen.adapter.viewholder.timeline

/**
 * An animation executed after a Yes/No feedback question is answered.
 */
interface FeedbackAnimation {
    /**
     * Executes the animation.
     */
    fun execute()
}
