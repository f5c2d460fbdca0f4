package de.quarevio.askcharlie

import android.app.NotificationManager
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import de.quarevio.askcharlie.ProgramStart.allViews
import de.talrato.profis.partner.plugin.craftsmen.common.notifications.MessagingService
import de.talrato.profis.partner.plugin.events.common.notifications.MessagingService as EventsMessagingService
import de.talrato.profis.partner.plugin.lessons.common.notifications.MessagingService as LessonsMessagingService
import de.talrato.profis.partner.plugin.mover.common.notifications.MessagingService as MoverMessagingService
import de.talrato.profis.partner.plugin.mover.features.messenger.WebMessengerFragment
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.pluginapi.notification.fcm.C24FirebaseMessagingService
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

// An events message's push, from the login as EventsMessengerTest logs in (a class of its own, as the program keeps
// process-wide singletons): the partner reads an events chat, opened by its messenger link. The push of a new message in
// that chat goes, as the message's link belongs to the events plugin, to the events plugin's message service (its job
// id), which hands the link to the screen shown: the events messenger of that chat takes it, and no notification shows.
// A push of another chat's message shows that chat's notification, from the sender the message names.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class, JobSchedulerStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class EventsPushTest : ProgramStartTest() {

    @Before
    fun bindRoomInvalidationService() = bindRoomInvalidation()

    @Test
    fun anEventsMessagePushGoesToTheEventsMessageServiceWhichLeavesTheOpenChatToTheMessenger() {
        backend.publishConversation("q-1", "Paul Stein", "Thanks for the quote")
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ChatsTest.EVENTS_ACCOUNT)
        PortalPlugin.instance().navigationHost.openUrl("https://examplevendor.localhost/events/messenger/q-1")
        val messenger = checkNotNull(ProgramStart.awaitScreen(activity, MESSENGER_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        awaitApp { messenger.isResumed }
        val app = RuntimeEnvironment.getApplication()
        val notifications = checkNotNull(app.getSystemService(NotificationManager::class.java))

        // The push of the open chat: the events message service gets it, and the messenger takes its link.
        receive("q-1", "Paul Stein", "Wann passt es Ihnen?")
        assertTrue(shadowOf(notifications).allNotifications.toString(), shadowOf(notifications).allNotifications.isEmpty())
        // The push of another chat: its notification.
        receive("q-2", "Lena Vogel", "Ist der Termin noch frei?")
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Lena Vogel", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("Ist der Termin noch frei?", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    /** Hands a new message's push of the events chat [conversation] to the app, and runs the work it enqueues. */
    private fun receive(conversation: String, sender: String, text: String) {
        val push = Bundle().apply {
            putString("google.message_id", "0:$conversation")
            putString("google.sent_time", "1797400800000")
            putString("category", "new_message")
            putString("title", "Neue Nachricht")
            putString("body", text)
            putString("name", sender)
            putString("url", "https://examplevendor.localhost/events/messenger/$conversation")
        }
        JobSchedulerStandIn.enqueued.clear()
        val firebase = Robolectric.setupService(C24FirebaseMessagingService::class.java)
        Thread { firebase.onMessageReceived(RemoteMessage(push)) }.apply { start(); join() }
        val (job, work) = JobSchedulerStandIn.enqueued.single()
        assertEquals(EventsMessagingService::class.java.name to 2006, job.service.className to job.id)
        val events = Robolectric.setupService(EventsMessagingService::class.java)
        Thread { events.onMessageIntent(work.intent) }.apply { start(); join() }
    }

    private companion object {
        const val MESSENGER_SCREEN = "de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment"
    }
}

// A mover message's push, from the login as MoverTest logs in (a class of its own, as the program keeps process-wide
// singletons): the message's link, a mover messenger link ("web_messenger" of plugin.mover in the app data's link table),
// belongs to the mover plugin, so the push goes to the mover's message service (its job id), which shows the
// conversation's notification; its tap starts the app afresh with the link, which opens the mover's messenger of that pair.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class, JobSchedulerStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class MoverPushTest : ProgramStartTest() {

    @Test
    fun aMoverMessagePushGoesToTheMoverMessageServiceWhoseNotificationOpensTheMoversMessenger() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, MoverTest.MOVER_ACCOUNT)
        val url = "https://examplevendor.localhost/mover/messenger/pair-1"
        val push = Bundle().apply {
            putString("google.message_id", "0:pair-1")
            putString("google.sent_time", "1797400800000")
            putString("category", "new_message")
            putString("title", "Neue Nachricht")
            putString("body", "Passt der Umzug am Freitag?")
            putString("name", "Erika Mustermann")
            putString("url", url)
        }
        val firebase = Robolectric.setupService(C24FirebaseMessagingService::class.java)
        Thread { firebase.onMessageReceived(RemoteMessage(push)) }.apply { start(); join() }
        val (job, work) = JobSchedulerStandIn.enqueued.single()
        assertEquals(MoverMessagingService::class.java.name to 2004, job.service.className to job.id)
        val mover = Robolectric.setupService(MoverMessagingService::class.java)
        Thread { mover.onMessageIntent(work.intent) }.apply { start(); join() }

        // The conversation's notification, from the sender the message names.
        val app = RuntimeEnvironment.getApplication()
        val notifications = checkNotNull(app.getSystemService(NotificationManager::class.java))
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Erika Mustermann", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("Passt der Umzug am Freitag?", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())

        // Its tap starts the app with the message's link, which opens the mover's messenger on the pair's page.
        notification.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(url, opened.getStringExtra("DEEP_LINK_URL"))
        activity.finish()
        val next = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get() as FragmentActivity
        val web = checkNotNull(ProgramStart.awaitScreen(next, MoverTest.MESSENGER_SCREEN)) { next.supportFragmentManager.fragments.toString() }
        assertEquals("web_messenger", (web as WebMessengerFragment).appLinkKey)
        val page = Uri.parse(shadowOf(web.requireView().allViews().filterIsInstance<WebView>().first()).lastLoadedUrl)
        assertEquals(url, page.buildUpon().clearQuery().build().toString())
    }
}

// A lessons message's push, from the login as LessonsMessengerTest logs in (a class of its own, as the program keeps
// process-wide singletons): the message's link, a lessons messenger link ("messenger" of plugin.lessons in the app data's
// link table), belongs to the lessons plugin, so the push goes to the lessons message service (its job id), which shows
// the conversation's notification; its tap starts the app afresh with the link, which opens the lessons messenger.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class, JobSchedulerStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class LessonsPushTest : ProgramStartTest() {

    @Before
    fun bindRoomInvalidationService() = bindRoomInvalidation()

    @Test
    fun aLessonsMessagePushGoesToTheLessonsMessageServiceWhoseNotificationOpensTheLessonsMessenger() {
        backend.publishConversation(LessonsMessengerTest.CONVERSATION, "Anna Schmidt", "Hallo, haben Sie dienstags Zeit?")
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, LessonsTest.ACCOUNT)
        ProgramStart.awaitText(activity, "Profil")
        val url = "https://examplevendor.localhost/lessons/messenger?messenger=${LessonsMessengerTest.CONVERSATION}"
        val push = Bundle().apply {
            putString("google.message_id", "0:0815")
            putString("google.sent_time", "1797400800000")
            putString("category", "new_message")
            putString("title", "Neue Nachricht")
            putString("body", "Hallo, haben Sie dienstags Zeit?")
            putString("name", "Anna Schmidt")
            putString("url", url)
        }
        val firebase = Robolectric.setupService(C24FirebaseMessagingService::class.java)
        Thread { firebase.onMessageReceived(RemoteMessage(push)) }.apply { start(); join() }
        val (job, work) = JobSchedulerStandIn.enqueued.single()
        assertEquals(LessonsMessagingService::class.java.name to 2007, job.service.className to job.id)
        val lessons = Robolectric.setupService(LessonsMessagingService::class.java)
        Thread { lessons.onMessageIntent(work.intent) }.apply { start(); join() }

        // The conversation's notification, from the sender the message names.
        val app = RuntimeEnvironment.getApplication()
        val notifications = checkNotNull(app.getSystemService(NotificationManager::class.java))
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Anna Schmidt", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("Hallo, haben Sie dienstags Zeit?", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())

        // Its tap starts the app with the message's link, which opens the lessons messenger.
        notification.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(url, opened.getStringExtra("DEEP_LINK_URL"))
        activity.finish()
        val next = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get() as FragmentActivity
        assertTrue(next.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(next, LessonsMessengerTest.MESSENGER) != null)
    }
}
