package de.quarevio.askcharlie

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import de.talrato.profis.partner.plugin.portal.feature.chats.overview.ChatsOverviewFragment
import de.talrato.profis.partner.plugin.portal.feature.chats.search.ChatSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.R

// The portal's chats, from the login: a partner whose account has an events profile (the events plugin's bottom bar:
// Jobs, Chats, Finanzen, Profil) taps "Chats"; the tab's stack url (the portal's /sp/native/stack/chats, "chats" of
// plugin.portal in the app data's link table) opens the chats overview, which asks the backend for the chats of the
// active product and shows them as rows, newest first: the customer's name, the service and the latest message, with
// the unread count. A tap on a row opens the chat's messenger url, which the events messenger's app link ("messenger" of
// plugin.events in the app data's link table) takes: the events messenger screen opens for the chat's conversation.
class ChatsTest : ProgramStartTest() {

    // The chat opens in the events messenger, whose database binds Room's invalidation service.
    @Before
    fun bindRoomInvalidationService() = bindRoomInvalidation()

    @Test
    fun theChatsTabShowsThePartnersChatsAndATapOpensTheChat() {
        val activity = openTheChats(backend).requireActivity() as FragmentActivity
        // The events chats, newest first, not the craftsmen chat.
        val texts = awaitText(activity, "Lena Vogel")
        assertTrue(texts.toString(), texts.containsAll(listOf("Wedding DJ", "Can you play until 2 am?", "2", "Paul Stein", "Birthday catering", "Thanks for the quote")))
        assertTrue(texts.toString(), texts.indexOf("Lena Vogel") < texts.indexOf("Paul Stein"))
        assertFalse(texts.toString(), "Anna Berg" in texts)
        assertTrue(backend.requests.toString(), "GET /portal/psp/inbox/native/chats/by-product/events" in backend.requests)
        // A tap on a row opens its messenger url in the events messenger, which asks for that conversation's information.
        openTheChat(activity, "Paul Stein")
        awaitApp { "GET /events/sp/native/v1/messenger/conversations/q-1/information" in backend.requests }
    }

    companion object {
        /**
         * The start the chats tests share: [backend] serves [CHATS]; a partner with an events profile logs in and taps the
         * events bar's "Chats", which opens the chats overview; returns it.
         */
        fun openTheChats(backend: BackendStandIn): ChatsOverviewFragment {
            backend.publishChats(CHATS)
            val activity = ProgramStart.startAndLogIn(backend, EVENTS_ACCOUNT)
            awaitText(activity, "Chats")
            activity.window.decorView.tapText("Chats")
            return checkNotNull(ProgramStart.awaitScreen(activity, CHATS_SCREEN)) { activity.supportFragmentManager.fragments.toString() } as ChatsOverviewFragment
        }

        /** A tap on the chat of [name] among the chats, once it shows: its messenger url opens the events messenger screen, returned. */
        fun openTheChat(activity: FragmentActivity, name: String): Fragment {
            awaitText(activity, name)
            activity.window.decorView.tapText(name)
            return checkNotNull(ProgramStart.awaitScreen(activity, EVENTS_MESSENGER_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        }

        const val CHATS_SCREEN = "de.talrato.profis.partner.plugin.portal.feature.chats.overview.ChatsOverviewFragment"
        const val EVENTS_MESSENGER_SCREEN = "de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment"

        /** A partner's account with an events profile. */
        val EVENTS_ACCOUNT = ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\"")

        /** Two events chats and a craftsmen one, as the chats endpoint answers them. */
        const val CHATS = """[
            {"quote_id":"q-1","enquiry_id":"e-1","product_code":"events","chat_status":"open","first_name":"Paul","last_name":"Stein",
             "service_title":"Birthday catering","precise_updated_at":"2026-12-15T09:00:00.000Z","updated_at":"15.12.2026",
             "latest_message":{"created_at":"15.12.2026","text":"Thanks for the quote"},
             "messenger_url":"https://examplevendor.localhost/events/messenger/q-1","enquiry_detail_url":"https://examplevendor.localhost/events/enquiry/e-1",
             "quote_insights_url":"https://examplevendor.localhost/events/insights/q-1"},
            {"quote_id":"q-2","enquiry_id":"e-2","product_code":"events","chat_status":"open","first_name":"Lena","last_name":"Vogel",
             "service_title":"Wedding DJ","precise_updated_at":"2026-12-16T18:30:00.000Z","updated_at":"16.12.2026","unread_messages_count":2,
             "latest_message":{"created_at":"16.12.2026","text":"Can you play until 2 am?"},
             "messenger_url":"https://examplevendor.localhost/events/messenger/q-2","enquiry_detail_url":"https://examplevendor.localhost/events/enquiry/e-2",
             "quote_insights_url":"https://examplevendor.localhost/events/insights/q-2"},
            {"quote_id":"q-3","enquiry_id":"e-3","product_code":"craftsmen","chat_status":"open","first_name":"Anna","last_name":"Berg",
             "service_title":"Bathroom tiling","precise_updated_at":"2026-12-17T08:00:00.000Z",
             "messenger_url":"https://examplevendor.localhost/craftsmen/messenger/q-3","enquiry_detail_url":"https://examplevendor.localhost/craftsmen/enquiry/e-3",
             "quote_insights_url":"https://examplevendor.localhost/craftsmen/insights/q-3"}]"""
    }
}

// The portal's chat search, from the same start as ChatsTest (a class of its own, as the program keeps process-wide
// singletons): the chats overview's search action (its toolbar menu's search item) opens the portal's chat search page
// (portal/chats/search, "chats_search" of plugin.portal in the app data's link table), whose handler opens the chat
// search screen, which asks for three letters at least, and puts its search field into the top bar (the top navigation's
// custom content; the events top bar draws it over the portal's screens). A query of three letters or more searches the
// chats of the active product whose customer's name holds it (the chats endpoint's consumer_name); the screen shows the
// found chats as rows; each new query searches again; a tap on a found row opens the chat's messenger url in the events
// messenger. The partner types the query into the drawn field (its text change, onValueChange, is the search state's
// onTextFieldValueChanged).
class ChatSearchTest : ProgramStartTest() {

    // The chat opens in the events messenger, whose database binds Room's invalidation service.
    @Before
    fun bindRoomInvalidationService() = bindRoomInvalidation()

    @Test
    fun theChatSearchFindsTheChatsOfTheCustomersNameAndTheFoundChatOpens() {
        val activity = openTheSearch(backend)
        awaitText(activity, "Bitte geben Sie mindestens 3 Zeichen ein")
        val chatsAsked = backend.requests.count { it == CHATS_REQUEST }
        fun type(query: String) = type(activity, query)
        type("vog")
        // The search asks the backend again and shows the chat whose customer's name holds the query, not the other events chat.
        val texts = awaitText(activity, "Lena Vogel")
        assertTrue(texts.toString(), texts.containsAll(listOf("Wedding DJ", "Can you play until 2 am?")))
        assertFalse(texts.toString(), "Paul Stein" in texts)
        val field = activity.window.decorView.semanticsNodes().single { SemanticsProperties.EditableText in it.config }
        assertEquals("vog", field.config[SemanticsProperties.EditableText].text)
        assertEquals(backend.requests.toString(), chatsAsked + 1, backend.requests.count { it == CHATS_REQUEST })
        // The partner types another query over it: its search asks the backend too and shows exactly its matches.
        type("ste")
        val found = awaitText(activity, "Paul Stein")
        assertFalse(found.toString(), "Lena Vogel" in found)
        assertEquals(backend.requests.toString(), chatsAsked + 2, backend.requests.count { it == CHATS_REQUEST })
        // A tap on the found row opens its messenger url in the events messenger, which asks for that conversation's information.
        ChatsTest.openTheChat(activity, "Paul Stein")
        awaitApp { "GET /events/sp/native/v1/messenger/conversations/q-1/information" in backend.requests }
    }

    companion object {
        const val SEARCH_SCREEN = "de.talrato.profis.partner.plugin.portal.feature.chats.search.ChatSearchFragment"
        const val CHATS_REQUEST = "GET /portal/psp/inbox/native/chats/by-product/events"

        /** The chats list's search action, from the login: the chat search screen. */
        fun openTheSearch(backend: BackendStandIn): FragmentActivity {
            val activity = ChatsTest.openTheChats(backend).requireActivity() as FragmentActivity
            awaitText(activity, "Lena Vogel")
            assertTrue(shadowOf(activity).clickMenuItem(R.id.search))
            assertNotNull(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, SEARCH_SCREEN))
            return activity
        }

        /** The partner types [query] into the search field, once the top bar has drawn it (it slides in). */
        fun type(activity: FragmentActivity, query: String) = awaitApp {
            val roots = activity.window.decorView.allViews().filterIsInstance<ViewRootForTest>().toList()
            val input = nodes(roots).firstOrNull { SemanticsActions.SetText in it.config }
            input != null && requireNotNull(input.config[SemanticsActions.SetText].action).invoke(AnnotatedString(query))
        }
    }
}

// A found chat's swipe to the left in the chat search, from the same start as ChatSearchTest (a class of its own): it
// toggles the chat's archiving (as the chat table the search's load stored has it: the archiving, or the unarchiving of an
// archived chat, goes to the backend) and reloads the search list, which shows the chat's new state, so each swipe toggles.
class ChatSearchArchiveTest : ProgramStartTest() {

    // The chats reach the events messenger's plugin, whose database binds Room's invalidation service.
    @Before
    fun bindRoomInvalidationService() = bindRoomInvalidation()

    @Test
    fun eachSwipeOfAFoundChatTogglesItsArchivingAndReloadsTheList() {
        val activity = ChatSearchTest.openTheSearch(backend)
        val search = ProgramStart.requireScreen(activity, ChatSearchTest.SEARCH_SCREEN) as ChatSearchFragment
        ChatSearchTest.type(activity, "vog")
        awaitApp { search.viewModel.state.items.value.singleOrNull()?.lastName == "Vogel" }
        val posts = listOf("archive", "unarchive", "archive")
        posts.forEachIndexed { index, post ->
            val asked = backend.requests.count { it == ChatSearchTest.CHATS_REQUEST }
            swipeLeft(activity, "Lena Vogel")
            // The toggle's post reaches the backend; the search list is asked for again and shows the chat as the backend holds it.
            awaitApp({ backend.requests.toString() }) { backend.requests.count { it.startsWith("POST /portal/psp/inbox/native/jobs/") } == index + 1 }
            assertEquals(posts.take(index + 1).map { "POST /portal/psp/inbox/native/jobs/$it" }, backend.requests.filter { it.startsWith("POST /portal/psp/inbox/native/jobs/") })
            awaitApp({ backend.requests.toString() }) {
                backend.requests.count { it == ChatSearchTest.CHATS_REQUEST } > asked && search.viewModel.state.items.value.single().archived == (post == "archive")
            }
        }
    }
}

// A chat's archiving from the chats list, from the same start as ChatsTest (a class of its own, as the program keeps
// process-wide singletons): a long press on a chat's row opens its action menu (the chooser sheet with the archive and
// favourite toggles); "Archive" looks the chat up in the chat table the list's page load stored, posts the archiving
// of the chat's enquiry and product to the backend and reloads the chats, and the app confirms it in a message. The
// reloaded chat is archived: its menu now offers "Unarchive", which posts the unarchiving.
class ChatsArchiveTest : ProgramStartTest() {

    // The chats reach the events messenger's plugin, whose database binds Room's invalidation service.
    @Before
    fun bindRoomInvalidationService() = bindRoomInvalidation()

    @Test
    fun aChatsMenuArchivesTheChatAndTheReloadedChatOffersUnarchiving() {
        val roots = CopyOnWriteArrayList<ViewRootForTest>()
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        try {
            val chats = ChatsTest.openTheChats(backend)
            val activity = chats.requireActivity() as FragmentActivity
            awaitText(activity, "Paul Stein")
            fun openTheMenuOf(name: String) {
                val row = nodes(roots).first { node ->
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true && SemanticsActions.OnLongClick in node.config
                }
                requireNotNull(row.config[SemanticsActions.OnLongClick].action).invoke()
            }
            openTheMenuOf("Paul Stein")
            awaitApp { tap(roots, "Archive") }
            awaitApp { "POST /portal/psp/inbox/native/jobs/archive" in backend.requests }
            val confirmation = activity.getString(R.string.success_chat_archive)
            awaitApp { activity.window.decorView.allViews().any { it is TextView && it.isShown && it.text.toString() == confirmation } }
            // The reloaded chat is archived: its menu offers unarchiving, which goes to the backend.
            awaitApp { chats.viewModel.state().items.value.single { it.lastName == "Stein" }.archived }
            // The menu opens on the chats screen's own fragments; a second opens only once the first has gone. A row's menu is
            // built from the chat the row last drew: the list's next frames draw the reloaded chat.
            awaitApp { (chats.childFragmentManager.fragments + activity.supportFragmentManager.fragments).none { it.javaClass.name == CHOOSER } }
            ProgramStart.idleWhile(looks = 3) { true }
            openTheMenuOf("Paul Stein")
            awaitApp { tap(roots, "Unarchive") }
            awaitApp { "POST /portal/psp/inbox/native/jobs/unarchive" in backend.requests }
        } finally {
            ViewRootForTest.onViewCreatedCallback = null
        }
    }

    private companion object {
        const val CHOOSER = "de.talrato.profis.partner.pluginapi.actionchooser.ActionChooserBottomSheetFragment"
    }
}

// A chat's menu (a long press on its row, ChatActionMenu) offers the chat's two sharing entries: "Share contact" hands
// the chat's contact (ContactSharingJsEventHandlers) to the system share sheet, with the customer's name.
class ChatsShareTest : ProgramStartTest() {

    // The chats reach the events messenger's plugin, whose database binds Room's invalidation service.
    @Before
    fun bindRoomInvalidationService() = bindRoomInvalidation()

    @Test
    fun aChatsMenuSharesTheChatsContactWithTheCustomersName() {
        val roots = CopyOnWriteArrayList<ViewRootForTest>()
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        try {
            val activity = ChatsTest.openTheChats(backend).requireActivity()
            awaitText(activity, "Paul Stein")
            val row = nodes(roots).first { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Paul Stein" } == true && SemanticsActions.OnLongClick in node.config
            }
            requireNotNull(row.config[SemanticsActions.OnLongClick].action).invoke()
            awaitApp { tap(roots, "Share contact") }
            var share: Intent? = null
            awaitApp {
                share = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
                share != null
            }
            @Suppress("DEPRECATION")
            val sent = checkNotNull(share).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
            assertEquals(Intent.ACTION_SEND, sent?.action)
            assertEquals("Paul Stein", sent?.getStringExtra(Intent.EXTRA_TEXT))
        } finally {
            ViewRootForTest.onViewCreatedCallback = null
        }
    }
}
