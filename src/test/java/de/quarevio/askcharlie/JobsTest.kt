package de.quarevio.askcharlie

import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import de.quarevio.askcharlie.ProgramStart.webView
import de.talrato.profis.partner.plugin.portal.feature.jobs.JobsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.HomeServices
import unnamed.StackType

// The portal's jobs screen, where the login leads: each tab asks the backend for the partner's jobs of its stage (quotes,
// selection, ...) in the active product (the craftsmen profile of the account) and shows them as cards, the customer's
// name over the service; a tap on a card opens the job's page (its job_detail_url) in the app's web screen.
class JobsTest : ProgramStartTest() {

    @Test
    fun theJobsScreenShowsThePartnersJobsAndATapOpensTheJobsPage() {
        backend.publishJobs("quotation", """[
            {"enquiry_id":"e-1","product_code":"craftsmen","first_name":"Anna","last_name":"Berg","service_subtitle":"Bathroom tiling",
             "precise_updated_at":"2026-12-01T10:00:00Z","job_detail_url":"https://examplevendor.localhost/portal/jobs/e-1"},
            {"enquiry_id":"e-2","product_code":"mover","first_name":"Otto","last_name":"Kran","service_subtitle":"Moving house",
             "precise_updated_at":"2026-12-02T10:00:00Z"}]""")
        backend.publishJobs("selection", """[
            {"enquiry_id":"e-3","product_code":"craftsmen","first_name":"Clara","last_name":"Dorn","service_subtitle":"Roof repair",
             "precise_updated_at":"2026-12-03T10:00:00Z"}]""")
        val activity = ProgramStart.startAndLogIn(backend)
        // The quotes tab shows its craftsmen job: not the mover's job, nor the job in selection (the next tab's).
        val texts = awaitText(activity, "Anna Berg")
        assertTrue(texts.toString(), "Bathroom tiling" in texts)
        assertFalse(texts.toString(), "Otto Kran" in texts || "Clara Dorn" in texts)
        assertTrue(backend.requests.toString(), "GET /portal/psp/inbox/native/jobs" in backend.requests)
        // A tap on the card opens the job's page in the web screen, for the app's display.
        activity.window.decorView.tapText("Anna Berg")
        val page = ProgramStart.loadedPage(activity, WEB_SCREEN)
        assertEquals("https://examplevendor.localhost/portal/jobs/e-1", ProgramStart.withoutQuery(page))
        assertEquals("app", page.getQueryParameter("deviceoutput"))
    }

    private companion object {
        const val WEB_SCREEN = "de.talrato.profis.partner.pluginapi.webview.PluginWebFragment"
    }
}

// A job's actions, from the same start as JobsTest (a class of its own, as the program keeps process-wide singletons): a
// long press on a job's card on the jobs screen opens the action chooser over it (a sheet among the fragments of the
// screen the main screen shows), titled with the customer's name, with its one action, "New chat"; the partner taps it,
// the chooser closes and the job's page (its job_detail_url), where the chat with the customer starts, opens in the
// app's web screen.
class JobActionChooserTest : ProgramStartTest() {

    @Test
    fun aLongPressOnAJobOffersANewChatOnTheJobsPage() {
        backend.publishJobs("quotation", """[
            {"enquiry_id":"e-1","product_code":"craftsmen","first_name":"Anna","last_name":"Berg","service_subtitle":"Bathroom tiling",
             "precise_updated_at":"2026-12-01T10:00:00Z","job_detail_url":"https://examplevendor.localhost/portal/jobs/e-1"}]""")
        val activity = ProgramStart.startAndLogIn(backend)
        awaitText(activity, "Anna Berg")
        // The long press on the card.
        val card = activity.window.decorView.semanticsNodes().first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Anna Berg" } == true && SemanticsActions.OnLongClick in node.config
        }
        requireNotNull(card.config[SemanticsActions.OnLongClick].action).invoke()
        // The chooser, a sheet over the jobs screen (in the screen's own fragments).
        val jobs = checkNotNull(ProgramStart.awaitScreen(activity, ProgramStart.JOBS_SCREEN))
        ProgramStart.idleWhile(sleep = 0) { jobs.childFragmentManager.fragments.none { it.javaClass.name == ACTION_CHOOSER } }
        assertTrue(jobs.childFragmentManager.fragments.toString(), jobs.childFragmentManager.fragments.any { it.javaClass.name == ACTION_CHOOSER })
        val chooser = checkNotNull(ShadowDialog.getLatestDialog())
        assertEquals(listOf("Anna Berg", "New chat"), chooser.window!!.decorView.texts())
        chooser.window!!.decorView.tapText("New chat")
        // The job's page in the web screen; the chooser is gone.
        val page = ProgramStart.loadedPage(activity, WEB_SCREEN)
        assertEquals("https://examplevendor.localhost/portal/jobs/e-1", ProgramStart.withoutQuery(page))
        assertFalse(chooser.isShowing)
    }

    private companion object {
        const val WEB_SCREEN = "de.talrato.profis.partner.pluginapi.webview.PluginWebFragment"
        const val ACTION_CHOOSER = "de.talrato.profis.partner.pluginapi.actionchooser.ActionChooserBottomSheetFragment"
    }
}

// A job's favour, from the same start as JobsTest: a finger's swipe to the right over a job's card (the row's favour toggle,
// as a chat row's) sends the job's favouring to the stand-in, and the tabs, loaded again, hold the job as favoured, which
// its card shows.
class JobFavourTest : ProgramStartTest() {

    @Test
    fun aSwipeToTheRightOverAJobsCardFavoursTheJob() {
        backend.publishJobs("quotation", """[
            {"enquiry_id":"e-1","product_code":"craftsmen","first_name":"Anna","last_name":"Berg","service_subtitle":"Bathroom tiling",
             "precise_updated_at":"2026-12-01T10:00:00Z"}]""")
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ProgramStart.ACCOUNT)
        awaitText(activity, "Anna Berg")
        val jobs = checkNotNull(ProgramStart.awaitScreen(activity, ProgramStart.JOBS_SCREEN)) as JobsFragment
        fun job() = jobs.viewModel.tabState.quotationsState.items.value.single()
        assertFalse(job().favored)
        // The swipe: down on the card's name, ten moves to the right across the screen, up.
        val (root, name) = activity.window.decorView.allViews().filterIsInstance<ViewRootForTest>().firstNotNullOf { root ->
            root.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Anna Berg" } == true }?.let { root to it }
        }
        val x = name.positionInRoot.x + 1
        val y = name.positionInRoot.y + name.size.height / 2
        val down = SystemClock.uptimeMillis()
        (0..11).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            root.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + minOf(step, 10) * root.view.width / 10f, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        var waited = 0
        while (!job().favored && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(backend.requests.toString(), "POST /portal/psp/inbox/native/jobs/favor" in backend.requests)
        assertTrue(job().toString(), job().favored)
    }
}

// Switching profiles, from the login: a partner whose account has a craftsmen and an events profile logs in, the first
// (craftsmen) active: the jobs screen shows the craftsmen jobs under the craftsmen bar, whose "Profil" opens the craftsmen
// profile overview. There the profiles overview's link (the portal's profiles page, profiles_web in the app data's link
// table, single-top on the profile stack whose root the overview is) opens the profiles page in the app; the page's link
// to the events profile's dashboard (its active_profile), handed to the page's web view client as a tap in the page hands
// it, switches the active profile to events: the jobs screen shows the events jobs under the events bar.
class ProfileSwitchTest : ProgramStartTest() {

    @Test
    fun thePartnerSwitchesToTheEventsProfileFromTheProfilesOverview() {
        backend.publishJobs("quotation", """[
            {"enquiry_id":"e-1","product_code":"craftsmen","first_name":"Anna","last_name":"Berg","service_subtitle":"Bathroom tiling",
             "precise_updated_at":"2026-12-01T10:00:00Z"},
            {"enquiry_id":"e-2","product_code":"events","first_name":"Lena","last_name":"Vogel","service_subtitle":"Wedding DJ",
             "precise_updated_at":"2026-12-02T10:00:00Z"}]""")
        backend.publishAccountProfiles("events", PasswordAndSecurityTest.PROFILES)
        val activity = ProgramStart.startAndLogIn(backend, ProgramStart.ACCOUNT.replace("[\"craftsmen\"]", "[\"craftsmen\",\"events\"]"))
        assertTrue(awaitText(activity, "Anna Berg").toString(), "Kunden" in awaitText(activity, "Kunden"))
        activity.window.decorView.tapText("Profil")
        ProgramStart.requireScreen(activity, "de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.OverviewFragment")
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/portal/psp/profiles/web")
        val overview = ProgramStart.requireScreen(activity, PROFILES_PAGE).webView()
        assertEquals("https://examplevendor.localhost/portal/psp/profiles/web", ProgramStart.withoutQuery(ProgramStart.awaitPage(overview)))
        assertTrue(shadowOf(overview).webViewClient.shouldOverrideUrlLoading(overview, "https://examplevendor.localhost/dashboard?active_profile=events"))
        ProgramStart.requireScreen(activity, ProgramStart.JOBS_SCREEN)
        val texts = awaitText(activity, "Lena Vogel")
        assertTrue(texts.toString(), "Wedding DJ" in texts && "Anna Berg" !in texts)
        val bar = awaitText(activity, "Chats")
        assertFalse(bar.toString(), "Kunden" in bar)
    }

    private companion object {
        const val PROFILES_PAGE = "de.talrato.profis.partner.plugin.portal.feature.profilesoverview.web.ProfilesOverviewWebFragment"
    }
}

/** The texts the Compose views under this view show once they show some (the app's time runs 10 s at most), laid out first as a frame's draw does. */
private fun View.texts(): List<String> {
    fun texts(): List<String> {
        allViews().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        return semanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
    ProgramStart.idleWhile { texts().isEmpty() }
    return texts()
}

// The maintenance screen, from the login: the portal's maintenance link (/portal/maintenance, "maintenance" of
// plugin.portal in the app data), handed to the app's navigation as a page hands it, opens the maintenance screen on the
// jobs stack (its bottom bar stays), which shows the maintenance banner: its title, the maintenance text in it marked.
// The banner's tap, and the screen's back once it is opened again, open the active plugin's (the craftsmen's) jobs tab.
class MaintenanceTest : ProgramStartTest() {

    @Test
    fun theMaintenanceBannersTapAndBackOpenTheActivePluginsJobsTab() {
        val activity = ProgramStart.startAndLogIn(backend)
        fun openTheMaintenance() {
            HomeServices.get().navigationService.navigate("https://examplevendor.localhost/portal/maintenance")
            ProgramStart.requireScreen(activity, MAINTENANCE)
            awaitText(activity, BANNER)
        }

        openTheMaintenance()
        assertEquals(StackType.JOBS, StackType.current())
        activity.window.decorView.tapText(BANNER)
        ProgramStart.requireScreen(activity, CraftsmenInboxTest.REQUESTS_INBOX)
        openTheMaintenance()
        activity.onBackPressedDispatcher.onBackPressed()
        ProgramStart.requireScreen(activity, CraftsmenInboxTest.REQUESTS_INBOX)
    }

    private companion object {
        const val MAINTENANCE = "de.talrato.profis.partner.plugin.portal.feature.maintenance.MaintenanceFragment"
        const val BANNER = "Maintenance: Some functions may not be available."
    }
}
