package com.brisavio.realgreen.askmd.presentation.result.presenter

import com.brisavio.models.askmd.result.ConsultationResultPage
import com.brisavio.realgreen.askmd.model.CauseListItem
import com.brisavio.realgreen.askmd.presentation.result.ui.AskMdResultMvpView
import com.brisavio.remote.services.parsing.ParsingUtil
import org.junit.Assert.assertEquals
import org.junit.Test

/** The order in which a finished consultation's causes are listed. */
class ConsultationResultOrderTest {

    private val page = ParsingUtil.getGson().fromJson("""{"consultationId":"c1","consultationName":"Headache",
        "category":"Dx","resultsCategories":[
          {"title":"Likely","results":[{"title":"Tension headache"},{"title":"Migraine"}]},
          {"title":"Less likely","results":[{"title":"Sinusitis"}]}]}""", ConsultationResultPage::class.java)

    @Test
    fun causesFollowThePageHeaderGroupedUnderTheirCategory() {
        var shown: List<CauseListItem> = emptyList()
        val presenter = AskMdResultPresenter()
        presenter.attachView(object : AskMdResultMvpView {
            override fun showCauseList(items: List<CauseListItem>) { shown = items }
            override fun showServerError() {}
            override fun showNoInternetError() {}
            override fun showNoResultError() {}
            override fun hideErrorContainer() {}
        })

        presenter.prepareList("Possible causes", page.resultsCategories)

        assertEquals(listOf("H:Possible causes", "H:Likely", "Tension headache", "Migraine", "H:Less likely", "Sinusitis"),
            shown.map { if (it.isHeader) "H:${it.text}" else it.text })
        assertEquals("Migraine", shown[3].item.title)
    }
}
