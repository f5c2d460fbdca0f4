package de.quarevio.askcharlie

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import de.quarevio.askcharlie.ProgramStart.allViews
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.R

// The events messenger, from the login: a partner whose account has an events profile taps "Chats" in the events
// plugin's bottom bar (as ChatsTest), then a chat's row; the chat's messenger url (examplevendor.localhost/events/messenger/
// {quote id}, "messenger" of plugin.events in the app data's link table) opens the events messenger screen for that
// conversation, with the native messenger inside. The messenger loads the conversation's messages from the backend
// stand-in (events/sp/native/v1/messenger/conversations/{id}/messages) and shows them as rows; the partner types a message and taps send; the messenger posts it to the backend and
// then shows it after the customer's.
class EventsMessengerTest : MessengerStartTest() {

    @Test
    fun aPartnerOpensAnEventsChatReadsItAndSendsAMessage() {
        backend.publishConversation("q-1", "Paul Stein", "Thanks for the quote")
        val activity = ChatsTest.openTheChats(backend).requireActivity() as FragmentActivity
        val screen = ChatsTest.openTheChat(activity, "Paul Stein")
        fun messenger() = screen.childFragmentManager.fragments.filterIsInstance<NativeMessengerFragment>().firstOrNull()
        awaitApp { messenger() != null }
        val messenger = checkNotNull(messenger())
        val list = messenger.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        // The conversation's message shows as a row, the customer's bubble at the left.
        awaitRows(list) { it.isNotEmpty() }
        assertEquals(listOf("Thanks for the quote" to false), rows(list))
        assertTrue(backend.requests.toString(), "GET /events/sp/native/v1/messenger/conversations/q-1/messages" in backend.requests)

        // The partner types into the input bar and taps send.
        val input = messenger.requireView().requireViewById<EditText>(R.id.userInput)
        val send = messenger.requireView().requireViewById<ImageButton>(R.id.submit)
        input.setText("Gerne, bis bald.")
        assertTrue(send.performClick())
        awaitRows(list) { it.size == 2 }
        val (conversation, request) = backend.postedMessages.single()
        assertEquals("q-1", conversation)
        assertEquals(JsonObject(mapOf("message_body" to JsonPrimitive("Gerne, bis bald."), "attachment_urls" to JsonArray(emptyList()))), request)
        assertEquals(listOf("Thanks for the quote" to false, "Gerne, bis bald." to true), rows(list))
    }
}

// Marking an events chat as hired, from the same start as EventsMessengerTest (a class of its own, as the program keeps
// process-wide singletons): the events messenger loads the conversation's information (its menu) from the backend and
// puts its toolbar content (the favourite icon and the menu's icon) into the events plugin's top bar; the partner opens
// the menu and picks its mark-as-hired entry, whose link the app data names the events plugin's
// "messenger_action_mark_as_hired": the messenger posts the hired mark for the conversation to the backend, reloads the
// conversation's information and confirms it in a message.
class EventsMarkAsHiredTest : MessengerStartTest() {

    @Test
    fun aPartnerMarksAnEventsChatAsHiredFromTheMessengersMenu() {
        val roots = collectRoots()
        try {
            backend.publishConversation("q-1", "Paul Stein", "Thanks for the quote")
            backend.publishConversationMenu("q-1", "Als gebucht markieren" to "https://examplevendor.localhost/events/messenger/conversations/q-1/mark-as-hired")
            val activity = ChatsTest.openTheChats(backend).requireActivity() as FragmentActivity
            ChatsTest.openTheChat(activity, "Paul Stein")
            // The top bar's icons (no text): the up arrow, the favourite icon and, once the menu is loaded, the menu's icon.
            fun icons() = nodes(roots).filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null }
            awaitApp { icons().size == 3 }
            requireNotNull(icons().maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action).invoke()
            awaitApp { tap(roots, "Als gebucht markieren") }
            awaitApp { backend.hiredConversations.isNotEmpty() }
            assertEquals(listOf("q-1"), backend.hiredConversations)
            assertTrue(backend.requests.toString(), "POST /events/sp/native/v1/messenger/conversations/q-1/mark-hired" in backend.requests)
            val confirmation = activity.getString(R.string.infoSupplierSignedMarkedAsHired)
            awaitApp { activity.window.decorView.allViews().any { it is TextView && it.isShown && it.text.toString() == confirmation } }
        } finally {
            ViewRootForTest.onViewCreatedCallback = null
        }
    }
}
