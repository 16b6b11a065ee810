package com.brisavio.realgreen.askmd.view

import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.brisavio.models.askmd.consultation.Question
import com.brisavio.realgreen.askmd.R
import com.brisavio.realgreen.askmd.util.AskMdQuestionFactory
import com.brisavio.remote.services.parsing.ParsingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** One consultation page with a question of each on-screen answer type, answered as a user would. */
@RunWith(RobolectricTestRunner::class)
class QuestionViewAnswersTest {

    private val page = """[
        {"questionId":"q1","type":"radio","questionText":"How bad is the pain?","required":false,"previousValues":{},
         "answers":[{"factId":"pain","value":"mild","text":"Mild"},{"factId":"pain","value":"severe","text":"Severe"}]},
        {"questionId":"q2","type":"checkbox","required":false,"previousValues":{},
         "answers":[{"factId":"fever","value":"yes","text":"I have a fever"}]},
        {"questionId":"q3","type":"text","required":true,"previousValues":{},
         "answers":[{"factId":"age","value":"","text":"Age"}]},
        {"questionId":"q4","type":"select","required":true,"previousValues":{},
         "answers":[{"factId":"level","value":"1","text":"Low"},{"factId":"level","value":"2","text":"Medium"},
                    {"factId":"level","value":"3","text":"High"}]}]"""

    private fun answersOf(view: QuestionView) = view.answers.map { "${it.questionId}/${it.factId}=${it.value}" }

    @Test
    fun eachQuestionTypeAnswersWithItsQuestionFactAndValue() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(com.syrira.realgreen.core.R.style.TofuLightMode_AppTheme)
        val questions = ParsingUtil.getGson().fromJson(page, Array<Question>::class.java)
            .map { AskMdQuestionFactory.getQuestion(it) }
        val view = QuestionView(activity)
        view.setQuestions(activity, questions)

        // Before any input only the slider has a value: its first answer.
        assertEquals(listOf("q4/level=1"), answersOf(view))

        val found = ArrayList<View>()
        view.findViewsWithText(found, "Severe", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        view.findViewById<View>(R.id.checkBoxCard).performClick()
        view.findViewById<android.widget.EditText>(R.id.editText).setText(" 42 ")
        view.findViewById<SeekBar>(R.id.seekBar).progress = 2

        assertEquals(listOf("q1/pain=severe", "q2/fever=yes", "q3/age=42", "q4/level=3"), answersOf(view))
    }

    @Test
    fun aFreeFormAnswerTheUserClearedIsNotSentWhenThePageIsShownAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(com.syrira.realgreen.core.R.style.TofuLightMode_AppTheme)
        val questions = ParsingUtil.getGson().fromJson("""[{"questionId":"q5","type":"freeform","questionText":"Anything else?",
            "required":false,"previousValues":{},"answers":[{"factId":"other","value":"","text":"Other"}]}]""", Array<Question>::class.java)
            .map { AskMdQuestionFactory.getQuestion(it) }
        val view = QuestionView(activity)
        view.setQuestions(activity, questions)
        // The free-form screen gives back "Dizzy"; opened again and cleared, it gives back no text.
        view.updateFreeFormAnswer("q5", "Dizzy")
        view.updateFreeFormAnswer("q5", null)

        // Back on this page the box stays unchecked and nothing is sent.
        val shownAgain = QuestionView(activity)
        shownAgain.setQuestions(activity, questions)
        assertEquals(emptyList<String>(), answersOf(shownAgain))
    }
}
