package com.syrira.realgreen.screen.phr

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.syrira.realgreen.LocalStart
import com.syrira.realgreen.R
import com.syrira.realgreen.Touch
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.host.root.RootHostActivity
import com.syrira.realgreen.screen.phr.detail.PHRAllergiesAddActivity
import com.syrira.realgreen.screen.phr.detail.PHRBiometricsAddSingleActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import com.syrira.realgreen.screen.phr.detail.PHRCipDupEditActivity
import com.syrira.realgreen.screen.phr.detail.PHRCipHistoryListActivity
import com.syrira.realgreen.screen.phr.detail.PHRCipViewActivity
import com.syrira.realgreen.screen.phr.detail.PHRMedicationAddActivity
import com.syrira.realgreen.screen.phr.detail.PHRMedicationsSectionListActivity
import com.syrira.realgreen.screen.phr.detail.PHREditActivity
import com.syrira.realgreen.screen.phr.detail.PHRCipAddActivity
import com.syrira.realgreen.screen.phr.detail.PHRLabTestsDetailActivity
import com.syrira.realgreen.screen.phr.detail.PHRLabTestsViewActivity
import androidx.appcompat.widget.Toolbar
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity
import com.syrira.realgreen.screen.sync.SyncActivity
import com.syrira.realgreen.tool.realminteraction.RelationshipRealmInteraction
import okio.GzipSource
import okio.buffer
import android.content.Intent
import android.net.Uri
import com.syrira.realgreen.core.tool.FullscreenInformationDialog
import com.syrira.realgreen.relationships.presentation.details.RelationshipDetailsChildFragment
import com.syrira.realgreen.relationships.presentation.details.RelationshipFeedHeaderView
import com.syrira.realgreen.relationships.presentation.info.VoiceInfoActivity
import com.syrira.realgreen.relationships.presentation.stress.RelationshipStressStatsActivity
import com.syrira.realgreen.screen.phr.detail.PHRAllergiesComboHistoryActivity
import com.syrira.realgreen.screen.phr.detail.PHRAllergiesViewActivity
import com.syrira.realgreen.screen.phr.detail.PHRBiometricsViewActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The health profile jobs, from the YOU tab of the signed-in program, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class HealthProfileJobsTest {
    @After
    fun clear() = LocalStart.clear()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(25) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown row (of any list in [root]) whose text is [text]. */
    private fun tapRow(root: View, text: String) {
        fun find(view: View): View? {
            if (view.parent is RecyclerView && texts(view).contains(text)) return view
            if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i))?.let { return it } }
            return null
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // rows take one tap a second
        repeat(100) { if (find(root) == null) idle() }
        assertNotNull("no row '$text' in ${texts(root)}", find(root))
        fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { row -> (0 until row.childCount).firstNotNullOfOrNull { clickable(row.getChildAt(it)) } }
        (clickable(find(root)!!) ?: find(root)!!).performClick()
        idle()
    }

    /** Stores what the maker's server authors at [path], as the server would answer it. */
    private fun seed(backend: LocalBackend, path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** What the backend holds at [path]. */
    private fun stored(backend: LocalBackend, path: String): String =
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + path).build()).execute().use { it.body!!.string() }

    private fun youTab(): RootHostActivity {
        val activity = Robolectric.buildActivity(RootHostActivity::class.java, RootNavigator.makeIntent(RootDestination.YOU)).setup().get()
        idle()
        return activity
    }

    @Test
    fun healthProfileHubShowsTheSectionsFromTheYouTab() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val host = youTab()
        tapRow(host.window.decorView, "Health profile")
        idle()
        val shown = texts(host.window.decorView)
        assertTrue(shown.toString(), shown.contains(host.getString(R.string.phr_allergies)))
        assertTrue(shown.toString(), shown.contains(host.getString(R.string.phr_medications)))
        assertTrue(backend.requests().map { it.path }.toString(), backend.requests().any { it.path!!.startsWith("/health-profile/") })
    }

    @Test
    fun anAllergyPickedFromTheSearchIsAddedToTheHealthProfile() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        seed(backend, "/clinical-information/allergies/suggestions", """[{"match":"Peanut","matchHighlight":"Pea",
            "matchCode":{"code":"91935009","codeSystem":"2.16.840.1.113883.6.96","codeSystemName":"SNOMED CT","name":"Peanut"},
            "description":"Allergy to peanuts"}]""")
        val host = youTab()
        val window = host.window.decorView
        tapRow(window, host.getString(R.string.you_health_profile))
        tapRow(window, host.getString(R.string.phr_allergies))
        host.findViewById<View>(R.id.add_new_button).performClick()
        idle()
        val search = host.findViewById<EditText>(R.id.inputField)
        search.setText("P")
        repeat(100) { if (!texts(window).contains(host.getString(R.string.phr_search_hint))) idle() }
        assertTrue(texts(window).contains(host.getString(R.string.phr_search_hint)))
        assertTrue(backend.requests().none { it.path!!.contains("input=P&") })
        search.setText("Pean")
        repeat(100) { if (!texts(window).contains("Peanut")) idle() }
        tapRow(window, "Peanut")

        val add = host.supportFragmentManager.fragments.filterIsInstance<PHRAllergiesAddActivity>().single()
        assertTrue(texts(add.requireView()).contains("Peanut"))
        add.bindToolbar!!.menu.performIdentifierAction(R.id.menu_item_add, 0)
        val added = "Allergy added"
        repeat(1000) { if (!texts(window).contains(added)) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) } }
        assertTrue(texts(window).toString(), texts(window).contains(added))
        assertTrue(stored(backend, "/health-profile/medical-allergies").contains("91935009"))
    }

    /** From the YOU tab through biometrics, adds a record of [measurement] with the value its add screen proposes. */
    private fun addBiometric(measurement: String) {
        val host = youTab()
        val window = host.window.decorView
        tapRow(window, host.getString(R.string.you_health_profile))
        tapRow(window, host.getString(R.string.phr_biometrics))
        tapRow(window, measurement)
        repeat(100) { if (host.findViewById<View>(R.id.add_new_button) == null) idle() }
        host.findViewById<View>(R.id.add_new_button).performClick()
        idle()

        val add = host.supportFragmentManager.fragments.filterIsInstance<PHRBiometricsAddSingleActivity>().single()
        // The add action appears once the last values and the categories are in.
        repeat(100) { if (add.bindToolbar!!.menu.findItem(R.id.menu_item_add) == null) idle() }
        add.bindToolbar!!.menu.performIdentifierAction(R.id.menu_item_add, 0)
        waitFor(host, "Record added")
    }

    @Test
    fun aWeightPickedInBiometricsIsSavedInKilograms() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        seed(backend, "/clinical-information/biometrics/categories", """[{"code":{"code":"vitals","name":"Vital signs"},
            "measurements":[{"code":{"code":"29463-7","codeSystem":"2.16.840.1.113883.6.1","codeSystemName":"LOINC","name":"Body weight"},
            "description":"How heavy you are","measurementProfiles":[{"measurementSystem":"us","unit":"lb","decimalPlaces":0,"round":true,
            "limits":{"minimum":{"value":50,"inclusive":true},"maximum":{"value":500,"inclusive":true}},"ranges":[],"initialValue":150},
            {"measurementSystem":"metric","unit":"kg","decimalPlaces":0,"round":true,
            "limits":{"minimum":{"value":20,"inclusive":true},"maximum":{"value":230,"inclusive":true}},"ranges":[],"initialValue":70}]}]}]""")
        addBiometric("Body weight")
        val saved = stored(backend, "/health-profile/biometrics")
        // The picker's 150 lb reaches the health profile in kilograms.
        assertTrue(saved, saved.contains("29463-7") && saved.contains("\"value\":68.03") && saved.contains("\"unit\":\"kg\""))
    }

    /** Stores records as the program's own add does (a POST of the list), not as a computed answer. */
    private fun post(backend: LocalBackend, path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** The body a request carried, unzipped where the program's client gzips it. */
    private fun sent(request: RecordedRequest): String = if (request.getHeader("Content-Encoding") == "gzip")
        GzipSource(request.body.clone()).buffer().readUtf8() else request.body.clone().readUtf8()

    private fun record(id: String, name: String, code: String, note: String) = """{"id":"$id","userId":"u1","name":"$name",
        "code":"$code","codeSystem":"2.16.840.1.113883.6.96","codeSystemName":"SNOMED CT","status":"active","codes":[],"note":"$note",
        "source":{"name":"Health Profile","type":"Self Report"},"createDate":1700000000000,"updateDate":1700000000000,"observationDate":1700000000000}"""

    private fun details(code: String, name: String, description: String) = """{"queryCodes":[{"code":"$code",
        "codeSystem":"2.16.840.1.113883.6.96"}],"result":{"matchCode":{"code":"$code","codeSystem":"2.16.840.1.113883.6.96",
        "codeSystemName":"SNOMED CT","name":"$name"},"description":"$description"}}"""

    @Test
    fun conditionsListShowsTheRecordsWithTheirClinicalDetails() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        post(backend, "/health-profile/conditions", "[${record("cond-1", "Asthma", "195967001", "Since childhood")}]")
        post(backend, "/health-profile/conditions/history", "[${record("cond-1", "Asthma", "195967001", "Since childhood")}]")
        seed(backend, "/clinical-information/conditions",
            "[${details("195967001", "Asthma", "The airways narrow and swell and make extra mucus.")}]")
        val host = youTab()
        val window = host.window.decorView
        tapRow(window, host.getString(R.string.you_health_profile))
        tapRow(window, host.getString(R.string.phr_conditions))
        tapRow(window, "Asthma")
        repeat(100) { if (!texts(window).contains("The airways narrow and swell and make extra mucus.")) idle() }
        // The record's view: its history (the entry's note) and the clinical description from the lookup.
        assertTrue(texts(window).toString(), texts(window).containsAll(listOf("Since childhood", "The airways narrow and swell and make extra mucus.")))
        assertTrue(backend.requests().any { it.method == "POST" && it.path!!.startsWith("/clinical-information/conditions?")
            && sent(it).contains("195967001") })
    }

    /** Opens, from the hub, the one entry of [section]'s record [name] (seeded with [note]) for editing. */
    private fun openEntry(backend: LocalBackend, host: RootHostActivity, section: String, row: Int, id: String, name: String, code: String, note: String): PHRCipDupEditActivity {
        post(backend, "/health-profile/$section", "[${record(id, name, code, note)}]")
        post(backend, "/health-profile/$section/history", "[${record(id, name, code, note)}]")
        seed(backend, "/clinical-information/$section", "[${details(code, name, "What $name is.")}]")
        val window = host.window.decorView
        tapRow(window, host.getString(R.string.you_health_profile))
        tapRow(window, host.getString(row))
        tapRow(window, name)
        tapRow(window, note)
        return host.supportFragmentManager.fragments.filterIsInstance<PHRCipDupEditActivity>().single()
    }

    private fun waitFor(host: RootHostActivity, text: String) {
        repeat(1000) { if (!texts(host.window.decorView).contains(text)) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) } }
        assertTrue(texts(host.window.decorView).toString(), texts(host.window.decorView).contains(text))
    }

    @Test
    fun aConditionEntryEditedIsSavedWithItsNewNote() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val host = youTab()
        val edit = openEntry(backend, host, "conditions", R.string.phr_conditions, "cond-2", "Migraine", "37796009", "Twice a month")
        edit.requireView().findViewById<EditText>(R.id.notes_edit).setText("Rarely now")
        edit.bindToolbar!!.menu.performIdentifierAction(R.id.menu_item_save, 0)
        waitFor(host, "Condition updated")
        val saved = stored(backend, "/health-profile/conditions/cond-2")
        assertTrue(saved, saved.contains("\"note\":\"Rarely now\"") && saved.contains("37796009"))
    }

    @Test
    fun aConditionCopyThatFailedStaysANewEntryWhenTheProgramComesBack() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val controller = Robolectric.buildActivity(RootHostActivity::class.java, RootNavigator.makeIntent(RootDestination.YOU)).setup()
        val host = controller.get()
        post(backend, "/health-profile/conditions", "[${record("cond-3", "Eczema", "43116000", "Dry patches")}]")
        post(backend, "/health-profile/conditions/history", "[${record("cond-3", "Eczema", "43116000", "Dry patches")}]")
        seed(backend, "/clinical-information/conditions", "[${details("43116000", "Eczema", "What Eczema is.")}]")
        tapRow(host.window.decorView, host.getString(R.string.you_health_profile))
        tapRow(host.window.decorView, host.getString(R.string.phr_conditions))
        tapRow(host.window.decorView, "Eczema")
        val history = { host.supportFragmentManager.fragments.filterIsInstance<PHRCipViewActivity>().single()
            .childFragmentManager.fragments.filterIsInstance<PHRCipHistoryListActivity>().single() }
        repeat(100) { if (history().bindToolbar?.menu?.findItem(R.id.menu_item_plus) == null) idle() }
        history().bindToolbar!!.menu.performIdentifierAction(R.id.menu_item_plus, 0)
        idle()
        val copy = host.supportFragmentManager.fragments.filterIsInstance<PHRCipDupEditActivity>().single()
        // The server answers the copy with no list: the copy fails.
        seed(backend, "/health-profile/conditions", "{}")
        copy.bindToolbar!!.menu.performIdentifierAction(R.id.menu_item_add, 0)
        repeat(100) { if (backend.requests().none { it.method == "POST" && it.path!!.startsWith("/health-profile/conditions?") }) idle() }
        idle()
        remove(backend, "/health-profile/conditions")
        controller.pause().stop().start().resume()
        idle()
        // Still a new entry: no save or delete over a record.
        assertTrue(copy.bindToolbar!!.menu.findItem(R.id.menu_item_save) == null)
    }

    @Test
    fun anImmunizationEntryDeletedAfterTheConfirmationLeavesTheProfile() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val host = youTab()
        val edit = openEntry(backend, host, "immunizations", R.string.phr_immunizations, "imm-1", "Influenza vaccine", "86198006", "Yearly shot")
        edit.requireView().findViewById<View>(R.id.deleteButton).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(host, "Immunization deleted")
        assertTrue(backend.requests().any { it.method == "DELETE" && it.path!!.startsWith("/health-profile/immunizations?") && it.path!!.contains("id=imm-1") })
    }

    @Test
    fun aMedicationPickedFromTheSearchIsAddedToTheHealthProfile() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        // A code of its own: the shared store may already hold other jobs' medications (the tracker's 10 MG one).
        val rx = """{"code":"314077","codeSystem":"2.16.840.1.113883.6.88","codeSystemName":"RxNorm","name":"lisinopril 20 MG Oral Tablet","codeClass":"SCD"}"""
        val medication = """{"match":"Lisinopril 20 MG Oral Tablet","matchHighlight":"Lisin","matchCode":$rx,
            "doseFormCode":{"code":"29046","codeSystem":"2.16.840.1.113883.6.88","codeSystemName":"RxNorm","name":"Lisinopril","codeClass":"IN"},
            "form":"Oral Tablet","genericLabel":"Zestril","strength":{"number":"20","unit":"MG"}}"""
        val query = """[{"code":"314077","codeSystem":"2.16.840.1.113883.6.88"}]"""
        seed(backend, "/clinical-information/medications/suggestions", "[$medication]")
        seed(backend, "/clinical-information/medications/images", """[{"queryCodes":$query,"matchCode":$rx,"results":[]}]""")
        seed(backend, "/clinical-information/medications", """[{"queryCodes":$query,"result":$medication}]""")
        val host = youTab()
        val window = host.window.decorView
        tapRow(window, host.getString(R.string.you_health_profile))
        tapRow(window, host.getString(R.string.phr_medications))
        // The list's plus adds whether or not the profile already holds medications (the empty state's button only then).
        val list = { host.supportFragmentManager.fragments.filterIsInstance<PHRMedicationsSectionListActivity>().singleOrNull() }
        repeat(100) { if (list()?.bindToolbar?.menu?.findItem(R.id.menu_item_plus) == null) idle() }
        list()!!.bindToolbar!!.menu.performIdentifierAction(R.id.menu_item_plus, 0)
        idle()
        host.findViewById<EditText>(R.id.inputField).setText("Lisin")
        repeat(100) { if (!texts(window).contains("Lisinopril")) idle() }
        tapRow(window, "Lisinopril")

        val add = host.supportFragmentManager.fragments.filterIsInstance<PHRMedicationAddActivity>().single()
        assertTrue(texts(add.requireView()).toString(), texts(add.requireView()).contains("Lisinopril (Zestril)"))
        add.bindToolbar!!.menu.performIdentifierAction(R.id.menu_item_add, 0)
        waitFor(host, "Medication added")
        assertTrue(stored(backend, "/health-profile/medications").contains("314077"))
    }

    @Test
    fun relationshipsReportedAtTheSyncShowInTheYouTab() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val lastCall = """{"epochTime":1765800000000,"zoneId":"America/New_York"}"""
        seed(backend, "/report/uservoicesummary", """{"data":{"avgStressIntensity":2.0,"uniqueUsers":1,"totalCalls":4,
            "totalCallTimeInSeconds":1260.0,"callTimeInSecPerStressIntensity":{"1":600.0,"2":660.0},"lastCallTime":$lastCall}}""")
        seed(backend, "/report/userrelationship", """{"data":[{"contactNumber":"+1 212-555-0147","contactNumberType":"PRESENT",
            "totalCalls":4,"totalCallsDurationInSeconds":1260.0,"avgStressIntensity":2.0,"driversCount":{"work":3,"family":1},
            "callTimeInSecPerStressIntensity":{"1":600.0,"2":660.0},"lastCallTime":$lastCall}]}""")
        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java).setup().get()
        val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
        val toHome = LocalStart.nextStarted(sync)
        // The sync's reports are stored in the background; the You menu reads them when it opens.
        repeat(200) { if (RelationshipRealmInteraction.getRelationshipRecords().isEmpty()) idle() }
        val home = Robolectric.buildActivity(RootHostActivity::class.java, toHome).setup().get()
        idle()
        home.findViewById<View>(R.id.navigation_you).performClick()
        idle()
        tapRow(home.window.decorView, "Relationships")
        repeat(100) { if (!texts(home.window.decorView).contains("+1 212-555-0147")) idle() }
        assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).contains("+1 212-555-0147"))
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun aCareTeamDoctorRemovedInTheEditModeLeavesTheCareTeam() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        post(backend, "/health-profile/care-teams", """[{"id":"ct-1","name":"Maria Lopez","type":"Provider","npi":"1467555012",
            "pcp":true,"specialties":[],"source":{"name":"Health Profile","type":"Self Report"},"observationDate":1700000000000,
            "createDate":1700000000000,"updateDate":1700000000000}]""")
        seed(backend, "/provider-directory/findByNPI", """[{"id":"1467555012","pwid":"XYZ12","firstName":"Maria","lastName":"Lopez",
            "qualification":"MD","displayName":"Dr. Maria Lopez, MD","gender":"F","profileURL":"","addressLine1":"10 Main St",
            "addressLine2":null,"city":"New York","state":"NY","zip":"10001","latitude":40.75,"longitude":-73.99,
            "primaryPhoneNumber":"2125550100","specialty":"Family Medicine","locale":"en_US","lastUpdated":1700000000000}]""")
        val host = youTab()
        val window = host.window.decorView
        tapRow(window, host.getString(R.string.you_health_profile))
        tapRow(window, host.getString(R.string.phr_care_team))
        repeat(100) { if (!texts(window).contains("Maria Lopez")) idle() }
        val edit = host.supportFragmentManager.fragments.filterIsInstance<PHREditActivity>().single()
        val toolbar = edit.requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.menu_item_edit, 0)
        idle()
        Touch.tap(edit.requireView().findViewById(R.id.trash_bin))
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(100) { if (texts(window).contains("Maria Lopez")) idle() }
        assertTrue(texts(window).toString(), !texts(window).contains("Maria Lopez"))
        assertTrue(backend.requests().any { it.method == "DELETE" && it.path!!.startsWith("/health-profile/care-teams?") && it.path!!.contains("id=ct-1") })

        // The emptied care team offers to add doctors, from the doctor search.
        repeat(100) { if (!texts(window).contains("Add doctors")) idle() }
        assertTrue(texts(window).toString(), texts(window).contains("Add doctors"))
        edit.requireView().findViewById<View>(R.id.text_view_add_doctors).performClick()
        assertTrue(shadowOf(host).nextStartedActivity.getStringExtra("ACTUAL_URL")!!.startsWith(backend.url().trimEnd('/') + "/fad/search"))
    }

    @Test
    fun anImmunizationPickedFromTheSearchIsAddedToTheHealthProfile() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        seed(backend, "/clinical-information/immunizations/suggestions", """[{"match":"Tetanus vaccine","matchHighlight":"Teta",
            "matchCode":{"code":"333621002","codeSystem":"2.16.840.1.113883.6.96","codeSystemName":"SNOMED CT","name":"Tetanus vaccine"},
            "description":"Protects against tetanus"}]""")
        seed(backend, "/clinical-information/immunizations", "[${details("333621002", "Tetanus vaccine", "Protects against tetanus")}]")
        val host = youTab()
        val window = host.window.decorView
        tapRow(window, host.getString(R.string.you_health_profile))
        tapRow(window, host.getString(R.string.phr_immunizations))
        host.findViewById<View>(R.id.add_new_button).performClick()
        idle()
        host.findViewById<EditText>(R.id.inputField).setText("Teta")
        repeat(100) { if (!texts(window).contains("Tetanus vaccine")) idle() }
        tapRow(window, "Tetanus vaccine")

        val add = host.supportFragmentManager.fragments.filterIsInstance<PHRCipAddActivity>().single()
        add.bindToolbar!!.menu.performIdentifierAction(R.id.menu_item_add, 0)
        waitFor(host, "Immunization added")
        assertTrue(stored(backend, "/health-profile/immunizations").contains("333621002"))
    }

    @Test
    fun aLabTestResultOpensFromItsHistoryWithItsNote() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val lab = """{"id":"lab-1","userId":"u1","name":"Hemoglobin A1c","code":"4548-4","codeSystem":"2.16.840.1.113883.6.1",
            "codeSystemName":"LOINC","status":"final","codes":[],"note":"Fasting sample","source":{"name":"Health Profile","type":"Self Report"},
            "createDate":1700000000000,"updateDate":1700000000000,"observationDate":1700000000000,"value":"5.4","unit":"%"}"""
        post(backend, "/health-profile/lab-tests", "[$lab]")
        post(backend, "/health-profile/lab-tests/history", "[$lab]")
        seed(backend, "/clinical-information/lab-tests", """[{"queryCodes":[{"code":"4548-4","codeSystem":"2.16.840.1.113883.6.1"}],
            "result":{"matchCode":{"code":"4548-4","codeSystem":"2.16.840.1.113883.6.1","codeSystemName":"LOINC","name":"Hemoglobin A1c"},
            "description":"Your average blood sugar over the past three months."}}]""")
        val host = youTab()
        val window = host.window.decorView
        tapRow(window, host.getString(R.string.you_health_profile))
        tapRow(window, host.getString(R.string.phr_lab_tests))
        tapRow(window, "Hemoglobin A1c")
        // The record's history tab lists its results by value; one opens the result's record.
        val view = host.supportFragmentManager.fragments.filterIsInstance<PHRLabTestsViewActivity>().single()
        tapRow(view.requireView(), "5.4 %")
        val detail = host.supportFragmentManager.fragments.filterIsInstance<PHRLabTestsDetailActivity>().single()
        assertTrue(texts(detail.requireView()).toString(), texts(detail.requireView()).containsAll(listOf("Hemoglobin A1c", "Fasting sample")))
        assertTrue(backend.requests().any { it.path!!.startsWith("/health-profile/lab-tests/history?") && it.path!!.contains("code=4548-4") })
    }

    /** Removes what a job stored under [path], so the other jobs' sections start empty again. */
    private fun remove(backend: LocalBackend, path: String) {
        OkHttpClient().newCall(Request.Builder().url(backend.url().trimEnd('/') + path).delete().build()).execute().close()
    }

    private fun height(id: String, cm: Double, source: String, type: String, quality: String, date: Long) = """{"id":"$id","userId":"u1",
        "name":"Body height","code":"8302-2","codeSystem":"2.16.840.1.113883.6.1","codeSystemName":"LOINC","status":"final","codes":[],
        "note":null,"source":{"name":"$source","type":"$type","meta":{"dataQuality":"$quality"}},"createDate":$date,"updateDate":$date,
        "observationDate":$date,"type":"Double","value":$cm,"unit":"cm"}"""

    @Test
    fun theBiometricsLinkShowsAHeightsHistoryInFeetAndWarnsOfAClinicsUncheckedReading() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        seed(backend, "/clinical-information/biometrics/categories", """[{"code":{"code":"body","name":"Body measurements"},
            "measurements":[{"code":{"code":"8302-2","codeSystem":"2.16.840.1.113883.6.1","codeSystemName":"LOINC","name":"Body height"},
            "description":"How tall you are","measurementProfiles":[{"measurementSystem":"us","unit":"in","decimalPlaces":0,"round":true,
            "limits":{"minimum":{"value":20,"inclusive":true},"maximum":{"value":100,"inclusive":true}},"ranges":[],"initialValue":67},
            {"measurementSystem":"metric","unit":"cm","decimalPlaces":0,"round":true,
            "limits":{"minimum":{"value":50,"inclusive":true},"maximum":{"value":250,"inclusive":true}},"ranges":[],"initialValue":170}]}]}]""")
        val newest = height("hgt-2", 178.0, "Health Profile", "Self Report", "normalized", 1700000000000)
        post(backend, "/health-profile/biometrics", "[$newest]")
        post(backend, "/health-profile/biometrics/history", "[$newest,${height("hgt-1", 175.3, "Mercy Clinic", "Clinical", "raw", 1690000000000)}]")
        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://us.host.example/you/biometrics"))).setup().get()
        val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
        val host = Robolectric.buildActivity(RootHostActivity::class.java, LocalStart.nextStarted(sync)).setup().get()
        idle()
        tapRow(host.window.decorView, "Body height")
        // The history lists the readings in the user's US units, each with its source; the clinic's reading isn't normalized.
        val history = host.supportFragmentManager.fragments.filterIsInstance<PHRBiometricsViewActivity>().single()
        tapRow(history.requireView(), "5\u2032 9\u2033 (69\u2033)")
        assertTrue(texts(history.requireView()).toString(), texts(history.requireView()).containsAll(
            listOf("5\u2032 10\u2033 (70\u2033)", "Health Profile", "5\u2032 9\u2033 (69\u2033)", "Mercy Clinic")))
        val warning = host.supportFragmentManager.fragments.filterIsInstance<FullscreenInformationDialog>().single()
        assertTrue(texts(warning.requireView()).contains(host.getString(R.string.phr_non_normalized_warning)))
        assertTrue(backend.requests().any { it.path!!.startsWith("/health-profile/biometrics/history?") && it.path!!.contains("code=8302-2") })
        remove(backend, "/health-profile/biometrics")
    }

    private fun allergy(id: String, note: String, source: String, type: String, date: Long) = """{"id":"$id","userId":"u1",
        "name":"Shellfish","code":"300913006","codeSystem":"2.16.840.1.113883.6.96","codeSystemName":"SNOMED CT","status":"active",
        "codes":[],"note":"$note","source":{"name":"$source","type":"$type"},"createDate":$date,"updateDate":$date,
        "observationDate":$date,"severity":"Severe"}"""

    @Test
    fun anAllergysCombinedHistoryShowsItsSourcesAndSavesAnEditedNote() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val newest = allergy("alg-2", "Carry an epinephrine pen", "Health Profile", "Self Report", 1700000000000)
        post(backend, "/health-profile/medical-allergies", "[$newest]")
        post(backend, "/health-profile/medical-allergies/history",
            "[$newest,${allergy("alg-1", "Hives after shrimp", "Mercy Clinic", "Clinical", 1690000000000)}]")
        seed(backend, "/clinical-information/allergies", "[${details("300913006", "Shellfish", "An allergy to crustaceans and molluscs.")}]")
        val host = youTab()
        val window = host.window.decorView
        tapRow(window, host.getString(R.string.you_health_profile))
        tapRow(window, host.getString(R.string.phr_allergies))
        tapRow(window, "Shellfish")
        val combo = { host.supportFragmentManager.fragments.filterIsInstance<PHRAllergiesViewActivity>().single()
            .childFragmentManager.fragments.filterIsInstance<PHRAllergiesComboHistoryActivity>().single() }
        repeat(100) { if (!texts(combo().requireView()).contains("Mercy Clinic")) idle() }
        // The header holds the newest entry (name, severity, note); the rows, each entry's source.
        assertTrue(texts(combo().requireView()).toString(), texts(combo().requireView()).containsAll(listOf("Shellfish",
            host.getString(R.string.phr_severity_severe), "Carry an epinephrine pen", "Health Profile", "Self Report", "Mercy Clinic", "Clinical")))
        combo().bindToolbar!!.menu.performIdentifierAction(R.id.menu_item_edit, 0)
        combo().requireView().findViewById<EditText>(R.id.notes_edit).setText("Carry two epinephrine pens ")
        combo().bindToolbar!!.menu.performIdentifierAction(R.id.menu_item_done, 0)
        waitFor(host, "Allergy updated")
        val patch = backend.requests().single { it.method == "PATCH" && it.path!!.startsWith("/health-profile/medical-allergies/alg-2?") }
        assertTrue(sent(patch), sent(patch).contains("\"note\":\"Carry two epinephrine pens\"") && sent(patch).contains("\"severity\":\"Severe\""))
        remove(backend, "/health-profile/medical-allergies")
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun aRelationshipsDetailsShowTheCallsStressAndOpenTheBreakdownAndTheVoiceInfo() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val lastCall = """{"epochTime":${System.currentTimeMillis() - 86_400_000},"zoneId":"America/New_York"}"""
        seed(backend, "/report/uservoicesummary", """{"data":{"avgStressIntensity":2.0,"uniqueUsers":1,"totalCalls":6,
            "totalCallTimeInSeconds":1200.0,"callTimeInSecPerStressIntensity":{"2":900.0,"4":300.0},"lastCallTime":$lastCall}}""")
        seed(backend, "/report/userrelationship", """{"data":[{"contactNumber":"+1 646-555-0193","contactNumberType":"PRESENT",
            "totalCalls":6,"totalCallsDurationInSeconds":1200.0,"avgStressIntensity":2.0,"driversCount":{"money":4,"work":2},
            "callTimeInSecPerStressIntensity":{"2":900.0,"4":300.0},"lastCallTime":$lastCall}]}""")
        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java).setup().get()
        val sync = Robolectric.buildActivity(SyncActivity::class.java, LocalStart.nextStarted(launcher)).setup().get()
        val toHome = LocalStart.nextStarted(sync)
        repeat(200) { if (RelationshipRealmInteraction.getRelationshipRecords().none { it.phoneNumber == "+1 646-555-0193" }) idle() }
        val home = Robolectric.buildActivity(RootHostActivity::class.java, toHome).setup().get()
        idle()
        home.findViewById<View>(R.id.navigation_you).performClick()
        idle()
        tapRow(home.window.decorView, home.getString(R.string.you_relationships))
        tapRow(home.window.decorView, "+1 646-555-0193")
        // The person's header: the stress of their calls, and the number of calls; a tap opens the breakdown.
        fun header(view: View): RelationshipFeedHeaderView? = view as? RelationshipFeedHeaderView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { header(group.getChildAt(it)) } }
        repeat(100) { if (header(home.window.decorView)?.isShown != true) idle() }
        val shown = header(home.window.decorView)!!
        assertTrue(texts(shown).toString(), shown.isShown && texts(shown).containsAll(listOf(home.getString(R.string.stress_relationship_level2), "20min", "6")))
        shown.performClick()
        // The breakdown: each intensity's share of the calls' time.
        val stats = Robolectric.buildActivity(RelationshipStressStatsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue(texts(stats.window.decorView).containsAll(listOf("75%", "25%")))
        // With no contacts on the phone, the details offer the voice analysis' info.
        val details = home.supportFragmentManager.fragments.filterIsInstance<RelationshipDetailsChildFragment>().single()
        val toolbar = details.requireView().findViewById<Toolbar>(R.id.toolbar)
        assertTrue(toolbar.menu.findItem(R.id.info).isVisible)
        Touch.tap(toolbar.findViewById(R.id.info))
        val info = Robolectric.buildActivity(VoiceInfoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        info.findViewById<View>(R.id.got_it).performClick()
        assertTrue(info.isFinishing)
        remove(backend, "/report/uservoicesummary")
        remove(backend, "/report/userrelationship")
    }

    @Test
    fun aMeasurementNamingOnlyItsCodeSystemsNameIsAddedFromItsHistory() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        // The catalogue gives this measurement's code system by its name alone.
        seed(backend, "/clinical-information/biometrics/categories", """[{"code":{"code":"labs","name":"Lab values"},
            "measurements":[{"code":{"code":"2345-7","codeSystemName":"LOINC","name":"Blood glucose"},
            "description":"Sugar in your blood","measurementProfiles":[{"measurementSystem":"us","unit":"mg/dL","decimalPlaces":0,"round":true,
            "limits":{"minimum":{"value":20,"inclusive":true},"maximum":{"value":600,"inclusive":true}},"ranges":[],"initialValue":90},
            {"measurementSystem":"metric","unit":"mg/dL","decimalPlaces":0,"round":true,
            "limits":{"minimum":{"value":20,"inclusive":true},"maximum":{"value":600,"inclusive":true}},"ranges":[],"initialValue":90}]}]}]""")
        addBiometric("Blood glucose")
        val saved = stored(backend, "/health-profile/biometrics")
        assertTrue(saved, saved.contains("2345-7") && saved.contains("\"codeSystemName\":\"LOINC\"") && saved.contains("\"value\":90"))
        remove(backend, "/health-profile/biometrics")
    }
}
