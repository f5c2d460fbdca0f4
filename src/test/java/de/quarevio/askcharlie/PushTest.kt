package de.quarevio.askcharlie

import de.quarevio.askcharlie.ProgramStart.webView
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import kotlinx.serialization.json.JsonPrimitive
import android.webkit.WebView
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import de.quarevio.askcharlie.ProgramStart.allViews
import de.talrato.profis.partner.plugin.craftsmen.common.notifications.MessagingService
import de.talrato.profis.partner.plugin.events.common.notifications.MessagingService as EventsMessagingService
import de.talrato.profis.partner.plugin.lessons.common.notifications.MessagingService as LessonsMessagingService
import de.talrato.profis.partner.plugin.mover.features.messenger.WebMessengerFragment
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.shared.notifications.MessagingService as PortalMessagingService
import de.talrato.profis.partner.pluginapi.notification.fcm.C24FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MessagingServiceBase
import unnamed.R

// A push message, from the login: a logged-in partner's device gets the push of a new message in a craftsmen
// conversation. Firebase hands its data to the app's messaging service, which finds the plugin the message's link
// belongs to and enqueues the message as work for that plugin's own message service (a JobIntentService under the
// plugin's job id); the platform runs the job, and the craftsmen message service shows the conversation's notification.
// Its tap starts the app afresh with the message's link, which leads to the craftsmen messenger.
@Config(shadows = [JobSchedulerStandIn::class])
class PushTest : MessengerStartTest() {

    @Test
    fun aCraftsmenMessagePushShowsANotificationThatOpensTheMessenger() {
        val activity = ProgramStart.startAndLogIn(backend)
        val url = "https://examplevendor.localhost/craftsmen/messenger/$CONVERSATION"
        deliverPush("4711", "Erika Mustermann", "Guten Tag, wann koennen Sie vorbeikommen?", url, MessagingService::class.java, 2005)

        // The notification, on the channel the app created: the message in the conversation style, from the sender the message
        // names at its sent time (the conversation style shows the sender as the title, the message as the text).
        val app = RuntimeEnvironment.getApplication()
        val notifications = checkNotNull(app.getSystemService(NotificationManager::class.java))
        val notification = assertTheNotification("Erika Mustermann", "Guten Tag, wann koennen Sie vorbeikommen?")
        assertEquals(app.getString(R.string.app_name), notification.channelId)
        assertTrue("the app created no channel ${notification.channelId}", notifications.getNotificationChannel(notification.channelId) != null)
        val style = checkNotNull(NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification))
        assertEquals(listOf("Erika Mustermann: Guten Tag, wann koennen Sie vorbeikommen?"), style.messages.map { "${it.person?.name}: ${it.text}" })
        assertEquals(1797400800000, notification.`when`)

        // Its tap starts the app in a new task (the old one cleared) with the message's link, which opens the messenger.
        val next = tapTheNotification(activity, notification, url)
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
@Config(shadows = [JobSchedulerStandIn::class])
class EventsPushTest : MessengerStartTest() {

    @Test
    fun anEventsMessagePushGoesToTheEventsMessageServiceWhichLeavesTheOpenChatToTheMessenger() {
        backend.publishConversation("q-1", "Paul Stein", "Thanks for the quote")
        val activity = ProgramStart.startAndLogIn(backend, ChatsTest.EVENTS_ACCOUNT)
        PortalPlugin.instance().navigationHost.openUrl("https://examplevendor.localhost/events/messenger/q-1")
        val messenger = ProgramStart.requireScreen(activity, MESSENGER_SCREEN)
        awaitApp { messenger.isResumed }
        val app = RuntimeEnvironment.getApplication()
        val notifications = checkNotNull(app.getSystemService(NotificationManager::class.java))

        // The push of the open chat: the events message service gets it, and the messenger takes its link.
        receive("q-1", "Paul Stein", "Wann passt es Ihnen?")
        assertTrue(shadowOf(notifications).allNotifications.toString(), shadowOf(notifications).allNotifications.isEmpty())
        // The push of another chat: its notification.
        receive("q-2", "Lena Vogel", "Ist der Termin noch frei?")
        assertTheNotification("Lena Vogel", "Ist der Termin noch frei?")
    }

    /** Hands a new message's push of the events chat [conversation] to the app, and runs the work it enqueues. */
    private fun receive(conversation: String, sender: String, text: String) =
        deliverPush(conversation, sender, text, "https://examplevendor.localhost/events/messenger/$conversation", EventsMessagingService::class.java, 2006)

    private companion object {
        const val MESSENGER_SCREEN = "de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment"
    }
}

// A mover message's push, from the login as MoverTest logs in (a class of its own, as the program keeps process-wide
// singletons): the message's link, a mover messenger link ("web_messenger" of plugin.mover in the app data's link table),
// belongs to the mover plugin, so the push goes to the mover's message service (its job id), which shows the
// conversation's notification; its tap starts the app afresh with the link, which opens the mover's messenger of that pair.
@Config(shadows = [JobSchedulerStandIn::class])
class MoverPushTest : ProgramStartTest() {

    @Test
    fun aMoverMessagePushGoesToTheMoverMessageServiceWhoseNotificationOpensTheMoversMessenger() {
        val activity = ProgramStart.startAndLogIn(backend, MoverTest.MOVER_ACCOUNT)
        val url = "https://examplevendor.localhost/mover/messenger/pair-1"
        deliverPush("pair-1", "Erika Mustermann", "Passt der Umzug am Freitag?", url, MOVER_SERVICE, 2004)

        // The conversation's notification, from the sender the message names.
        val notification = assertTheNotification("Erika Mustermann", "Passt der Umzug am Freitag?")

        // Its tap starts the app with the message's link, which opens the mover's messenger on the pair's page.
        val next = tapTheNotification(activity, notification, url)
        val web = ProgramStart.requireScreen(next, MoverTest.MESSENGER_SCREEN)
        assertEquals("web_messenger", (web as WebMessengerFragment).appLinkKey)
        val page = Uri.parse(shadowOf(web.webView()).lastLoadedUrl)
        assertEquals(url, ProgramStart.withoutQuery(page))
    }

    companion object {
        /** The mover's message service, a class internal to the app (by its name). */
        val MOVER_SERVICE: Class<out MessagingServiceBase> =
            Class.forName("de.talrato.profis.partner.plugin.mover.common.notifications.MessagingService").asSubclass(MessagingServiceBase::class.java)
    }
}

// A reply from a mover message's notification, from the login as MoverPushTest logs in (a class of its own, as the program
// keeps process-wide singletons): the partner types a reply into the conversation's notification (its reply action's
// remote input); the notification's reply broadcast goes to the mover's reply receiver, which sends the reply to the pair's
// conversation at the stand-in (the mover messenger's new message of the pair named after the message link's last segment).
@Config(shadows = [JobSchedulerStandIn::class])
class MoverPushReplyTest : ProgramStartTest() {

    @Test
    fun aReplyTypedIntoAMoverMessagesNotificationGoesToThePairsConversation() {
        backend.publishConversation("pair-1", "Erika Mustermann", "Passt der Umzug am Freitag?")
        ProgramStart.startAndLogIn(backend, MoverTest.MOVER_ACCOUNT)
        val url = "https://examplevendor.localhost/mover/messenger/pair-1"
        deliverPush("pair-1", "Erika Mustermann", "Passt der Umzug am Freitag?", url, MoverPushTest.MOVER_SERVICE, 2004)
        val notification = assertTheNotification("Erika Mustermann", "Passt der Umzug am Freitag?")
        typeAReply(notification, "Ja, Freitag passt.")
        awaitApp { backend.postedMessages.isNotEmpty() }
        assertEquals("pair-1" to JsonPrimitive("Ja, Freitag passt."), backend.postedMessages.single().let { (pair, message) -> pair to message["message_body"] })
        assertTrue(backend.requests.toString(), "POST /mover/native/sp/messenger/conversations/pair-1/messages" in backend.requests)
    }
}

// Replies from two craftsmen conversations' notifications, from the login as PushTest logs in (a class of its own, as the
// program keeps process-wide singletons): pushes of two conversations show a notification each; the reply typed into the
// first one's notification goes to the first conversation at the stand-in, though the second notification came later.
@Config(shadows = [JobSchedulerStandIn::class])
class CraftsmenPushReplyTest : MessengerStartTest() {

    @Test
    fun aReplyTypedIntoTheEarlierOfTwoConversationsNotificationsGoesToThatConversation() {
        backend.publishConversation("conversation-4711", "Erika Mustermann", "Wann koennen Sie vorbeikommen?")
        backend.publishConversation("conversation-4712", "Max Beispiel", "Ist das Angebot noch gueltig?")
        ProgramStart.startAndLogIn(backend)
        deliverPush("4711", "Erika Mustermann", "Wann koennen Sie vorbeikommen?", "https://examplevendor.localhost/craftsmen/messenger/conversation-4711", MessagingService::class.java, 2005)
        deliverPush("4712", "Max Beispiel", "Ist das Angebot noch gueltig?", "https://examplevendor.localhost/craftsmen/messenger/conversation-4712", MessagingService::class.java, 2005)
        val notifications = shadowOf(checkNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))).allNotifications
        val first = notifications.single { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() == "Erika Mustermann" }
        typeAReply(first, "Morgen um zehn.")
        awaitApp { backend.postedMessages.isNotEmpty() }
        assertEquals("conversation-4711", backend.postedMessages.single().first)
    }
}

// A lessons message's push, from the login as LessonsMessengerTest logs in (a class of its own, as the program keeps
// process-wide singletons): the message's link, a lessons messenger link ("messenger" of plugin.lessons in the app data's
// link table), belongs to the lessons plugin, so the push goes to the lessons message service (its job id), which shows
// the conversation's notification; its tap starts the app afresh with the link, which opens the lessons messenger.
@Config(shadows = [JobSchedulerStandIn::class])
class LessonsPushTest : MessengerStartTest() {

    @Test
    fun aLessonsMessagePushGoesToTheLessonsMessageServiceWhoseNotificationOpensTheLessonsMessenger() {
        backend.publishConversation(LessonsMessengerTest.CONVERSATION, "Anna Schmidt", "Hallo, haben Sie dienstags Zeit?")
        val activity = ProgramStart.startAndLogIn(backend, LessonsTest.ACCOUNT)
        ProgramStart.awaitText(activity, "Profil")
        val url = "https://examplevendor.localhost/lessons/messenger?messenger=${LessonsMessengerTest.CONVERSATION}"
        deliverPush("0815", "Anna Schmidt", "Hallo, haben Sie dienstags Zeit?", url, LessonsMessagingService::class.java, 2007)

        // The conversation's notification, from the sender the message names.
        val notification = assertTheNotification("Anna Schmidt", "Hallo, haben Sie dienstags Zeit?")

        // Its tap starts the app with the message's link, which opens the lessons messenger.
        val next = tapTheNotification(activity, notification, url)
        assertTrue(next.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(next, LessonsMessengerTest.MESSENGER) != null)
    }
}

// A push of the portal (its link the portal's, no plugin's), from the login: the app's messaging service hands it to the
// portal's message service (its job id), which shows its notification on the channel the app created, whatever the
// partner's product areas (the one area of this craftsmen partner is the notification's summary line, no channel).
@Config(shadows = [JobSchedulerStandIn::class])
class PortalPushTest : ProgramStartTest() {

    @Test
    fun aPortalPushShowsItsNotificationOnTheAppsChannel() {
        ProgramStart.startAndLogIn(backend)
        deliverPush("4712", "Partner-Team", "Neue Anfragen warten auf Sie.", "https://examplevendor.localhost/portal/inbox/negotiation", PortalMessagingService::class.java, 2002)

        val notification = assertTheNotification("Neue Nachricht", "Neue Anfragen warten auf Sie.")
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.app_name), notification.channelId)
        assertTrue(checkNotNull(app.getSystemService(NotificationManager::class.java)).getNotificationChannel(notification.channelId) != null)
    }
}

/**
 * Hands the push of a new message from [sender] ([text], its link [url]) to the app's messaging service as Firebase does,
 * checks that its work went to the plugin's message [service] under [jobId], and runs the work there. Firebase calls the
 * service from a thread of its own; so does the platform's job for the work it was handed.
 */
internal fun deliverPush(id: String, sender: String, text: String, url: String, service: Class<out MessagingServiceBase>, jobId: Int) {
    val push = Bundle().apply {
        putString("google.message_id", "0:$id")
        putString("google.sent_time", "1797400800000")
        putString("category", "new_message")
        putString("title", "Neue Nachricht")
        putString("body", text)
        putString("name", sender)
        putString("url", url)
    }
    JobSchedulerStandIn.enqueued.clear()
    val firebase = Robolectric.setupService(C24FirebaseMessagingService::class.java)
    Thread { firebase.onMessageReceived(RemoteMessage(push)) }.apply { start(); join() }
    val (job, work) = JobSchedulerStandIn.enqueued.single()
    assertEquals(service.name to jobId, job.service.className to job.id)
    val plugin = Robolectric.setupService(service)
    Thread { plugin.onMessageIntent(work.intent) }.apply { start(); join() }
}

/** The partner types [text] into [notification]'s reply action (its remote input), whose broadcast goes out with it. */
private fun typeAReply(notification: Notification, text: String) {
    val reply = notification.actions.single { !it.remoteInputs.isNullOrEmpty() }
    val typed = Intent()
    RemoteInput.addResultsToIntent(reply.remoteInputs, typed, Bundle().apply { putCharSequence(reply.remoteInputs.single().resultKey, text) })
    reply.actionIntent.send(RuntimeEnvironment.getApplication(), 0, typed)
}

/** The one notification shown, with [title] and [text]. */
internal fun assertTheNotification(title: String, text: String): Notification {
    val notifications = checkNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
    val notification = shadowOf(notifications).allNotifications.single()
    assertEquals(title, notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
    assertEquals(text, notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    return notification
}

/** The user taps [notification]: the app starts afresh with its link [url], in place of [activity]; the new activity. */
internal fun tapTheNotification(activity: FragmentActivity, notification: Notification, url: String): FragmentActivity {
    notification.contentIntent.send()
    val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(url, opened.getStringExtra("DEEP_LINK_URL"))
    activity.finish()
    return Robolectric.buildActivity(MainActivity::class.java, opened).setup().get() as FragmentActivity
}
