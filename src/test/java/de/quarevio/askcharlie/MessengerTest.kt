package de.quarevio.askcharlie

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.room.MultiInstanceInvalidationService
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.GenericMessageModel

// The native messenger, from the program's start: a logged-in partner opens a craftsmen conversation the way the chats
// lead there (the portal's chats hand the conversation's messenger url to the app's navigation service), which opens the
// craftsmen messenger overview with its messenger screen and, inside it, the native messenger. The messenger loads the
// conversation's messages from the backend stand-in, and the partner sends a message: the text goes into the draft and
// the send runs, as the messenger's input bar does (its views, UserInputBinder, are left out of the build); the messenger
// posts it to the backend and then holds the conversation with the new message. The message rows' view (its binder for
// view_generic_message) is not in the build either, so the test reads the rows the messenger hands its list.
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
        val rows = AtomicReference<List<GenericMessageModel>>(emptyList())
        val collector = CoroutineScope(Dispatchers.Default)
        collector.launch {
            checkNotNull(messenger.viewModel.messages).collect { list -> rows.set(list.mapNotNull { it.model as? GenericMessageModel }) }
        }
        try {
            // The conversation's message, as the backend serves it.
            awaitRows(rows) { it.isNotEmpty() }
            assertEquals(listOf("Guten Tag, wann koennen Sie vorbeikommen?" to false), rows.get().map { it.bodyContent to it.senderIsSelf })

            activity.runOnUiThread {
                messenger.viewModel.draftText.value = "Morgen um 10 Uhr passt."
                messenger.viewModel.sendMessage()
            }
            awaitRows(rows) { it.size == 2 }
            // The request: the text for the conversation, no attachments.
            val (conversation, request) = backend.postedMessages.single()
            assertEquals(CONVERSATION, conversation)
            assertEquals(JsonObject(mapOf("message_body" to JsonPrimitive("Morgen um 10 Uhr passt."), "attachment_urls" to JsonArray(emptyList()))), request)
            // Then the messenger holds the conversation with the partner's own message after the customer's.
            assertEquals(
                listOf("Guten Tag, wann koennen Sie vorbeikommen?" to false, "Morgen um 10 Uhr passt." to true),
                rows.get().map { it.bodyContent to it.senderIsSelf },
            )
            assertEquals("", messenger.viewModel.draftText.value)
        } finally {
            collector.cancel()
        }
    }

    /** Runs the app's time until [done] holds for the messenger's rows; 30 s at most. */
    private fun awaitRows(rows: AtomicReference<List<GenericMessageModel>>, done: (List<GenericMessageModel>) -> Boolean) {
        var waited = 0
        while (!done(rows.get()) && waited < 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited++
        }
        assertNotNull(rows.get().toString(), rows.get().takeIf(done))
    }

    private companion object {
        const val CONVERSATION = "conversation-4711"
        const val MESSENGER_OVERVIEW = "de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview.MessengerOverviewFragment"
    }
}
