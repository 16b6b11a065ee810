package com.syrira.realgreen.feature_shp

import com.syrira.realgreen.feature_shp.models.SecondaryProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The questions that add a dependent profile. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireDataTest {
    private val inactive = SecondaryProfile(dependentId = "d1", firstName = "Ann", active = false)
    private val active = SecondaryProfile(dependentId = "d2", firstName = "Bob", active = true)

    @Test
    fun theDependentQuestionRefusesToGoOnWithoutAnAnswer() {
        val question = buildQuestions(listOf(inactive, active)).first()
        assertEquals(R.string.dependant_question, question.questionStringId)
        question.buildAnswerField(RuntimeEnvironment.getApplication())

        assertFalse(question.field!!.valid)
        assertThrows(RuntimeException::class.java) { question.transferData(SecondaryProfile()) }
    }

    @Test
    fun withNoInactiveProfileTheDependentQuestionIsSkipped() {
        val questions = buildQuestions(listOf(active))

        assertEquals(listOf(R.string.name_question, R.string.relationship_question, R.string.dob_question),
            questions.map { it.questionStringId })
    }
}
