package de.quarevio.askcharlie

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.room.MultiInstanceInvalidationService
import com.google.android.material.chip.Chip
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.tapText
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.chats.overview.ChatsOverviewFragment
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CorePluginServices
import unnamed.R
import unnamed.StackType

// The native messenger, from the program's start: a logged-in partner on the bar's "Kunden" opens a craftsmen conversation
// the way the chats lead there (the portal's chats hand the conversation's messenger url to the app's navigation service),
// which opens, on that jobs stack, the craftsmen messenger overview with its messenger screen and, inside it, the native messenger. The messenger loads the
// conversation's messages from the backend stand-in and shows them as rows (MessageItemDelegate); the partner types a
// message into the input bar (UserInputBinder) and taps send; the messenger posts it to the backend and then shows the
// conversation with the partner's own message after the customer's.
class MessengerTest : MessengerStartTest() {

    @Test
    fun aPartnerReadsAConversationAndSendsAMessage() {
        val activity = ProgramStart.startAndLogIn(backend)
        backend.publishConversation(CONVERSATION, "Erika Mustermann", "Guten Tag, wann koennen Sie vorbeikommen?")
        // The partner is on the bar's "Kunden" (the jobs stack), on the customers page (a customer makes the inbox open it).
        backend.publishQuotedPairs("""[{"pair_id":"p-1","cursor":"c-1","consumer_name":"Erika Mustermann",
            "styled_service_information":"Kitchen fitting","messenger_url":"https://examplevendor.localhost/craftsmen/messenger/$CONVERSATION",
            "updated_at":"2026-12-02T10:00:00Z"}]""")
        ProgramStart.awaitText(activity, "Kunden")
        activity.window.decorView.tapText("Kunden")
        ProgramStart.requireScreen(activity, CUSTOMERS_PAGE)
        // The conversation's link opens the messenger over it, on the same stack ("Kunden" stays the bar's tab).
        val messenger = openTheMessenger(activity)
        assertEquals(StackType.JOBS, StackType.current())
        val list = messenger.requireView().requireViewById<RecyclerView>(R.id.recyclerView)

        // The conversation's message shows as a row, the customer's bubble at the left.
        awaitRows(list) { it.isNotEmpty() }
        assertEquals(listOf("Guten Tag, wann koennen Sie vorbeikommen?" to false), rows(list))

        // The partner types into the input bar and taps send.
        val input = messenger.requireView().requireViewById<EditText>(R.id.userInput)
        val send = messenger.requireView().requireViewById<ImageButton>(R.id.submit)
        assertTrue(input.isShown && send.isShown && send.isEnabled)
        input.setText("Morgen um 10 Uhr passt.")
        assertEquals("Morgen um 10 Uhr passt.", messenger.viewModel.draftText.value)
        assertTrue(send.performClick())
        awaitRows(list) { it.size == 2 }
        // The request: the text for the conversation, no attachments.
        val (conversation, request) = backend.postedMessages.single()
        assertEquals(CONVERSATION, conversation)
        assertEquals(JsonObject(mapOf("message_body" to JsonPrimitive("Morgen um 10 Uhr passt."), "attachment_urls" to JsonArray(emptyList()))), request)
        // Then the partner's own message shows after the customer's, its bubble at the right, and the input bar is empty.
        assertEquals(
            listOf("Guten Tag, wann koennen Sie vorbeikommen?" to false, "Morgen um 10 Uhr passt." to true),
            rows(list),
        )
        assertEquals("", input.text.toString())
    }

    companion object {
        const val CONVERSATION = "conversation-4711"
        const val MESSENGER_OVERVIEW = "de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview.MessengerOverviewFragment"
        const val CUSTOMERS_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerWebViewFragment"
    }
}

// The messenger's actions, from the program's start as MessengerTest starts it (a class of its own, as the program keeps
// process-wide singletons and so starts once in a test class's run).
class MessengerActionsTest : MessengerStartTest() {

    // A conversation's action from the messenger's menu, from the program's start: the messenger opens as above, loads the
    // conversation's information (its menu) from the backend stand-in and puts its toolbar up with that menu; the partner
    // opens the menu and picks "mark as hired", whose link (an app link of the craftsmen plugin) opens the mark-as-hired
    // sheet with its hint; the partner confirms, the app posts the hired mark to the backend and the sheet closes.
    @Test
    fun aPartnerMarksAConversationAsHiredFromTheMessengersMenu() {
        val (activity, roots) = pickTheConversationsEntry(backend, "Als beauftragt markieren" to "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/mark-as-hired")

        // The action opens the mark-as-hired sheet (its hint shows on the first use); the partner confirms.
        val confirm = activity.getString(R.string.hire_hint_mark_as_hired)
        awaitApp { tap(roots, confirm) }
        awaitApp { backend.hiredConversations.isNotEmpty() }
        // The request: the conversation marked hired, once; then the sheet closes.
        assertEquals(listOf(MessengerTest.CONVERSATION), backend.hiredConversations)
        assertTrue(backend.requests.contains("POST /craftsmen/native/sp/messenger/conversations/${MessengerTest.CONVERSATION}/mark-hired"))
        awaitApp { nodes(roots).none { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == confirm } == true } }
        ViewRootForTest.onViewCreatedCallback = null
    }
}

// Back presses that reach the activity, from the same start (a class of its own): one while the messenger's
// mark-as-hired sheet is open pops the messenger back to the jobs stack's root under it, the craftsmen jobs page (the
// stack's root is built on the root URL of the plugin that opens the messenger, the craftsmen one), which opens the
// requests inbox; one on the chats list opens the active plugin's jobs page, the craftsmen customer inbox, the jobs
// stack's root (the chats list read the account through Room on the main thread there and crashed).
class MessengerSheetBackTest : MessengerStartTest() {

    @Test
    fun backPressesFromAMessengersSheetAndFromTheChatsLeadToTheJobsPages() {
        val (activity, roots) = pickTheConversationsEntry(backend, "Als beauftragt markieren" to "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/mark-as-hired")
        awaitApp { activity.getString(R.string.hire_hint_mark_as_hired) in texts(roots) }
        ViewRootForTest.onViewCreatedCallback = null
        fun content() = activity.supportFragmentManager.findFragmentById(R.id.flSwitchActivityContainer)?.javaClass?.name

        activity.onBackPressedDispatcher.onBackPressed()
        awaitApp({ content() }) { content() == CraftsmenInboxTest.REQUESTS_INBOX }
        assertTrue(activity.getString(R.string.hire_hint_mark_as_hired) !in texts(roots))

        PortalPlugin.instance().navigationHost.openUrl("https://examplevendor.localhost/sp/native/stack/chats")
        awaitApp({ content() }) { content() == ChatsTest.CHATS_SCREEN }
        activity.onBackPressedDispatcher.onBackPressed()
        awaitApp({ content() }) { content() == CUSTOMER_INBOX }
        assertFalse(activity.isFinishing)
    }

    private companion object {
        const val CUSTOMER_INBOX = "de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerFragment"
    }
}

// A conversation's archiving from the messenger's menu, from the same start (a class of its own): "Archivieren" (its
// link, the conversation's archive link of the craftsmen plugin) posts the archiving to the backend; the partner's chats,
// which the chats list reloads, then hold the conversation's chat as archived.
class MessengerArchiveTest : MessengerStartTest() {

    @Test
    fun aPartnerArchivesAConversationFromTheMessengersMenu() {
        backend.publishChats(CHATS)
        val (activity, _) = pickTheConversationsEntry(backend, "Archivieren" to "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/archive")
        ViewRootForTest.onViewCreatedCallback = null

        awaitApp { "POST /craftsmen/native/sp/messenger/conversations/${MessengerTest.CONVERSATION}/archive" in backend.requests }
        // The chats list shows the conversation's chat as archived.
        PortalPlugin.instance().navigationHost.openUrl("https://examplevendor.localhost/sp/native/stack/chats")
        val chats = checkNotNull(ProgramStart.awaitScreen(activity, ChatsTest.CHATS_SCREEN)) { activity.supportFragmentManager.fragments.toString() } as ChatsOverviewFragment
        awaitApp { chats.viewModel.state().items.value.singleOrNull { it.lastName == "Mustermann" }?.archived == true }
    }

    private companion object {
        /** The partner's craftsmen chat of the conversation, as the chats endpoint answers it. */
        const val CHATS = """[
            {"quote_id":"q-4711","enquiry_id":"e-4711","product_code":"craftsmen","chat_status":"open","first_name":"Erika","last_name":"Mustermann",
             "service_title":"Bathroom tiling","precise_updated_at":"2026-12-17T08:00:00.000Z","updated_at":"17.12.2026",
             "messenger_url":"https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}",
             "enquiry_detail_url":"https://examplevendor.localhost/craftsmen/enquiry/e-4711","quote_insights_url":"https://examplevendor.localhost/craftsmen/insights/q-4711"}]"""
    }
}

// A conversation's info entry from the messenger's menu, from the same start (a class of its own): its link (the
// conversation's info link of the craftsmen plugin, its level and text as query parameters) shows the text in a message.
class MessengerInfoTest : MessengerStartTest() {

    @Test
    fun aPartnersInfoEntryShowsItsText() {
        val (activity, _) = pickTheConversationsEntry(backend, "Hinweis" to "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/info?level=success&text=Kundin+informiert")
        ViewRootForTest.onViewCreatedCallback = null

        awaitApp { activity.window.decorView.allViews().any { it is TextView && it.isShown && it.text.toString() == "Kundin informiert" } }
    }
}

// A conversation's call entry from the messenger's menu, from the same start (a class of its own): its link (the
// conversation's messenger link ending in /call, the number in phone_number) opens the phone's dialer with the number.
class MessengerCallTest : MessengerStartTest() {

    @Test
    fun aPartnersCallEntryOpensTheDialerWithTheNumber() {
        val (activity, _) = pickTheConversationsEntry(backend, "Anrufen" to "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/call?phone_number=030123456")
        ViewRootForTest.onViewCreatedCallback = null

        var dial: Intent? = null
        awaitApp { shadowOf(activity).nextStartedActivity?.also { dial = it } != null }
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel:030123456", dial?.dataString)
    }
}

// A conversation's calendar entry from the messenger's menu, from the same start (a class of its own): its link (the
// conversation's messenger link ending in /calendar; title, startTime, endTime and address as query parameters) opens
// the calendar's new event with them.
class MessengerCalendarTest : MessengerStartTest() {

    @Test
    fun aPartnersCalendarEntryOpensANewEventOfTheAppointment() {
        val (activity, _) = pickTheConversationsEntry(
            backend,
            "In den Kalender" to "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/calendar" +
                "?title=Besichtigung&startTime=2027-01-15T09:00:00Z&endTime=2027-01-15T10:30:00Z&address=Hauptstr.+1,+Berlin",
        )
        ViewRootForTest.onViewCreatedCallback = null

        var event: Intent? = null
        awaitApp { shadowOf(activity).nextStartedActivity?.also { event = it } != null }
        val started = checkNotNull(event)
        assertEquals(Intent.ACTION_INSERT, started.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, started.data)
        assertEquals("Besichtigung", started.getStringExtra("title"))
        assertEquals(Instant.parse("2027-01-15T09:00:00Z").toEpochMilli(), started.getLongExtra("beginTime", 0))
        assertEquals(Instant.parse("2027-01-15T10:30:00Z").toEpochMilli(), started.getLongExtra("endTime", 0))
        assertEquals("Hauptstr. 1, Berlin", started.getStringExtra("eventLocation"))
    }
}

// The messenger's quick actions, from the same start (a class of its own): the conversation's page (from the backend
// stand-in) names quick actions and their headline (its configuration's compose area headline); the messenger shows the
// headline and a chip for each action, in order, above the input bar (QuickActionsBinder), and a chip's tap opens its
// link through the app's navigation (a payment request's link: the portal's payment page in the app).
class MessengerQuickActionsTest : MessengerStartTest() {

    @Test
    fun aPartnersQuickActionChipOpensItsLink() {
        val activity = ProgramStart.startAndLogIn(backend)
        backend.publishConversation(MessengerTest.CONVERSATION, "Erika Mustermann", "Guten Tag, wann koennen Sie vorbeikommen?")
        val messengerUrl = "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}"
        backend.publishConversationQuickActions(
            MessengerTest.CONVERSATION,
            "Schnell antworten",
            Triple("euro", "Zahlung anfordern", "https://examplevendor.localhost/portal/psp/payment/web/payment-requests/detail/pr-0815"),
            Triple("checkmark", "Hinweis", "$messengerUrl/info?level=success&text=Kundin+informiert"),
        )
        openTheMessenger(activity)

        // The headline and the chips show once the page is loaded.
        fun chips() = activity.window.decorView.allViews().filterIsInstance<Chip>().filter { it.isShown }.toList()
        awaitApp { chips().size == 2 }
        assertEquals(listOf("Zahlung anfordern", "Hinweis"), chips().map { it.text.toString() })
        val headline = activity.window.decorView.allViews().filterIsInstance<TextView>().single { it.id == R.id.quickActionsTitle }
        assertTrue(headline.isShown)
        assertEquals("Schnell antworten", headline.text.toString())

        // The partner taps "Zahlung anfordern": its link opens in the app, the portal's payment page of the request.
        assertTrue(chips().first().performClick())
        val address = ProgramStart.loadedPage(activity, "de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment")
        assertEquals("https://examplevendor.localhost/portal/psp/payment/web/payment/pr-0815", ProgramStart.withoutQuery(address))
    }
}

// The read mark, from the same start (a class of its own): the opened conversation's messages, once shown, are marked
// read on the backend stand-in up to the time they showed.
class MessengerReadMarkTest : MessengerStartTest() {

    @Test
    fun openingAConversationMarksItsMessagesRead() {
        val activity = ProgramStart.startAndLogIn(backend)
        backend.publishConversation(MessengerTest.CONVERSATION, "Erika Mustermann", "Guten Tag, wann koennen Sie vorbeikommen?")
        openTheMessenger(activity)
        awaitApp { "POST /craftsmen/native/messenger/conversations/${MessengerTest.CONVERSATION}/mark_read" in backend.requests }
    }
}

/**
 * Opens the conversation [MessengerTest.CONVERSATION] the way the chats lead there (the portal's chats hand its messenger
 * url to the app's navigation host) and returns the native messenger, once the messenger overview's pager has put the
 * craftsmen messenger screen in, which holds it.
 */
internal fun openTheMessenger(activity: FragmentActivity): NativeMessengerFragment {
    PortalPlugin.instance().navigationHost.openUrl("https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}")
    val screen = checkNotNull(ProgramStart.awaitScreen(activity, MessengerTest.MESSENGER_OVERVIEW)) { activity.supportFragmentManager.fragments.toString() }
    fun messenger() = screen.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<NativeMessengerFragment>().firstOrNull()
    awaitApp { messenger() != null }
    return checkNotNull(messenger())
}

/**
 * The start the menu entries' tests share: a partner logs in ([backend] serves the account), the conversation
 * [MessengerTest.CONVERSATION] holds the customer's [message] and a menu of the one [entry] (its text to its link), and the
 * partner picks it (see [pickFromTheConversationsMenu]). Returns the activity and the Compose roots.
 */
internal fun pickTheConversationsEntry(
    backend: BackendStandIn,
    entry: Pair<String, String>,
    message: String = "Guten Tag, wann koennen Sie vorbeikommen?",
): Pair<FragmentActivity, List<ViewRootForTest>> {
    val activity = ProgramStart.startAndLogIn(backend)
    backend.publishConversation(MessengerTest.CONVERSATION, "Erika Mustermann", message)
    backend.publishConversationMenu(MessengerTest.CONVERSATION, entry)
    return activity to pickFromTheConversationsMenu(activity, entry.first)
}

/**
 * Opens the conversation [MessengerTest.CONVERSATION] in the messenger and picks [entry] from its menu: the messenger puts
 * its toolbar up (the up arrow and, as its content, the conversation's menu), which the craftsmen top bar draws in the
 * main screen's top view; the menu icon (after the up arrow) shows once the menu is loaded and is tapped, then the entry.
 * Returns every Compose root the app made from the start (the screens', the menu's popup, a sheet's dialog), which keeps
 * growing until the test sets [ViewRootForTest.onViewCreatedCallback] back.
 */
internal fun pickFromTheConversationsMenu(activity: FragmentActivity, entry: String): List<ViewRootForTest> {
    val roots = collectRoots()
    PortalPlugin.instance().navigationHost.openUrl("https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}")
    checkNotNull(ProgramStart.awaitScreen(activity, MessengerTest.MESSENGER_OVERVIEW)) { activity.supportFragmentManager.fragments.toString() }
    val toolbar = CorePluginServices.current().toolbarController.state
    awaitApp { toolbar.value.customContent != null }
    assertTrue(toolbar.value.isVisible && toolbar.value.showUpArrow)
    val bar = activity.requireViewById<View>(R.id.mainComposeView).allViews().filterIsInstance<ViewRootForTest>().toList()
    fun icons() = nodes(bar).filter { SemanticsActions.OnClick in it.config }.sortedBy { it.boundsInWindow.left }
    awaitApp { icons().size == 2 }
    requireNotNull(icons().last().config[SemanticsActions.OnClick].action).invoke()
    awaitApp { tap(roots, entry) }
    return roots
}

/**
 * Binds Room's multi-instance invalidation service: the messenger's database asks for it, and Robolectric binds a service
 * only to what the test names, so the device's service is Room's own.
 */
internal fun bindRoomInvalidation() {
    val app = RuntimeEnvironment.getApplication()
    val invalidation = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, MultiInstanceInvalidationService::class.java),
        invalidation.onBind(Intent(app, MultiInstanceInvalidationService::class.java)),
    )
}

/** A test that begins at the program's start and opens a messenger, whose database asks for Room's invalidation service. */
abstract class MessengerStartTest : ProgramStartTest() {

    @Before
    fun bindRoomInvalidationService() = bindRoomInvalidation()
}

/** The shown semantics nodes of [roots], merged, each root laid out first. */
internal fun nodes(roots: List<ViewRootForTest>): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow }.flatMap { root ->
    root.measureAndLayoutForTest()
    root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
}

/** Taps the node showing [text] through its click action, if one shows; whether it did. */
internal fun tap(roots: List<ViewRootForTest>, text: String): Boolean {
    val node = nodes(roots).firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in node.config
    } ?: return false
    requireNotNull(node.config[SemanticsActions.OnClick].action).invoke()
    return true
}

/** Runs the app's time until [done] holds (asked once a step: it may act); 30 s at most. */
internal fun awaitApp(done: () -> Boolean) = awaitApp({ null }, done)

/** Runs the app's time until [done] holds (asked once a step: it may act); 30 s at most; [state] tells what shows if not. */
internal fun awaitApp(state: () -> String?, done: () -> Boolean) {
    var held = false
    ProgramStart.idleWhile(300) { held = done(); !held }
    assertTrue(state(), held)
}

/** Every Compose root the app makes from here on (the screens', a popup's, a sheet's dialog), until the test sets [ViewRootForTest.onViewCreatedCallback] back. */
internal fun collectRoots(): List<ViewRootForTest> = CopyOnWriteArrayList<ViewRootForTest>().also { roots -> ViewRootForTest.onViewCreatedCallback = { roots += it } }

/** The texts the shown nodes of [roots] show. */
internal fun texts(roots: List<ViewRootForTest>): List<String> =
    nodes(roots).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The message rows the messenger's list shows: each bubble's text, and whether the bubble stands at the right. */
internal fun rows(list: RecyclerView) = list.children.map { row ->
    val guideline = row.requireViewById<View>(R.id.guidelineStart).layoutParams as ConstraintLayout.LayoutParams
    row.requireViewById<TextView>(R.id.body).text.toString() to (guideline.guidePercent > 0f)
}.toList()

/** Runs the app's time until [done] holds for the list's rows; 30 s at most. */
internal fun awaitRows(list: RecyclerView, done: (List<Pair<String, Boolean>>) -> Boolean) = awaitApp({ rows(list).toString() }) { done(rows(list)) }
