package de.quarevio.askcharlie

import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import kotlinx.serialization.json.JsonPrimitive
import unnamed.R
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.tapText
import de.quarevio.askcharlie.ProgramStart.webView
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOfferWebFragment
import de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.serialization.json.Json
import unnamed.HomeServices
import unnamed.PairingViewModel2
import unnamed.ScreenState4

// A mover pair's enquiry details from its messenger, from the same start as MoverTest (a class of its own, as the
// program keeps process-wide singletons): the inbox row's tap opens the pair's web messenger, whose page links to
// the pair's enquiry details (".../mover/messenger/{pair}/details", "enquiry_request_details" of plugin.mover in the
// app data's link table). The link goes to the app's navigation service, whose mover handler opens the enquiry details
// screen of the pair named after the link's "messenger" segment, titled as the link's presentation says; the screen
// asks the backend stand-in for that pair's details and draws the served server-driven screen through the mover's
// content factory (as the pair insights do), here the pair's progress element: the leading text, the placeholder
// letter and one row per milestone.
class MoverEnquiryDetailsTest : ProgramStartTest() {

    @Test
    fun messengersDetailsLinkShowsTheServedEnquiryDetails() {
        backend.publishMoverInbox(
            """[{"pair_uuid":"pair-2","click_url":"https://examplevendor.localhost/mover/messenger/pair-2","customer_name":"Max Beispiel",
                 "message_preview":"Klaviertransport","status":"Angebot","cursor":"2026-12-17T10:00:00+01:00","last_message_at":"2026-12-17T10:00:00+01:00"}]"""
        )
        backend.publishPairDetails("pair-2", MAX_DETAILS)
        backend.publishPairDetails("pair-1", """{"type":"pair_progress","row_prefix":"Anfrage von Erika Mustermann"}""")
        val activity = MoverTest.startOnTheMoverInbox(backend)
        awaitText(activity, "Max Beispiel")
        activity.window.decorView.tapText("Max Beispiel")
        val messenger = checkNotNull(ProgramStart.awaitScreen(activity, MoverTest.MESSENGER_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        val page = messenger.requireView().allViews().filterIsInstance<WebView>().first()
        // The messenger page's link to the pair's enquiry details.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://examplevendor.localhost/mover/messenger/pair-2/details"))
        val details = checkNotNull(ProgramStart.awaitScreen(activity, DETAILS_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        awaitText(activity, "Anfragedetails")
        val texts = awaitText(activity, "Anfrage von Max Beispiel")
        val state = ViewModelProvider(details)[PairingViewModel2::class.java].state
        ProgramStart.idleWhile { state.status.value !is ScreenState4.Idle }
        assertTrue(backend.requests.toString(), "GET /mover/sp/native/pairs/pair-2/details" in backend.requests)
        assertTrue(backend.requests.toString(), "GET /mover/sp/native/pairs/pair-1/details" !in backend.requests)
        assertTrue(state.status.value.toString(), state.status.value is ScreenState4.Idle)
        assertEquals(Json.parseToJsonElement(MAX_DETAILS), state.layout.value)
        assertTrue(texts.toString(), texts.containsAll(listOf("Anfragedetails", "M", "Klaviertransport", "Umzug am 20.12.2026")))
        assertTrue(texts.toString(), texts.indexOf("Klaviertransport") < texts.indexOf("Umzug am 20.12.2026"))
        assertTrue(texts.toString(), "Anfrage von Erika Mustermann" !in texts)
    }

    companion object {
        const val DETAILS_SCREEN = "de.talrato.profis.partner.plugin.mover.features.enquirydetails.EnquiryRequestDetailsFragment"

        /** Max Beispiel's enquiry details, a server-driven screen. */
        const val MAX_DETAILS =
            """{"type":"pair_progress","row_prefix":"Anfrage von Max Beispiel","profile_placeholder_letter":"M",
                "progress":[{"title":"Klaviertransport","icon_color":"#FFFFFF","background":"#2E7D32"},
                            {"title":"Umzug am 20.12.2026","background":"#BDBDBD"}]}"""
    }
}

// The help center from a mover pair's messenger, from the same start as MoverTest (a class of its own, as the program
// keeps process-wide singletons): the messenger page's link to a help center article ("helpcenter_web" of plugin.mover
// in the app data's link table) goes to the app's navigation service, whose mover help center handler builds the page's
// url on the mover settings' help center hub url (hub_urls' help_center) with the link's path and opens it in the
// mover's single screen web view, keyed by the link's key.
class MoverHelpCenterTest : ProgramStartTest() {

    @Test
    fun messengersHelpCenterLinkOpensTheHelpCenterPage() {
        val messenger = openTheMessenger(backend)
        val (activity, page) = messenger.requireActivity() to messenger.webView()
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://examplevendor.localhost/mover/hilfe/umzugskartons"))
        val help = checkNotNull(ProgramStart.awaitScreen(activity, WEB_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        assertEquals("helpcenter_web", (help as SingleScreenWebFragment).appLinkKey)
        assertEquals("http://localhost:18080/help/mover/hilfe/umzugskartons?deviceoutput=app", ProgramStart.awaitPage(help.webView()).toString())
    }

    companion object {
        const val WEB_SCREEN = "de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebFragment"

        /** The mover tests' start, then a tap on the inbox's one row: the pair's web messenger screen. */
        fun openTheMessenger(backend: BackendStandIn): Fragment {
            backend.publishMoverInbox(
                """[{"pair_uuid":"pair-2","click_url":"https://examplevendor.localhost/mover/messenger/pair-2","customer_name":"Max Beispiel",
                     "status":"Angebot","cursor":"2026-12-17T10:00:00+01:00","last_message_at":"2026-12-17T10:00:00+01:00"}]"""
            )
            val activity = MoverTest.startOnTheMoverInbox(backend)
            awaitText(activity, "Max Beispiel")
            activity.window.decorView.tapText("Max Beispiel")
            return checkNotNull(ProgramStart.awaitScreen(activity, MoverTest.MESSENGER_SCREEN))
        }
    }
}

// The offer tab from a mover pair's messenger, from the same start as MoverTest (a class of its own, as the program
// keeps process-wide singletons): the messenger page's link to the pair's offer ("messenger_change_offer_tab" of
// plugin.mover in the app data's link table) goes to the app's navigation service, whose mover offer tab handler opens
// the link in the mover's offer web screen, keyed by the link's key.
class MoverOfferTabTest : ProgramStartTest() {

    @Test
    fun messengersOfferLinkOpensTheOfferScreen() {
        val messenger = MoverHelpCenterTest.openTheMessenger(backend)
        val (activity, page) = messenger.requireActivity() to messenger.webView()
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://examplevendor.localhost/mover/messenger/pair-2/offer"))
        val offer = checkNotNull(ProgramStart.awaitScreen(activity, OFFER_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        assertEquals("messenger_change_offer_tab", (offer as MessengerOfferWebFragment).appLinkKey)
        assertEquals("https://examplevendor.localhost/mover/messenger/pair-2/offer?deviceoutput=app", ProgramStart.awaitPage(offer.webView()).toString())
    }

    private companion object {
        const val OFFER_SCREEN = "de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOfferWebFragment"
    }
}

// The mover's native messenger, from the program's start (a class of its own, as the program keeps process-wide
// singletons): a mover partner logs in and the pair's native messenger link ("messenger_overview" of plugin.mover in the
// app data's link table) goes to the app's navigation service, whose mover handler opens the messenger overview of the
// pair named after the link's "messenger" segment; its first page, the mover messenger, holds the native messenger,
// which loads the pair's conversation from the stand-in and shows its messages; the overview's header shows the pair's
// customer as its title and the conversation's tabs (chat and offer, a page each). The conversation's quick action
// "Vorlagen" (a message templates link, "messenger_action_message_templates", with the pair's service) opens the message
// templates sheet, which lists the templates the stand-in serves for that service; the tapped template fills the message
// field, and send posts it to the pair's conversation.
class MoverNativeMessengerTest : MessengerStartTest() {

    @Test
    fun theNativeMessengerShowsThePairsConversationAndATemplateFillsTheMessage() {
        backend.publishConversation("pair-2", "Max Beispiel", "Wann holen Sie den Flügel ab?")
        backend.publishConversationTabs("pair-2", Triple("messenger", "Chat", "https://examplevendor.localhost/mover/native/messenger/pair-2"),
            Triple("offer", "Angebot", "https://examplevendor.localhost/mover/messenger/pair-2/offer"))
        backend.publishConversationQuickActions(
            "pair-2", "Schnell antworten",
            Triple("checkmark", "Vorlagen", "https://examplevendor.localhost/mover/messenger/pair-2/templates?serviceKey=MOVER_SERVICE_KLAVIERTRANSPORT"),
        )
        backend.publishMoverMessageTemplates(
            """[{"id":"t-1","title":"Abholung","text":"Wir holen den Flügel am Freitag ab.","service_keys":["MOVER_SERVICE_KLAVIERTRANSPORT"]},
                {"id":"t-2","title":"Umzugstermin","text":"Ihr Umzug ist eingeplant.","service_keys":["MOVER_SERVICE_UMZUGSUNTERNEHMEN"]}]"""
        )
        val activity = ProgramStart.startAndLogIn(backend, MoverTest.MOVER_ACCOUNT)
        val roots = collectRoots()
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/mover/native/messenger/pair-2")
        val overview = ProgramStart.requireScreen(activity, OVERVIEW)
        fun native() = overview.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<NativeMessengerFragment>().firstOrNull()
        awaitApp { native() != null }
        val messenger = checkNotNull(native())
        val list = messenger.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        awaitRows(list) { it.isNotEmpty() }
        assertEquals(listOf("Wann holen Sie den Flügel ab?" to false), rows(list))
        // The overview's header: the customer's name as the title, the served tabs as its tab row and pages.
        awaitApp({ texts(roots).toString() }) { texts(roots).containsAll(listOf("Chat", "Angebot")) }
        ProgramStart.awaitText(activity, "Max Beispiel")
        assertEquals(2, overview.requireView().requireViewById<ViewPager2>(R.id.viewPager).adapter?.itemCount)
        // The quick action opens the templates of the pair's service.
        fun chips() = activity.window.decorView.allViews().filterIsInstance<Chip>().filter { it.isShown }.toList()
        awaitApp { chips().isNotEmpty() }
        assertTrue(chips().single { it.text.toString() == "Vorlagen" }.performClick())
        awaitApp { "Abholung" in texts(roots) }
        assertTrue(texts(roots).toString(), "Umzugstermin" !in texts(roots))
        awaitApp { tap(roots, "Abholung") }
        val input = messenger.requireView().requireViewById<EditText>(R.id.userInput)
        awaitApp { input.text.toString() == "Wir holen den Flügel am Freitag ab." }
        assertTrue(messenger.requireView().requireViewById<ImageButton>(R.id.submit).performClick())
        awaitRows(list) { it.size == 2 }
        assertEquals("pair-2" to JsonPrimitive("Wir holen den Flügel am Freitag ab."), backend.postedMessages.single().let { (pair, message) -> pair to message["message_body"] })
        assertTrue(backend.requests.toString(), "GET /mover/sp/native/message_templates" in backend.requests)
    }

    private companion object {
        const val OVERVIEW = "de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOverviewFragment"
    }
}

// A server-driven sheet from a mover pair's messenger, from the same start as MoverHelpCenterTest (a class of its own, as
// the program keeps process-wide singletons): the messenger page's sheet link ("sdui_action-bottomsheet" of plugin.mover
// in the app data's link table, the sheet's screen as its screenUrl) goes to the app's navigation service, whose mover
// sheet handler opens the server-driven sheet over the screen; the sheet loads the screen from the stand-in and draws it
// through the mover's content factory (here a pair's progress: its leading text and milestones).
class MoverSduiSheetTest : ProgramStartTest() {

    @Test
    fun messengersSheetLinkShowsTheServedScreenInASheet() {
        backend.publishSduiScreen(
            "mover/sp/native/sdui/moving-boxes",
            """{"type":"pair_progress","row_prefix":"Umzugskartons für Max Beispiel","profile_placeholder_letter":"M",
                "progress":[{"title":"Kartons geliefert","icon_color":"#FFFFFF","background":"#2E7D32"}]}"""
        )
        val messenger = MoverHelpCenterTest.openTheMessenger(backend)
        val page = messenger.webView()
        val roots = collectRoots()
        val link = "https://examplevendor.localhost/mover/sdui/bottomsheet?screenUrl=" + Uri.encode("http://localhost:18080/mover/sp/native/sdui/moving-boxes")
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, link))
        awaitApp({ texts(roots).toString() }) { "Umzugskartons für Max Beispiel" in texts(roots) }
        assertTrue(texts(roots).toString(), "Kartons geliefert" in texts(roots))
        assertTrue(backend.requests.toString(), "GET /mover/sp/native/sdui/moving-boxes" in backend.requests)
    }
}
