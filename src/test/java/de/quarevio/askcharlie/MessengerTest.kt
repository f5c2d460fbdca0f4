package de.quarevio.askcharlie

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.room.MultiInstanceInvalidationService
import java.time.Duration
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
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
import unnamed.R

// The native messenger, from the program's start: a logged-in partner opens a craftsmen conversation the way the chats
// lead there (the portal's chats hand the conversation's messenger url to the app's navigation service), which opens the
// craftsmen messenger overview with its messenger screen and, inside it, the native messenger. The messenger loads the
// conversation's messages from the backend stand-in and shows them as rows (MessageItemDelegate); the partner types a
// message into the input bar (UserInputBinder) and taps send; the messenger posts it to the backend and then shows the
// conversation with the partner's own message after the customer's.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class MessengerTest : ProgramStartTest() {

    @Before
    fun bindRoomInvalidationService() {
        // Room's multi-instance invalidation binds its service (the messenger's database asks for it); Robolectric binds
        // a service only to what the test names, so the device's service is Room's own.
        val app = RuntimeEnvironment.getApplication()
        val invalidation = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MultiInstanceInvalidationService::class.java),
            invalidation.onBind(Intent(app, MultiInstanceInvalidationService::class.java)),
        )
    }

    @Test
    fun aPartnerReadsAConversationAndSendsAMessage() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ProgramStart.ACCOUNT)
        backend.publishConversation(CONVERSATION, "Erika Mustermann", "Guten Tag, wann koennen Sie vorbeikommen?")
        PortalPlugin.instance().navigationHost.openUrl("https://examplevendor.localhost/craftsmen/messenger/$CONVERSATION")

        val screen = checkNotNull(ProgramStart.awaitScreen(activity, MESSENGER_OVERVIEW)) { activity.supportFragmentManager.fragments.toString() }
        // The overview's pager puts the craftsmen messenger screen in, which holds the native messenger.
        fun messenger() = screen.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<NativeMessengerFragment>().firstOrNull()
        var waited = 0
        while (messenger() == null && waited++ < 300) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val messenger = checkNotNull(messenger()) { screen.childFragmentManager.fragments.toString() }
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

    /** The message rows the list shows: each bubble's text, and whether the bubble stands at the right. */
    private fun rows(list: RecyclerView) = list.children.map { row ->
        val guideline = row.requireViewById<View>(R.id.guidelineStart).layoutParams as ConstraintLayout.LayoutParams
        row.requireViewById<TextView>(R.id.body).text.toString() to (guideline.guidePercent > 0f)
    }.toList()

    /** Runs the app's time until [done] holds for the list's rows; 30 s at most. */
    private fun awaitRows(list: RecyclerView, done: (List<Pair<String, Boolean>>) -> Boolean) {
        var waited = 0
        while (!done(rows(list)) && waited < 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited++
        }
        assertTrue(rows(list).toString(), done(rows(list)))
    }

    private companion object {
        const val CONVERSATION = "conversation-4711"
        const val MESSENGER_OVERVIEW = "de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview.MessengerOverviewFragment"
    }
}
