package com.syrira.realgreen.realage.presenter.questions

import com.google.gson.GsonBuilder
import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.model.Page
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.model.questions.InterstitialModel
import com.syrira.realgreen.realage.model.questions.TextFieldModel
import com.syrira.realgreen.realage.service.PageDeserializer
import com.syrira.realgreen.realage.util.OutsideRangeException
import com.syrira.realgreen.realage.validations.NumberPositionInRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigInteger

/** What a question page's answers send: the picker's selection range, a number field's range messages, an interstitial page. */
@RunWith(RobolectricTestRunner::class)
class QuestionAnswerRulesTest {
    private val gson = GsonBuilder().registerTypeAdapter(Page::class.java, PageDeserializer()).create()

    private fun question(json: String): Question = gson.fromJson(json, Page::class.java).question!!

    @Test
    fun pickerAnswersWithinItsSelectionRangeAndLocksTheRestAtTheTop() {
        val reports = mutableListOf<Pair<Boolean, Map<String, Any>?>>()
        val picker = PickerQuestionPresenter(question("""{"type":"picker","id":"foods",
            "options":[{"option":{"id":"a","findingId":"foods","label":"Apples","defaultValue":false}},
            {"option":{"id":"b","findingId":"foods","label":"Beans","defaultValue":false}},
            {"option":{"id":"c","findingId":"foods","label":"Carrots","defaultValue":false}}],
            "findingDefinitions":{"foods":{"id":"foods","type":"LIST","selectionRange":{"min":1,"max":2}}}}"""),
            { valid, findings -> reports.add(valid to findings) }, 1, 2)
        val (a, b, c) = picker.model.optionViewModelList

        a.selected = true; picker.selectionChanged(a)
        b.selected = true; picker.selectionChanged(b)
        assertEquals(true to mapOf("foods" to listOf("a", "b")), reports.last())
        assertEquals(listOf(true, true, false), listOf(a, b, c).map { it.enabled })
        assertEquals(2, b.textColor)

        a.selected = false; picker.selectionChanged(a)
        b.selected = false; picker.selectionChanged(b)
        assertEquals(false to null, reports.last())
        assertTrue(listOf(a, b, c).all { it.enabled })
    }

    @Test
    fun aNumberOutsideItsRangeIsRefusedWithTheValueAndTheBoundInTheMessage() {
        val context = RuntimeEnvironment.getApplication()
        val model = TextFieldModel(question("""{"type":"textField","id":"steps","options":[],
            "findingDefinitions":{"steps":{"id":"steps","type":"INTEGER","range":{"min":1000,"max":30000}}}}"""),
            mapOf(NumberPositionInRange.ABOVE_THE_TOP to context.getString(R.string.realage_program_goal_validation_more_than),
                NumberPositionInRange.BELLOW_BOTTOM to context.getString(R.string.realage_program_goal_validation_less_than)),
            context.getString(R.string.something_went_wrong))

        model.value = "45000"
        val refused = runCatching { model.buildCurrentFindings() }.exceptionOrNull()
        assertTrue(refused is OutsideRangeException)
        assertEquals("45000 is above the allowed maximum of 30000.", refused!!.message)
        model.value = "30000"
        assertEquals(mapOf("steps" to BigInteger.valueOf(30000)), model.buildCurrentFindings())
    }

    @Test
    fun anInterstitialPageWithNoOptionsStillAnswers() {
        val page = question("""{"type":"interstitial","id":"intro","title":"Sleep better","ctaLabel":""}""")

        assertEquals(emptyList<Any>(), page.options)
        assertEquals(mapOf("intro" to true), InterstitialModel(page).buildCurrentFindings())
        assertNull(gson.fromJson("""{"ending":true,"id":"sleep","header":"Done","text":""}""", Page::class.java).question)
    }
}
