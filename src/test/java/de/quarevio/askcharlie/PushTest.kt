package de.quarevio.askcharlie

import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import de.talrato.profis.partner.plugin.craftsmen.common.notifications.MessagingService
import de.talrato.profis.partner.pluginapi.notification.fcm.C24FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.R

// A push message, from the login: a logged-in partner's device gets the push of a new message in a craftsmen
// conversation. Firebase hands its data to the app's messaging service, which finds the plugin the message's link
// belongs to and enqueues the message as work for that plugin's own message service (a JobIntentService under the
// plugin's job id); the platform runs the job, and the craftsmen message service shows the conversation's notification.
// Its tap starts the app afresh with the message's link, which leads to the craftsmen messenger.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class, JobSchedulerStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class PushTest : ProgramStartTest() {

    @Test
    fun aCraftsmenMessagePushShowsANotificationThatOpensTheMessenger() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ProgramStart.ACCOUNT)
        val url = "https://examplevendor.localhost/craftsmen/messenger/$CONVERSATION"
        val push = Bundle().apply {
            putString("google.message_id", "0:4711")
            putString("google.sent_time", "1797400800000")
            putString("category", "new_message")
            putString("title", "Neue Nachricht")
            putString("body", "Guten Tag, wann koennen Sie vorbeikommen?")
            putString("name", "Erika Mustermann")
            putString("url", url)
        }
        // Firebase calls the service from a thread of its own; so does the platform's job for the work it was handed.
        val firebase = Robolectric.setupService(C24FirebaseMessagingService::class.java)
        Thread { firebase.onMessageReceived(RemoteMessage(push)) }.apply { start(); join() }
        val (job, work) = JobSchedulerStandIn.enqueued.single()
        assertEquals(MessagingService::class.java.name to 2005, job.service.className to job.id)
        val craftsmen = Robolectric.setupService(MessagingService::class.java)
        Thread { craftsmen.onMessageIntent(work.intent) }.apply { start(); join() }

        // The notification, on the channel the app created: the message in the conversation style, from the sender the message
        // names at its sent time (the conversation style shows the sender as the title, the message as the text).
        val app = RuntimeEnvironment.getApplication()
        val notifications = checkNotNull(app.getSystemService(NotificationManager::class.java))
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals(app.getString(R.string.app_name), notification.channelId)
        assertTrue("the app created no channel ${notification.channelId}", notifications.getNotificationChannel(notification.channelId) != null)
        val style = checkNotNull(NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification))
        assertEquals(listOf("Erika Mustermann: Guten Tag, wann koennen Sie vorbeikommen?"), style.messages.map { "${it.person?.name}: ${it.text}" })
        assertEquals("Erika Mustermann", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("Guten Tag, wann koennen Sie vorbeikommen?", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals(1797400800000, notification.`when`)

        // Its tap starts the app in a new task (the old one cleared) with the message's link, which opens the messenger.
        notification.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(url, opened.getStringExtra("DEEP_LINK_URL"))
        activity.finish()
        val next = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get() as FragmentActivity
        assertTrue(next.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(next, MESSENGER_OVERVIEW) != null)
    }

    private companion object {
        const val CONVERSATION = "conversation-4711"
        const val MESSENGER_OVERVIEW = "de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview.MessengerOverviewFragment"
    }
}
