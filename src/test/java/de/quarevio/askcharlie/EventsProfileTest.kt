package de.quarevio.askcharlie

import de.quarevio.askcharlie.ProgramStart.webView
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.tapText
import de.talrato.profis.partner.plugin.events.EventsPlugin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.BadgeDisplayMode
import unnamed.CorePluginServicesProvider
import unnamed.StackType

// The events plugin's profile overview, a web page of the events backend in the events plugin's profile screen: a partner
// whose account has an events profile logs in and the jobs screen shows the events plugin's bottom bar; its "Profil" tab
// builds its stack link on the events web base url (as the events plugin builds its stack links), which the app data's
// "profile" of plugin.events names (the link table takes the first route whose domain and path match, whatever the active
// profile), and the events profile handler opens the profile screen with the profile overview the events settings name (screen_paths' profile_overview on the events web base url). The logged-in partner's page loads through
// the events web initializer with the session's access token, which leads on to the overview. The screen refreshes the
// events bar's badges: it fetches the notification status from the backend and the bar's tabs take the served counts.
class EventsProfileTest : ProgramStartTest() {

    @Test
    fun theEventsProfileOverviewOpensWithTheSessionAndRefreshesTheBarsBadges() {
        backend.publishEventsBadge("jobs", 4, "bubble_with_count")
        backend.publishEventsBadge("profile", 1, "bubble_only")
        val activity = ProgramStart.startAndLogIn(backend, ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\""))
        val bar = awaitText(activity, "Profil")
        assertTrue(bar.toString(), bar.containsAll(listOf("Jobs", "Chats", "Finanzen", "Profil")))
        assertTrue(backend.requests.toString(), backend.requests.none { it.contains("notification-status") })
        activity.window.decorView.tapText("Profil")
        val profile = ProgramStart.requireScreen(activity, PROFILE_SCREEN)
        // It shows in the profile stack: the bar's current tab is "Profil".
        assertEquals(StackType.PROFILE, EventsPlugin.instance.pluginServiceProvider.navigation.state().value)
        // The page: the events web initializer (the settings' web_initializer_url) with the session's access token, which
        // redirects to the events profile overview (the settings' profile_overview path on the events web base url).
        val page = Uri.parse(shadowOf(profile.webView()).lastLoadedUrl)
        assertEquals("http://localhost:18080/events/init", ProgramStart.withoutQuery(page))
        val session = (RuntimeEnvironment.getApplication() as CorePluginServicesProvider).uiState.sessionProvider
        assertEquals(runBlocking { session.fetchToken() }, page.getQueryParameter("access_token"))
        assertEquals("https://events.examplevendor.localhost/profile?deviceoutput=app", page.getQueryParameter("redirect_uri"))
        // The bar's badges: those the backend serves for jobs and profile, none for the stacks it names no badge for.
        val items = EventsPlugin.instance.bottomNavigationItemService.bottomNavigationItems
        fun badges() = items.value.associate { it.label.value to (it.notificationAmount.value to it.displayNotificationBadgeAs.value) }
        ProgramStart.idleWhile { badges()["Jobs"]?.first != 4 }
        assertEquals(
            mapOf("Jobs" to (4 to BadgeDisplayMode.BUBBLE_WITH_COUNT), "Chats" to (0 to null), "Finanzen" to (0 to null), "Profil" to (1 to BadgeDisplayMode.BUBBLE_ONLY)),
            badges(),
        )
        assertTrue(backend.requests.toString(), "GET /events/sp/native/v1/notification-status" in backend.requests)
        // The bar draws them: the jobs tab's badge shows its count.
        awaitText(activity, "4")
    }

    companion object {
        const val PROFILE_SCREEN = "de.talrato.profis.partner.plugin.events.features.profile.ProfileWebFragment"
    }
}

// The events bar before its badges are fetched, from the same start as EventsProfileTest (a class of its own, as the
// program keeps process-wide singletons): the login leads to the jobs screen under the events bar; the app has fetched no
// notification status yet, so none of the bar's tabs counts unread items.
class EventsBarBadgesTest : ProgramStartTest() {

    @Test
    fun theEventsBarCountsNothingBeforeTheNotificationStatusIsFetched() {
        val activity = ProgramStart.startAndLogIn(backend, ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\""))
        val bar = awaitText(activity, "Profil")
        assertTrue(bar.toString(), bar.containsAll(listOf("Jobs", "Chats", "Finanzen", "Profil")))
        assertTrue(backend.requests.toString(), backend.requests.none { it.contains("notification-status") })
        val items = EventsPlugin.instance.bottomNavigationItemService.bottomNavigationItems
        assertEquals(
            mapOf("Jobs" to 0, "Chats" to 0, "Finanzen" to 0, "Profil" to 0),
            items.value.associate { it.label.value to it.notificationAmount.value },
        )
    }
}

// Editing the about-me text of the events profile, from the same start as EventsProfileTest (a class of its own, as the
// program keeps process-wide singletons): the profile overview's page comes through the events web initializer, whose
// redirect the web view hands the app's web client as a page's redirect (Robolectric's web view loads no page); the
// overview's about-me edit link ("profile_about_me_edit" of plugin.events in the app data), tapped in the page, goes
// through the same client: the app takes it from the page and the events plugin opens its about-me edit screen in the
// profile stack, whose page (the link) loads through the web initializer with the session's access token.
class EventsProfileAboutMeTest : ProgramStartTest() {

    @Test
    fun theOverviewsAboutMeLinkOpensTheEventsAboutMeEditWithTheSession() {
        anEventsProfileEditLinkOpensItsPage(backend, "https://examplevendor.localhost/events/profile/about-me/edit",
            "de.talrato.profis.partner.plugin.events.features.profile.aboutMe.ProfileAboutMeEditWebFragment")
    }
}
