package de.quarevio.askcharlie

import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.tapText
import de.talrato.profis.partner.plugin.portal.feature.chats.search.ChatSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import unnamed.R

// The portal's chats, from the login: a partner whose account has an events profile (the events plugin's bottom bar:
// Jobs, Chats, Finanzen, Profil) taps "Chats"; the tab's stack url (the portal's /sp/native/stack/chats, "chats" of
// plugin.portal in the app data's link table) opens the chats overview, which asks the backend for the chats of the
// active product and shows them as rows, newest first: the customer's name, the service and the latest message, with
// the unread count. A tap on a row opens the chat's messenger url; no app link takes an events messenger url, so the
// app's web screen shows it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class ChatsTest : ProgramStartTest() {

    @Test
    fun theChatsTabShowsThePartnersChatsAndATapOpensTheChat() {
        backend.publishChats(CHATS)
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, EVENTS_ACCOUNT)
        awaitText(activity, "Chats")
        activity.window.decorView.tapText("Chats")
        assertNotNull(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, CHATS_SCREEN))
        // The events chats, newest first, not the craftsmen chat.
        val texts = awaitText(activity, "Lena Vogel")
        assertTrue(texts.toString(), texts.containsAll(listOf("Wedding DJ", "Can you play until 2 am?", "2", "Paul Stein", "Birthday catering", "Thanks for the quote")))
        assertTrue(texts.toString(), texts.indexOf("Lena Vogel") < texts.indexOf("Paul Stein"))
        assertFalse(texts.toString(), "Anna Berg" in texts)
        assertTrue(backend.requests.toString(), "GET /portal/psp/inbox/native/chats/by-product/events" in backend.requests)
        // A tap on a row opens its messenger url in the web screen, for the app's display.
        activity.window.decorView.tapText("Paul Stein")
        val web = checkNotNull(ProgramStart.awaitScreen(activity, WEB_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        val page = Uri.parse(shadowOf(web.requireView().allViews().filterIsInstance<WebView>().first()).lastLoadedUrl)
        assertEquals("https://examplevendor.localhost/events/messenger/q-1", page.buildUpon().clearQuery().build().toString())
    }

    companion object {
        const val CHATS_SCREEN = "de.talrato.profis.partner.plugin.portal.feature.chats.overview.ChatsOverviewFragment"
        const val WEB_SCREEN = "de.talrato.profis.partner.pluginapi.webview.PluginWebFragment"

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
// search screen, which asks for three letters at least. A query of three letters or more searches the chats of the
// active product whose customer's name holds it (the chats endpoint's consumer_name), and the screen's state holds the
// found chats; the found row's tap opens the chat's messenger url in the app's web screen. Two parts of the screen are
// drawn by nothing in the build, so the test stops short of them and hands their input to the state, as MoverActionsTest
// does: the search field (InputFieldPanel, the top navigation's custom content: no plugin's top bar is drawn in the
// main screen), to whose text change the test hands the typed query; and the result rows (ToggleSection's list content,
// ChatListContent, is built but never invoked; invoked, its rows fail in ChatDetailContent, a class of the composable
// function type that the compiled rows call as Function2), so the test reads the found chats from the search state and
// hands the found chat to the state's row click, the entry the row's tap calls (ChatClickAction).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class ChatSearchTest : ProgramStartTest() {

    @Test
    fun theChatSearchFindsTheChatsOfTheCustomersNameAndTheFoundChatOpens() {
        backend.publishChats(ChatsTest.CHATS)
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ChatsTest.EVENTS_ACCOUNT)
        awaitText(activity, "Chats")
        activity.window.decorView.tapText("Chats")
        assertNotNull(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, ChatsTest.CHATS_SCREEN))
        awaitText(activity, "Lena Vogel")
        assertTrue(shadowOf(activity).clickMenuItem(R.id.search))
        val search = checkNotNull(ProgramStart.awaitScreen(activity, SEARCH_SCREEN)) { activity.supportFragmentManager.fragments.toString() } as ChatSearchFragment
        awaitText(activity, "Bitte geben Sie mindestens 3 Zeichen ein")
        val chatsAsked = backend.requests.count { it == CHATS_REQUEST }
        val state = search.viewModel.state
        state.onTextFieldValueChanged("vog")
        // The search asks the backend again and holds the chat whose customer's name holds the query, not the other events chat.
        var waited = 0
        while (state.items.value.isEmpty() && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(listOf("Lena Vogel"), state.items.value.map { it.name })
        assertEquals(backend.requests.toString(), chatsAsked + 1, backend.requests.count { it == CHATS_REQUEST })
        // The found row's tap opens its messenger url in the web screen.
        checkNotNull(state.onChatClick).invoke(state.items.value.single())
        val web = checkNotNull(ProgramStart.awaitScreen(activity, ChatsTest.WEB_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        val page = Uri.parse(shadowOf(web.requireView().allViews().filterIsInstance<WebView>().first()).lastLoadedUrl)
        assertEquals("https://examplevendor.localhost/events/messenger/q-2", page.buildUpon().clearQuery().build().toString())
    }

    private companion object {
        const val SEARCH_SCREEN = "de.talrato.profis.partner.plugin.portal.feature.chats.search.ChatSearchFragment"
        const val CHATS_REQUEST = "GET /portal/psp/inbox/native/chats/by-product/events"
    }
}
