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
import de.quarevio.askcharlie.ProgramStart.allViews
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.HomeServices
import unnamed.R

// The lessons plugin's messenger, from the program's start: a partner whose account has a lessons profile logs in; a link
// to a lessons conversation (the app data's "messenger" route of the lessons plugin, the conversation's id in its
// "messenger" query parameter) opens the lessons messenger screen with the native messenger inside it. The messenger
// loads the conversation's information and messages from the lessons backend (lessons/sp/native/v2/messenger/...) of the
// stand-in and shows the customer's message as a row; the partner types a message and taps send; the messenger posts it
// to the lessons backend and then shows it after the customer's, at the right.
class LessonsMessengerTest : MessengerStartTest() {

    @Test
    fun aLessonsPartnerReadsAConversationAndSendsAMessage() {
        backend.publishConversation(CONVERSATION, "Anna Schmidt", "Hallo, haben Sie dienstags Zeit?")
        val activity = ProgramStart.startAndLogIn(backend, LessonsTest.ACCOUNT)
        ProgramStart.awaitText(activity, "Profil")
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/lessons/messenger?messenger=$CONVERSATION")
        val screen = ProgramStart.requireScreen(activity, MESSENGER)
        fun messenger() = screen.childFragmentManager.fragments.filterIsInstance<NativeMessengerFragment>().firstOrNull()
        awaitApp { messenger() != null }
        val messenger = checkNotNull(messenger())
        val list = messenger.requireView().requireViewById<RecyclerView>(R.id.recyclerView)

        // The conversation's message shows as a row, the customer's bubble at the left.
        awaitApp { messageRows(list).isNotEmpty() }
        assertEquals(listOf("Hallo, haben Sie dienstags Zeit?" to false), messageRows(list))
        val lessons = backend.requests.filter { it.contains(" /lessons/") }.toSet()
        assertTrue(lessons.toString(), lessons.containsAll(listOf(
            "GET /lessons/sp/native/v2/messenger/conversations/$CONVERSATION/information",
            "GET /lessons/sp/native/v2/messenger/conversations/$CONVERSATION/messages",
        )))

        // The partner types into the input bar and taps send.
        val input = messenger.requireView().requireViewById<EditText>(R.id.userInput)
        val send = messenger.requireView().requireViewById<ImageButton>(R.id.submit)
        assertTrue(input.isShown && send.isShown && send.isEnabled)
        input.setText("Ja, dienstags ab 16 Uhr.")
        assertTrue(send.performClick())
        awaitApp { messageRows(list).size == 2 }
        // The request: the text for the conversation, no attachments, posted to the lessons messenger.
        val (conversation, request) = backend.postedMessages.single()
        assertEquals(CONVERSATION, conversation)
        assertEquals(JsonObject(mapOf("message_body" to JsonPrimitive("Ja, dienstags ab 16 Uhr."), "attachment_urls" to JsonArray(emptyList()))), request)
        assertTrue(backend.requests.contains("POST /lessons/sp/native/v2/messenger/conversations/$CONVERSATION/messages"))
        // Then the partner's own message shows after the customer's, its bubble at the right, and the input bar is empty.
        assertEquals(listOf("Hallo, haben Sie dienstags Zeit?" to false, "Ja, dienstags ab 16 Uhr." to true), messageRows(list))
        assertEquals("", input.text.toString())
    }

    /** The message rows the list shows: each bubble's text, and whether the bubble stands at the right. */
    private fun messageRows(list: RecyclerView) = list.children.map { row ->
        val guideline = row.requireViewById<View>(R.id.guidelineStart).layoutParams as ConstraintLayout.LayoutParams
        row.requireViewById<TextView>(R.id.body).text.toString() to (guideline.guidePercent > 0f)
    }.toList()

    companion object {
        const val CONVERSATION = "conversation-0815"
        const val MESSENGER = "de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment"
    }
}

// Marking a lessons chat as hired, from the same start as LessonsMessengerTest (a class of its own): the lessons messenger
// loads the conversation's information (its menu, under "menu") from the lessons backend and puts its menu's icon into
// the lessons top bar; the partner opens the menu and picks its mark-as-hired entry, whose link the app data names the
// lessons plugin's "messenger_action_mark_as_hired": the messenger sends the hired mark for the conversation to the
// lessons backend, reloads the conversation and confirms it in a message.
class LessonsMarkAsHiredTest : MessengerStartTest() {

    @Test
    fun aLessonsPartnerMarksAChatAsHiredFromTheMessengersMenu() {
        val roots = collectRoots()
        try {
            val conversation = LessonsMessengerTest.CONVERSATION
            backend.publishConversation(conversation, "Anna Schmidt", "Hallo, haben Sie dienstags Zeit?")
            backend.publishConversationMenu(conversation, "Als gebucht markieren" to "https://examplevendor.localhost/lessons/messenger/conversations/$conversation/mark-as-hired")
            val activity = ProgramStart.startAndLogIn(backend, LessonsTest.ACCOUNT)
            ProgramStart.awaitText(activity, "Profil")
            HomeServices.get().navigationService.navigate("https://examplevendor.localhost/lessons/messenger?messenger=$conversation")
            ProgramStart.requireScreen(activity, LessonsMessengerTest.MESSENGER)
            // The top bar's menu icon (no text, 28 dp wide), once the menu is loaded.
            val iconWidth = 28 * activity.resources.displayMetrics.density
            fun menuIcon() = nodes(roots).firstOrNull {
                SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null && kotlin.math.abs(it.boundsInWindow.width - iconWidth) < 2
            }
            awaitApp { menuIcon() != null }
            requireNotNull(checkNotNull(menuIcon()).config[SemanticsActions.OnClick].action).invoke()
            awaitApp { tap(roots, "Als gebucht markieren") }
            awaitApp { backend.hiredConversations.isNotEmpty() }
            assertEquals(listOf(conversation), backend.hiredConversations)
            assertTrue(backend.requests.toString(), "PATCH /lessons/sp/native/v2/messenger/conversations/$conversation/mark-hired" in backend.requests)
            val confirmation = activity.getString(R.string.task_synced)
            awaitApp { activity.window.decorView.allViews().any { it is TextView && it.isShown && it.text.toString() == confirmation } }
        } finally {
            ViewRootForTest.onViewCreatedCallback = null
        }
    }
}
