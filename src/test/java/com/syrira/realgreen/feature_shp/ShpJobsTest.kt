package com.syrira.realgreen.feature_shp

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.LocalStart
import com.syrira.realgreen.R
import com.syrira.realgreen.Touch
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.widgets.forms.DateField
import com.syrira.realgreen.core.widgets.forms.NameField
import com.syrira.realgreen.feature_shp.service.ShpService
import com.syrira.realgreen.feature_shp.view.ShpEditFragment
import com.syrira.realgreen.feature_shp.view.ShpsListFragment
import com.syrira.realgreen.host.root.RootHostActivity
import com.syrira.realgreen.screen.avatar.AvatarFragment
import com.syrira.realgreen.screen.phr.healthprofile.HealthProfileActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.RecordedRequest
import okio.GzipSource
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The secondary health profiles (dependents), from You → Health profile of the signed-in program. The
 * dependents' service is reached at its own https host through the local backend's proxy listener.
 */
@RunWith(RobolectricTestRunner::class)
class ShpJobsTest {
    @After
    fun clear() = LocalStart.clear()

    private val mia = """{"dependentId":"dep-1","firstName":"Mia","lastName":"Lee","relationship":"Child","dob":"2009-05-03","active":true}"""
    private val noah = """{"dependentId":"dep-2","firstName":"Noah","lastName":"Lee","relationship":"Family","dob":"1950-01-20","active":true}"""

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper, while background work goes on, until [done]. */
    private fun RootHostActivity.until(what: String, done: () -> Boolean) {
        repeat(400) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) } }
        assertTrue("$what; shown: ${texts(window.decorView)}", done())
    }

    /** Taps the shown list row whose text is [text]. */
    private fun tapRow(host: RootHostActivity, text: String) {
        fun find(view: View): View? = if (view.parent is RecyclerView && texts(view).contains(text)) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // rows take one tap a second
        host.until("no row '$text'") { find(host.window.decorView) != null }
        fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { row -> (0 until row.childCount).firstNotNullOfOrNull { clickable(row.getChildAt(it)) } }
        find(host.window.decorView)!!.let { clickable(it) ?: it }.performClick()
    }

    private inline fun <reified T> shown(host: RootHostActivity): T {
        host.until("no ${T::class.simpleName} shown") { host.supportFragmentManager.fragments.filterIsInstance<T>().isNotEmpty() }
        return host.supportFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /** You → Health profile, once its avatar has the account's dependents: gives the avatar. */
    private fun healthProfile(host: RootHostActivity, hasProfiles: Boolean): AvatarFragment {
        tapRow(host, host.getString(R.string.you_health_profile))
        val avatar = shown<AvatarFragment>(host)
        val other = if (hasProfiles) avatar.binding.addProfileButton else avatar.binding.viewProfilesButton
        host.until("the avatar did not learn of the dependents") { other.visibility == View.GONE }
        return avatar
    }

    private fun youTab() = Robolectric.buildActivity(RootHostActivity::class.java, RootNavigator.makeIntent(RootDestination.YOU)).setup().get()

    /** The signed-in account's entity, as the program names it to the dependents' service. */
    private fun entity() = (ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SHP) as ShpService).entityWithAccountId

    private fun dependents(backend: LocalBackend): HttpUrl =
        backend.url().toHttpUrl().newBuilder("health-profile/dependents")!!.addQueryParameter("entity", entity()).build()

    /** Stores the account's dependents, as the maker's server holds them. */
    private fun hold(backend: LocalBackend, vararg profiles: String) = OkHttpClient().newCall(Request.Builder().url(dependents(backend))
        .patch(profiles.joinToString(",", "[", "]").toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** The account's dependents the server holds. */
    private fun held(backend: LocalBackend): String =
        OkHttpClient().newCall(Request.Builder().url(dependents(backend)).build()).execute().use { it.body!!.string() }

    /** The program's requests of [method] to the dependents' service, which came through the HTTPS proxy for the account. */
    private fun requests(backend: LocalBackend, method: String): List<RecordedRequest> {
        val sent = backend.requests().filter { it.method == method && it.requestUrl!!.encodedPath == "/health-profile/dependents" &&
            it.requestUrl!!.queryParameter("entity") == entity() && it.handshake != null }
        assertTrue(backend.requests().map { "${it.method} ${it.path}" }.toString(), sent.isNotEmpty())
        return sent
    }

    /** The body a request carried, unzipped where the program's client gzips it. */
    private fun body(request: RecordedRequest): String = if (request.getHeader("Content-Encoding") == "gzip")
        GzipSource(request.body.clone()).buffer().readUtf8() else request.body.clone().readUtf8()

    /** You → Health profile → View profiles, with [profiles] held for the signed-in account: the list once filled. */
    private fun profilesList(host: RootHostActivity, backend: LocalBackend, vararg profiles: String): ShpsListFragment {
        hold(backend, *profiles)
        healthProfile(host, hasProfiles = true).binding.viewProfilesButton.performClick()
        val list = shown<ShpsListFragment>(host)
        host.until("the list is not filled") { list.adapter?.getSize() == profiles.size }
        return list
    }

    /** Opens the listed profile [name] to its own health profile; gives that profile's avatar once shown. */
    private fun open(host: RootHostActivity, name: String): AvatarFragment {
        tapRow(host, name)
        host.until("$name's health profile is not shown") { shown<AvatarFragment>(host).binding.tags.isShown }
        return shown<AvatarFragment>(host)
    }

    @Test
    fun aProfileAddedThroughTheQuestionnaireReachesTheServerWithTheAnswers() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val host = youTab()
        healthProfile(host, hasProfiles = false).binding.addProfileButton.performClick()
        val questionnaire = shown<Questionnaire>(host).requireView()
        val next = questionnaire.findViewById<View>(R.id.next_button)
        host.until("the questions did not come") { next.isShown }
        val answer = { questionnaire.findViewById<ViewGroup>(R.id.answer_container).getChildAt(0) }
        // No inactive dependent to pick from: the first question is the name, which is required.
        assertFalse("an empty name is taken", next.isEnabled)
        (answer() as NameField).apply { setFirst("Ava"); setLast("Lee") }
        assertTrue(next.isEnabled)
        next.performClick()
        val child = host.getString(R.string.child)
        host.until("no relationship offered") { texts(answer()).contains(child) }
        fun option(view: View): View? = if (view is TextView && view.text == child) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { option(group.getChildAt(it)) } }
        option(answer())!!.performClick()
        next.performClick()
        (answer() as DateField).dateInput.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        host.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().last().apply { onDayOfMonthSelected(2009, 4, 3) }
            .requireView().findViewById<View>(R.id.mdtp_ok).performClick()
        next.performClick()

        // The new profile's own health profile is opened.
        host.until("the new profile is not shown") { shown<AvatarFragment>(host).binding.avatarName.text.toString() == "Ava Lee" }
        val patch = requests(backend, "PATCH").single()
        assertEquals("1", patch.requestUrl!!.queryParameter("api-version"))
        val sent = body(patch)
        for (part in listOf("\"firstName\":\"Ava\"", "\"lastName\":\"Lee\"", "\"relationship\":\"$child\"", "\"dob\":\"2009-05-03\"", "\"active\":true")) {
            assertTrue(sent, sent.contains(part))
        }
        assertTrue(held(backend), held(backend).contains("\"firstName\":\"Ava\""))
    }

    @Test
    fun theListShowsTheProfilesTheServerHoldsAndOpensOnesHealthProfile() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val host = youTab()
        val list = profilesList(host, backend, mia, noah)
        assertTrue(texts(list.binding.list).containsAll(listOf("Mia Lee", "Noah Lee")))
        requests(backend, "GET")

        val avatar = open(host, "Noah Lee").binding
        assertEquals(listOf("Noah Lee", "Family"), listOf(avatar.avatarName.text.toString(), avatar.relationshipTag.text.toString()))
        assertTrue(avatar.dobTag.text.toString(), avatar.dobTag.text.contains("1950"))
    }

    @Test
    fun theListsAvatarsLoadThroughOneImageLoader() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        for (id in listOf("dep-1", "dep-2")) {
            OkHttpClient().newCall(Request.Builder().url(backend.url().toHttpUrl().resolve("secure-image/files")!!)
                .post("""{"_id":"img-$id","fileName":"$id"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        fun loaders() = Thread.getAllStackTraces().keys.count { it.name == "Picasso-Dispatcher" }
        val before = loaders()
        val host = youTab()
        assertTrue(texts(profilesList(host, backend, mia, noah).binding.list).containsAll(listOf("Mia Lee", "Noah Lee")))
        assertTrue("${loaders() - before} image loaders", loaders() - before <= 1)
    }

    @Test
    fun theListIsBuiltAgainWhenThePhoneTurns() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val controller = Robolectric.buildActivity(RootHostActivity::class.java, RootNavigator.makeIntent(RootDestination.YOU)).setup()
        profilesList(controller.get(), backend, mia, noah)
        // The phone turned: the screens, the list with them, are built again and the program goes on.
        val host = controller.recreate().get()
        host.until("the program did not go on") { texts(host.window.decorView).contains(host.getString(R.string.you_health_profile)) }
    }

    @Test
    fun aProfilesNameEditedIsSaved() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val host = youTab()
        profilesList(host, backend, mia)
        open(host, "Mia Lee")
        val toolbar = shown<HealthProfileActivity>(host).requireView().findViewById<Toolbar>(R.id.toolbar)
        assertTrue("no settings for the profile", toolbar.menu.findItem(R.id.menu_item_settings)?.isVisible == true)
        toolbar.menu.performIdentifierAction(R.id.menu_item_settings, 0)
        val edit = shown<ShpEditFragment>(host)
        host.until("the profile is not shown for editing") { edit.profile != null }
        edit.binding!!.nameField.setFirst("Mila")
        val save = edit.binding!!.toolbar!!.toolbar
        assertTrue(save.menu.findItem(R.id.menu_item_save).isVisible)
        save.menu.performIdentifierAction(R.id.menu_item_save, 0)

        host.until("not saved") { texts(host.window.decorView).contains(host.getString(R.string.profile_updated)) }
        val sent = body(requests(backend, "PATCH").single())
        assertTrue(sent, sent.contains("\"dependentId\":\"dep-1\"") && sent.contains("\"firstName\":\"Mila\""))
        assertTrue(held(backend), held(backend).contains("\"firstName\":\"Mila\"") && !held(backend).contains("\"firstName\":\"Mia\""))
    }

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun aProfileDeletedFromTheListLeavesTheServerAndTheList() {
        val backend = LocalStart.backend()
        LocalStart.signIn()
        val host = youTab()
        val list = profilesList(host, backend, mia, noah)
        list.binding.toolbar.binding.editButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val row = (0 until list.binding.list.childCount).map { list.binding.list.getChildAt(it) }.single { texts(it).contains("Mia Lee") }
        Touch.tap(row.findViewById<View>(R.id.delete_button))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        host.until("not deleted") { texts(host.window.decorView).contains(host.getString(R.string.profile_deleted)) }
        assertEquals("[\"dep-1\"]", body(requests(backend, "DELETE").single()))
        assertEquals(listOf("Noah Lee"), texts(list.binding.list).filter { it.endsWith("Lee") })
        assertTrue(held(backend), !held(backend).contains("dep-1") && held(backend).contains("dep-2"))
    }
}
