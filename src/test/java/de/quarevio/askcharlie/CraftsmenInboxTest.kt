package de.quarevio.askcharlie

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.HomeServices

// The jobs in negotiation by their link, from the program's start: a logged-in partner (a craftsmen profile) on the jobs
// screen (its quotes tab) goes on to the craftsmen bar's "Kunden", which without customers opens the requests inbox on the
// jobs stack; there a link to the jobs in negotiation ("Inbox: In Verhandlung" of the debug menu's screens, the portal's
// inbox_negotiation in the app data's link table) is handed to the app's navigation service, as a page or a notification
// hands it one. The link takes the jobs stack back to its jobs screen (single top: the screen shown before takes the
// link's arguments) on its "Negotiation" tab (its chip selected), which asks the backend stand-in for the partner's jobs
// in negotiation in the active product and shows them as cards, the customer's name over the service.
class CraftsmenInboxTest : ProgramStartTest() {

    @Test
    fun theNegotiationLinkOpensTheJobsInNegotiation() {
        val activity = logInOnTheQuotesTab(backend, "negotiation", """
            {"enquiry_id":"e-2","product_code":"craftsmen","first_name":"Clara","last_name":"Dorn","service_subtitle":"Roof repair",
             "precise_updated_at":"2026-12-03T10:00:00Z"}""")
        // The partner goes on to the craftsmen bar's "Kunden": without customers, the requests inbox (on the jobs stack).
        activity.window.decorView.tapText("Kunden")
        checkNotNull(ProgramStart.awaitScreen(activity, REQUESTS_INBOX)) { activity.supportFragmentManager.fragments.toString() }

        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/portal/inbox/negotiation")

        // The jobs screen again, the requests inbox gone, on its negotiation tab: the craftsmen job in negotiation, not the
        // mover's, nor the quotes tab's.
        checkNotNull(ProgramStart.awaitScreen(activity, ProgramStart.JOBS_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        assertTheTabShows(activity, "Negotiation", "Clara Dorn", "Roof repair")
        assertTrue(activity.supportFragmentManager.fragments.toString(), activity.supportFragmentManager.fragments.none { it.javaClass.name == REQUESTS_INBOX })
        assertTrue(backend.requests.toString(), "GET /portal/psp/inbox/native/jobs" in backend.requests)
    }

    companion object {
        const val REQUESTS_INBOX = "de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsFragment"
    }
}

// The rejected jobs by their link, from the program's start: a logged-in partner (a craftsmen profile) is on the jobs
// screen, its quotes tab; a link to the rejected and cancelled jobs ("Inbox: abgesagt" of the debug menu's screens, the
// portal's inbox_rejected in the app data's link table, RejectedJobsLinkHandler) is handed to the app's navigation
// service, as a page or a notification hands it one. The link puts a jobs screen onto the jobs stack, open on its
// "Rejected" tab (its chip selected), which asks the backend stand-in for the partner's rejected jobs in the active
// product and shows them as cards, the customer's name over the service.
class CraftsmenInboxRejectedTest : ProgramStartTest() {

    @Test
    fun theRejectedLinkOpensTheRejectedJobs() {
        val activity = logInOnTheQuotesTab(backend, "rejection", """
            {"enquiry_id":"e-4","product_code":"craftsmen","first_name":"Paul","last_name":"Eck","service_subtitle":"Window fitting",
             "precise_updated_at":"2026-12-04T10:00:00Z"}""")

        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/portal/inbox/rejected")

        // A jobs screen on its rejected tab: the craftsmen job rejected, not the mover's, nor the quotes tab's.
        assertTheTabShows(activity, "Rejected", "Paul Eck", "Window fitting")
    }
}

// The archived quotes by the customer inbox's archive row, from the program's start: a logged-in partner (a craftsmen
// profile) whose customers are all archived goes on to the craftsmen bar's "Kunden"; the customer inbox, empty, opens the
// requests inbox on the jobs stack over it. Back from there, the empty customer inbox shows its "Archived" row, which
// carries the link to the archived quotes the backend stand-in names with the quoted pairs (the craftsmen inbox_archived in
// the app data's link table, InboxArchivedDeepLink). The partner taps it: the archived inbox asks the stand-in for the
// archived quotes and shows the archived quote's tile.
class CraftsmenInboxArchivedTest : ProgramStartTest() {

    @Test
    fun theArchiveRowOpensTheArchivedInboxWhichShowsTheArchivedQuotes() {
        backend.publishQuotedPairs("""[
            {"pair_id":"p-7","cursor":"c-7","consumer_name":"Lena Kraus","styled_consumer_name":"Lena Kraus","styled_service_information":"Garden wall",
             "messenger_url":"https://examplevendor.localhost/craftsmen/messenger/conversation-7","updated_at":"2026-12-05T10:00:00Z",
             "is_unread":true,"is_archived":true}]""", archivedQuotesUrl = "https://craftsmen.examplevendor.localhost/inbox/archived")
        val activity = ProgramStart.startAndLogIn(backend)
        awaitText(activity, "Kunden")
        activity.window.decorView.tapText("Kunden")
        checkNotNull(ProgramStart.awaitScreen(activity, CraftsmenInboxTest.REQUESTS_INBOX)) { activity.supportFragmentManager.fragments.toString() }
        // Back from the requests inbox: the customer inbox, empty, with its archive row.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Archived")
        // The partner taps the row: its link, the one the stand-in named, opens the archived inbox on the jobs stack.
        activity.window.decorView.tapText("Archived")
        checkNotNull(ProgramStart.awaitScreen(activity, ARCHIVED_INBOX)) { activity.supportFragmentManager.fragments.toString() }
        // The archived inbox asks the stand-in for the archived quotes.
        ProgramStart.idleWhile { "GET /craftsmen/sp/native/inbox/pairs/quoted/archived" !in backend.requests }
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/inbox/pairs/quoted/archived" in backend.requests)
        // The stored archived quote shows as a tile.
        awaitText(activity, "Lena Kraus")
    }

    private companion object {
        const val ARCHIVED_INBOX = "de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.InboxArchivedFragment"
    }
}

// The jobs screen's tab links, from the program's start: a logged-in partner (a craftsmen profile) is on the jobs screen,
// its quotes tab. Links to the jobs' stages (the debug menu's "Inbox: Beworben", "In Verhandlung", "Beauftragt",
// "Archiviert", the dashboard and the portal's root, each a portal key in the app data's link table) are handed in turn to
// the app's navigation service, as a page or a notification hands them. The selection, negotiation and dashboard links
// open the jobs screen single top: the shown screen goes to the link's tab (the dashboard's is the first, the quotes), and
// the selection tab shows the craftsmen job in selection the stand-in serves. The orders and archive links bring the jobs
// screen to their tabs too (the jobs stack's root screen is taken again), and the root link to its first tab.
class JobsTabLinksTest : ProgramStartTest() {

    @Test
    fun eachTabLinkBringsTheJobsScreenToItsTab() {
        val activity = logInOnTheQuotesTab(backend, "selection", """
            {"enquiry_id":"e-3","product_code":"craftsmen","first_name":"Clara","last_name":"Dorn","service_subtitle":"Roof repair",
             "precise_updated_at":"2026-12-03T10:00:00Z"}""")
        fun open(path: String) = HomeServices.get().navigationService.navigate("https://examplevendor.localhost/$path")
        val jobs = ProgramStart.requireScreen(activity, ProgramStart.JOBS_SCREEN)
        open("portal/inbox/selection")
        assertTheTabShows(activity, "Selection", "Clara Dorn", "Roof repair")
        for ((path, tab) in listOf("portal/inbox/negotiation" to "Negotiation", "dashboard" to "Quotes")) {
            open(path)
            awaitJobs(activity) { activity.selectedJobsTab() == tab }
        }
        assertEquals(jobs, ProgramStart.requireScreen(activity, ProgramStart.JOBS_SCREEN))
        for ((path, tab) in listOf("portal/psp/inbox/web/orders" to "Done", "portal/psp/inbox/web/archive" to "Archived", "" to "Quotes")) {
            open(path)
            awaitJobs(activity) { activity.selectedJobsTab() == tab }
        }
    }
}

/**
 * The start CraftsmenInboxTest and CraftsmenInboxRejectedTest share: [backend] serves the partner's quotes (Anna Berg's)
 * and, as the jobs of [status], the craftsmen [job] and a mover's job (Otto Kran's); a partner with a craftsmen profile logs
 * in and the jobs screen shows its quotes tab.
 */
private fun logInOnTheQuotesTab(backend: BackendStandIn, status: String, job: String): FragmentActivity {
    backend.publishJobs("quotation", """[
        {"enquiry_id":"e-1","product_code":"craftsmen","first_name":"Anna","last_name":"Berg","service_subtitle":"Bathroom tiling",
         "precise_updated_at":"2026-12-01T10:00:00Z"}]""")
    backend.publishJobs(status, """[$job,
        {"enquiry_id":"e-9","product_code":"mover","first_name":"Otto","last_name":"Kran","service_subtitle":"Moving house",
         "precise_updated_at":"2026-12-02T10:00:00Z"}]""")
    val activity = ProgramStart.startAndLogIn(backend)
    awaitText(activity, "Anna Berg")
    assertEquals("Quotes", activity.selectedJobsTab())
    return activity
}

/** The jobs screen on its [tab]: the craftsmen job of [name] (its [service] with it), not the mover's, nor the quotes tab's. */
private fun assertTheTabShows(activity: FragmentActivity, tab: String, name: String, service: String) {
    val texts = awaitText(activity, name)
    assertTrue(texts.toString(), service in texts)
    assertFalse(texts.toString(), "Otto Kran" in texts)
    awaitJobs(activity) { activity.selectedJobsTab() == tab }
    awaitJobs(activity) { !activity.showsText("Anna Berg") }
}

/** The title of the jobs screen's selected tab chip, if one shows. */
private fun FragmentActivity.selectedJobsTab(): String? = window.decorView.semanticsNodes()
    .firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true }
    ?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

/** Whether a node on screen shows [text]. */
private fun FragmentActivity.showsText(text: String): Boolean =
    window.decorView.semanticsNodes().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

/** Runs the app's time until [done] holds, each look laying the screens out first; 10 s at most. */
private fun awaitJobs(activity: FragmentActivity, done: () -> Boolean) {
    fun held(): Boolean {
        activity.window.decorView.allViews().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        return done()
    }
    ProgramStart.idleWhile { !held() }
    assertTrue(held())
}

// The quoted inbox by its link, from the program's start: a logged-in partner (a craftsmen profile) is on the jobs
// screen; a link to the quotes without the customer's interaction (the craftsmen inbox_quoted in the app data's link
// table, InboxQuotedDestination) is handed to the app's navigation service, as a page or a notification hands it one. The
// quoted inbox opens on the jobs stack, asks the backend stand-in for the first page of quoted pairs without
// interaction, stores them under the partner's quoted inbox key and shows the stored ones: the customer's name over the
// service, not a quoted pair the customer answered.
class CraftsmenInboxQuotedTest : ProgramStartTest() {

    @Test
    fun theQuotedLinkOpensTheQuotesWithoutInteraction() {
        backend.publishQuotedPairs("""[
            {"pair_id":"p-3","cursor":"c-3","consumer_name":"Mara Voss","service_information":"Fence painting","without_interaction":true,
             "messenger_url":"https://examplevendor.localhost/craftsmen/messenger/conversation-3","updated_at":"2026-12-06T10:00:00Z"},
            {"pair_id":"p-4","cursor":"c-4","consumer_name":"Ines Hahn","service_information":"Roof check",
             "messenger_url":"https://examplevendor.localhost/craftsmen/messenger/conversation-4","updated_at":"2026-12-07T10:00:00Z"}]""")
        val activity = ProgramStart.startAndLogIn(backend)
        awaitText(activity, "Kunden")

        HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/inbox/quoted")

        checkNotNull(ProgramStart.awaitScreen(activity, QUOTED_INBOX)) { activity.supportFragmentManager.fragments.toString() }
        val texts = awaitText(activity, "Mara Voss")
        assertTrue(texts.toString(), "Fence painting" in texts)
        assertFalse(texts.toString(), "Ines Hahn" in texts)
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/inbox/pairs/quoted/without-interaction" in backend.requests)
    }

    private companion object {
        const val QUOTED_INBOX = "de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted.InboxQuotedFragment"
    }
}

// A tile's mark-read, from the program's start: a logged-in partner (a craftsmen profile) opens the archived inbox by its
// link (inbox_archived); its archived quote's tile, unread, carries the conversation's mark-read link, which the tile's
// sheet (a long press on the tile) lists under its label. The partner taps it: the link is the inbox's mark-read action
// (inbox_action_mark_read in the app data's link table, StyledTileState.handleUrl), whose conversation the archived
// inbox's action marks read at the backend stand-in; the inbox then loads the archived quotes again.
class CraftsmenInboxMarkReadTest : ProgramStartTest() {

    @Test
    fun aTilesSheetMarksTheConversationRead() {
        backend.publishQuotedPairs("""[
            {"pair_id":"p-8","cursor":"c-8","consumer_name":"Tom Fink","styled_consumer_name":"Tom Fink","styled_service_information":"Tiling",
             "messenger_url":"https://examplevendor.localhost/craftsmen/messenger/conversation-8","updated_at":"2026-12-05T10:00:00Z",
             "mark_conversation_as_read_url":{"url":"https://examplevendor.localhost/craftsmen/inbox/conversation-8/mark-read","label":"Mark as read"},
             "is_unread":true,"is_archived":true}]""")
        val roots = collectRoots()
        try {
            openTheArchivedTilesSheet(backend, roots, "Tom Fink")
            awaitApp { tap(roots, "Mark as read") }
            awaitApp({ backend.requests.toString() }) { "GET /craftsmen/sp/native/inbox/conversations/conversation-8/mark-read" in backend.requests }
            // The inbox loads the archived quotes again, the read mark with them.
            awaitApp({ backend.requests.toString() }) { backend.requests.count { it == "GET /craftsmen/sp/native/inbox/pairs/quoted/archived" } >= 2 }
        } finally {
            ViewRootForTest.onViewCreatedCallback = null
        }
    }
}

// A tile's unarchive, from the program's start: a logged-in partner (a craftsmen profile) opens the archived inbox by its
// link (inbox_archived), which shows two archived quotes; the first one's tile carries the pair's unarchive link, which its
// sheet (a long press on the tile) lists under its label. The partner taps it: the link is the inbox's unarchive action
// (inbox_action_mark_unarchive), whose pair the archived inbox's action unarchives at the backend stand-in; the inbox then
// loads the archived quotes again and lists only the one still archived.
class CraftsmenInboxUnarchiveTest : ProgramStartTest() {

    @Test
    fun aTilesSheetUnarchivesThePair() {
        backend.publishQuotedPairs("""[
            {"pair_id":"pair-5","cursor":"c-5","consumer_name":"Nora Lind","styled_consumer_name":"Nora Lind","styled_service_information":"Plastering",
             "messenger_url":"https://examplevendor.localhost/craftsmen/messenger/conversation-5","updated_at":"2026-12-06T10:00:00Z",
             "unarchive_pair_url":{"url":"https://examplevendor.localhost/craftsmen/inbox/pair-5/unarchive","label":"Unarchive"},"is_archived":true},
            {"pair_id":"pair-6","cursor":"c-6","consumer_name":"Jan Roth","styled_consumer_name":"Jan Roth","styled_service_information":"Flooring",
             "messenger_url":"https://examplevendor.localhost/craftsmen/messenger/conversation-6","updated_at":"2026-12-05T10:00:00Z","is_archived":true}]""")
        val roots = collectRoots()
        try {
            openTheArchivedTilesSheet(backend, roots, "Nora Lind")
            awaitApp { tap(roots, "Unarchive") }
            awaitApp({ backend.requests.toString() }) { "PATCH /craftsmen/sp/native/inbox/pairs/quoted/pair-5/unarchive" in backend.requests }
            // After the reload the unarchived pair is gone, the other archived one still listed.
            awaitApp({ texts(roots).toString() }) { texts(roots).let { "Nora Lind" !in it && "Jan Roth" in it } }
        } finally {
            ViewRootForTest.onViewCreatedCallback = null
        }
    }
}

/** A logged-in partner opens the archived inbox by its link (inbox_archived) and long-presses the tile of [name] for its sheet. */
private fun openTheArchivedTilesSheet(backend: BackendStandIn, roots: List<ViewRootForTest>, name: String) {
    val activity = ProgramStart.startAndLogIn(backend)
    awaitText(activity, "Kunden")
    HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/inbox/archived")
    awaitText(activity, name)
    val tile = nodes(roots).first { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true && SemanticsActions.OnLongClick in node.config
    }
    requireNotNull(tile.config[SemanticsActions.OnLongClick].action).invoke()
}
