package com.brisavio.realgreen.askmd.presentation.overview.presenter

import com.brisavio.models.askmd.result.Result
import com.brisavio.models.askmd.result.SectionContent
import com.brisavio.models.askmd.result.SectionContentList
import com.brisavio.realgreen.askmd.model.ResultContentItem
import com.brisavio.realgreen.askmd.presentation.overview.ui.AskMdResultOverviewMvpView
import com.brisavio.remote.services.parsing.ParsingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

/** The order in which the overview of one cause is listed. */
class ResultOverviewOrderTest {

    private val overview = ParsingUtil.getGson().fromJson("""{"title":"Migraine","emergent":true,
        "sections":[{"title":"About","contents":[
            {"type":"paragraphs","title":"What it is","texts":[{"text":"A headache."},{"text":"Often one-sided."}]},
            {"type":"subsection","title":"Causes","contents":[{"type":"list","title":"Triggers","items":[{"text":"Stress"}]}]}]}],
        "symptoms":[{"type":"list","title":"Symptoms","items":[{"text":"Nausea"}]}],
        "references":{"0":"Ref A","1":"Ref B"}}""", Result::class.java)

    @Test
    fun overviewListsAlertSectionsSymptomsThenReferences() {
        var shown: List<ResultContentItem> = emptyList()
        val presenter = AskMdResultOverviewPresenter()
        presenter.attachView(object : AskMdResultOverviewMvpView {
            override fun displayList(results: List<ResultContentItem>) { shown = results }
        })

        presenter.showOverview(overview)

        assertEquals(listOf("alert", "H:About", "What it is|A headache.\n \nOften one-sided.", "H:Causes", "Triggers|Stress",
            "Symptoms|Nausea", "references", "null|0. Ref A\n \n1. Ref B"),
            shown.map {
                when {
                    it.isAlert -> "alert"
                    it.isFirstHeader -> "references"
                    it.isHeader -> "H:${it.headerTitle}"
                    else -> "${it.subtitle}|${it.text}"
                }
            })
    }

    @Test
    fun sectionsParseOnADeviceSetToTurkish() {
        val deviceLocale = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            val list = ParsingUtil.getGson().fromJson("""{"type":"list","title":"Triggers","items":[{"text":"Stress"}]}""",
                SectionContent::class.java)
            assertTrue(list is SectionContentList)
        } finally {
            Locale.setDefault(deviceLocale)
        }
    }
}
