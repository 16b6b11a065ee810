/*
 * Declares the internal contract for getting a SubmissionContainer for each tracker category, with
 * one init method per category from weight through relationship. Implementations decide how each
 * container is built, and the interface holds no state and needs no call order.
 */
package com.syrira.realgreen.origami.presentation.submission.view

import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer

internal interface SubmissionViewProvider {
    fun initForWeight(): SubmissionContainer
    fun initForBloodPressure(): SubmissionContainer
    fun initForBloodGlucose(): SubmissionContainer
    fun initForCholesterol(): SubmissionContainer
    fun initForStress(): SubmissionContainer
    fun initForSleep(): SubmissionContainer
    fun initForMedications(): SubmissionContainer
    fun initForSmoke(): SubmissionContainer
    fun initForAlcohol(): SubmissionContainer
    fun initForFitness(): SubmissionContainer
    fun initForDiet(): SubmissionContainer
    fun initForSteps(): SubmissionContainer
    fun initForRelationship():SubmissionContainer
}
