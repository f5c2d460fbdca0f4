package de.quarevio.askcharlie

import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import de.quarevio.askcharlie.ProgramStart.webView
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.messenger.WebMessengerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import unnamed.HomeServices
import unnamed.StackType

// The mover plugin's main screen, its inbox: a partner whose account has a mover profile logs in (the account makes
// Mover the active profile) and the jobs screen shows; the inbox's app link ("inbox" of plugin.mover in the app data's
// link table) goes to the app's navigation service, which activates the mover plugin, whose inbox handler opens the
// inbox in the jobs tab. The inbox loads its tiles from the backend stand-in for the logged-in account into the saved
// inbox and shows the saved tiles as rows, newest message first: the customer's name, the status, the message's preview;
// above them the inbox's banner, and the mover bar's "Kunden" shows the unread count of the statistics the stand-in
// serves. A tap on a row opens the tile's
// click url, a mover messenger url ("web_messenger" of plugin.mover in the app data's link table), in the mover's
// messenger screen (MoverMessengerTest). The window is a phone's (360 x 780 dp), tall enough for both rows under the bars.
@Config(qualifiers = "w360dp-h780dp")
class MoverTest : ProgramStartTest() {

    @Test
    fun moverInboxShowsTheServedTilesAndATapOpensTheTilesMessenger() {
        backend.publishMoverInbox(
            """[{"pair_uuid":"pair-1","click_url":"https://examplevendor.localhost/mover/messenger/pair-1","customer_name":"Erika Mustermann",
                 "message_preview":"Umzug von Köln nach Bonn","status":"Neu","cursor":"2026-12-16T09:30:00+01:00","last_message_at":"2026-12-16T09:30:00+01:00"},
                {"pair_uuid":"pair-2","click_url":"https://examplevendor.localhost/mover/messenger/pair-2","customer_name":"Max Beispiel",
                 "message_preview":"Klaviertransport","status":"Angebot","cursor":"2026-12-17T10:00:00+01:00","last_message_at":"2026-12-17T10:00:00+01:00"}]"""
        )
        backend.publishMoverBanners("""[{"title":"Neu im Messenger","text":"Vorlagen für Ihre Antworten"}]""")
        backend.publishMoverStatistics("""{"unread_count":{"inbox":3}}""")
        val activity = ProgramStart.startAndLogIn(backend, MOVER_ACCOUNT)
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/portal/psp/inbox/web/pairs")
        val inbox = ProgramStart.awaitScreen(activity, INBOX_SCREEN)
        assertTrue(activity.supportFragmentManager.fragments.toString(), inbox != null)
        // The main screen now shows the mover plugin's part: its inbox with the search field and the tiles it asked the backend for.
        assertTrue(HomeServices.ScreenRepository.currentScreen()?.route == "plugin.mover")
        val texts = awaitText(activity, "Erika Mustermann")
        assertTrue(texts.toString(), texts.containsAll(listOf("nach Kundennamen suchen", "Neu", "Umzug von Köln nach Bonn", "Max Beispiel", "Angebot", "Klaviertransport")))
        assertTrue(texts.toString(), texts.indexOf("Max Beispiel") < texts.indexOf("Erika Mustermann"))
        assertTrue(backend.requests.toString(), "GET /mover/sp/native/inbox" in backend.requests)
        // The banner over the rows, and the unread count on the bar's "Kunden".
        val banner = awaitText(activity, "Neu im Messenger")
        assertTrue(banner.toString(), "Vorlagen für Ihre Antworten" in banner)
        awaitText(activity, "3")
        assertTrue(backend.requests.toString(), backend.requests.containsAll(listOf("GET /mover/sp/native/inbox/banner", "GET /mover/sp/native/statistics")))
        // A tap on a row opens its click url in the mover's messenger screen.
        activity.window.decorView.tapText("Max Beispiel")
        val web = checkNotNull(ProgramStart.awaitScreen(activity, MESSENGER_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        assertEquals("web_messenger", (web as WebMessengerFragment).appLinkKey)
        val page = Uri.parse(shadowOf(web.webView()).lastLoadedUrl)
        assertEquals("https://examplevendor.localhost/mover/messenger/pair-2", page.buildUpon().clearQuery().build().toString())
    }

    companion object {
        const val INBOX_SCREEN = "de.talrato.profis.partner.plugin.mover.features.inbox.InboxFragment"
        const val WEB_SCREEN = "de.talrato.profis.partner.pluginapi.webview.PluginWebFragment"
        const val MESSENGER_SCREEN = "de.talrato.profis.partner.plugin.mover.features.messenger.WebMessengerFragment"

        /** A partner's account with a mover profile, as the account endpoint answers it. */
        const val MOVER_ACCOUNT =
            """{"id":"4712","email":"mover@examplevendor.localhost","is_activated":true,"account_type":"company","profiles":["mover"]}"""

        /** The mover tests' start: the partner logs in with [MOVER_ACCOUNT] and the pairs' link opens the mover inbox. */
        fun startOnTheMoverInbox(backend: BackendStandIn): FragmentActivity {
            val activity = ProgramStart.startAndLogIn(backend, MOVER_ACCOUNT)
            HomeServices.get().navigationService.navigate("https://examplevendor.localhost/portal/psp/inbox/web/pairs")
            checkNotNull(ProgramStart.awaitScreen(activity, INBOX_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
            return activity
        }

        /** The texts on the screens once [gone] is no more among them and [shown] is (the app's time runs 30 s at most). */
        fun awaitTextGone(activity: FragmentActivity, gone: String, shown: String): List<String> {
            var texts = awaitText(activity, shown)
            for (look in 1..300) {
                if (gone !in texts) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
                texts = awaitText(activity, shown)
            }
            return texts
        }

        /**
         * The mover web [screen]'s page: the mover web initializer (the settings' web_initializer_url) with the session's
         * access token, which leads on to [path] on the mover web base url.
         */
        fun assertTheMoverWebPage(screen: Fragment, path: String) {
            val page = Uri.parse(shadowOf(screen.webView()).lastLoadedUrl)
            ProgramStart.assertTheInitializer(page, "http://localhost:18080/mover/init", "https://mover.examplevendor.localhost/$path?deviceoutput=app")
        }
    }
}

// A mover inbox row's action, from the same start as MoverTest (a class of its own, as the program keeps process-wide
// singletons): a finger's swipe to the left over a served tile's row (its swipe row, ActionItem) shows the tile's
// swipe_left action ("Archivieren") behind the row; once let go, the action's link (an inbox post action of the mover
// plugin in the app data's link table, with the post url "postUrl") goes to the inbox's post action, which posts to
// that url on the mover API and refreshes the saved inbox: the archived row is gone.
@Config(qualifiers = "w360dp-h780dp")
class MoverActionsTest : ProgramStartTest() {

    @Test
    fun aSwipeToTheLeftOverARowArchivesIt() {
        val archive = "https://examplevendor.localhost/mover/sp/native/inbox/post_action?postUrl=" + Uri.encode("mover/sp/native/inbox/pair-1/archive")
        backend.publishMoverInbox(
            """[{"pair_uuid":"pair-1","click_url":"https://examplevendor.localhost/mover/messenger/pair-1","customer_name":"Erika Mustermann",
                 "status":"Neu","cursor":"2026-12-16T09:30:00+01:00","last_message_at":"2026-12-16T09:30:00+01:00",
                 "swipe_left":{"action_url":"$archive","text":"Archivieren"}},
                {"pair_uuid":"pair-2","click_url":"https://examplevendor.localhost/mover/messenger/pair-2","customer_name":"Max Beispiel",
                 "status":"Angebot","cursor":"2026-12-17T10:00:00+01:00","last_message_at":"2026-12-17T10:00:00+01:00"}]"""
        )
        val activity = MoverTest.startOnTheMoverInbox(backend)
        // The list settles first: the empty note shown while the inbox loaded fades out over the rows; a swipe meanwhile is reset.
        MoverTest.awaitTextGone(activity, "Sie haben aktuell keine Kunden.", "Erika Mustermann")
        // The swipe: down at the row's right end, ten moves to the left across the screen; the action shows; up.
        val (root, row) = activity.window.decorView.allViews().filterIsInstance<ViewRootForTest>().firstNotNullOf { root ->
            root.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Erika Mustermann" } == true }?.let { root to it }
        }
        val x = row.positionInRoot.x + row.size.width - 1
        val y = row.positionInRoot.y + row.size.height / 2
        val down = SystemClock.uptimeMillis()
        fun touch(step: Int, action: Int) {
            root.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x - step * row.size.width / 10f, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        (0..10).forEach { step -> touch(step, if (step == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE) }
        awaitText(activity, "Archivieren")
        touch(10, MotionEvent.ACTION_UP)
        val texts = MoverTest.awaitTextGone(activity, "Erika Mustermann", "Max Beispiel")
        assertTrue(backend.requests.toString(), "POST /mover/sp/native/inbox/pair-1/archive" in backend.requests)
        assertTrue(texts.toString(), "Erika Mustermann" !in texts && "Max Beispiel" in texts)
    }
}

// The mover inbox's filters, from the same start as MoverTest (a class of its own, as the program keeps process-wide
// singletons): a tap on the filter header's "ungelesen" chip turns its filter on, and the inbox loads the filtered tiles
// from the stand-in (unreadFilter) and shows them in place of the whole inbox; a second tap turns it off and the whole
// inbox shows again. A name typed into the search field (three letters or more) loads the tiles whose customer's name
// holds it (searchText).
@Config(qualifiers = "w360dp-h780dp")
class MoverInboxFilterTest : ProgramStartTest() {

    @Test
    fun theUnreadChipAndTheSearchFilterTheInbox() {
        backend.publishMoverInbox(
            """[{"pair_uuid":"pair-1","click_url":"https://examplevendor.localhost/mover/messenger/pair-1","customer_name":"Erika Mustermann",
                 "status":"Neu","unread_messages":2,"cursor":"2026-12-16T09:30:00+01:00","last_message_at":"2026-12-16T09:30:00+01:00"},
                {"pair_uuid":"pair-2","click_url":"https://examplevendor.localhost/mover/messenger/pair-2","customer_name":"Max Beispiel",
                 "status":"Angebot","cursor":"2026-12-17T10:00:00+01:00","last_message_at":"2026-12-17T10:00:00+01:00"},
                {"pair_uuid":"pair-3","click_url":"https://examplevendor.localhost/mover/messenger/pair-3","customer_name":"Anna Schmidt",
                 "status":"Neu","cursor":"2026-12-18T08:00:00+01:00","last_message_at":"2026-12-18T08:00:00+01:00"}]"""
        )
        val activity = MoverTest.startOnTheMoverInbox(backend)
        MoverTest.awaitTextGone(activity, "Sie haben aktuell keine Kunden.", "Anna Schmidt")
        activity.window.decorView.tapText("ungelesen")
        var texts = MoverTest.awaitTextGone(activity, "Max Beispiel", "Erika Mustermann")
        assertTrue(texts.toString(), "Anna Schmidt" !in texts)
        activity.window.decorView.tapText("ungelesen")
        texts = awaitText(activity, "Max Beispiel")
        assertTrue(texts.toString(), texts.containsAll(listOf("Anna Schmidt", "Erika Mustermann")))
        // The search: "Max" typed into the search field.
        val search = activity.window.decorView.semanticsNodes().single { SemanticsActions.SetText in it.config }
        requireNotNull(search.config[SemanticsActions.SetText].action).invoke(AnnotatedString("Max"))
        texts = MoverTest.awaitTextGone(activity, "Anna Schmidt", "Max Beispiel")
        assertTrue(texts.toString(), "Erika Mustermann" !in texts)
    }
}

// The mover's profile overview, from the same start as MoverTest (a class of its own, as the program keeps process-wide
// singletons): on the mover inbox the partner taps the mover bar's "Profil" tab, which builds its stack link on the mover
// web base url (the mover environment's web_base_url); the app data's "profile_web" of plugin.mover names that link, and
// the mover's profile handler opens the mover's profile screen in the profile stack with the profile overview the mover
// settings name (screen_paths' profile_overview on the mover web base url).
class MoverProfileTabTest : ProgramStartTest() {

    @Test
    fun theMoverBarsProfilOpensTheMoverProfileOverview() {
        backend.publishMoverInbox("[]")
        val activity = MoverTest.startOnTheMoverInbox(backend)
        val bar = awaitText(activity, "Profil")
        assertTrue(bar.toString(), bar.containsAll(listOf("Kunden", "Prime", "Profil", "Finanzen")))
        activity.window.decorView.tapText("Profil")
        val profile = checkNotNull(ProgramStart.awaitScreen(activity, PROFILE_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        // The mover's own screen, in the profile stack; the mover stays the active plugin.
        assertEquals("plugin.mover", HomeServices.ScreenRepository.currentScreen()?.route)
        assertEquals(StackType.PROFILE, MoverPlugin.instance.pluginServiceProvider.navigation.state().value)
        // The page leads on to the profile overview (the settings' profile_overview path).
        MoverTest.assertTheMoverWebPage(profile, "profile")
    }

    companion object {
        const val PROFILE_SCREEN = "de.talrato.profis.partner.plugin.mover.features.profile.ProfileWebViewFragment"
    }
}

// The mover's Prime dashboard, from the same start as MoverTest (a class of its own, as the program keeps process-wide
// singletons): on the mover inbox the partner taps the mover bar's "Prime" tab, which builds its stack link (the chats
// stack) on the mover web base url; the app data's "prime_dashboard_web" of plugin.mover names that link, and the mover's
// Prime dashboard handler opens the mover's Prime web screen as the chats stack's root with the Prime dashboard the mover
// settings name (screen_paths' prime_dashboard on the mover web base url).
class MoverPrimeTabTest : ProgramStartTest() {

    @Test
    fun theMoverBarsPrimeOpensTheMoverPrimeDashboard() {
        backend.publishMoverInbox("[]")
        val activity = MoverTest.startOnTheMoverInbox(backend)
        awaitText(activity, "Prime")
        activity.window.decorView.tapText("Prime")
        val prime = checkNotNull(ProgramStart.awaitScreen(activity, PRIME_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        // The mover's own screen, in the chats stack; the mover stays the active plugin.
        assertEquals("plugin.mover", HomeServices.ScreenRepository.currentScreen()?.route)
        assertEquals(StackType.CHATS, MoverPlugin.instance.pluginServiceProvider.navigation.state().value)
        // The page leads on to the Prime dashboard (the settings' prime_dashboard path).
        MoverTest.assertTheMoverWebPage(prime, "prime")
    }

    companion object {
        const val PRIME_SCREEN = "de.talrato.profis.partner.plugin.mover.features.dashboardarea.PrimeWebFragment"
    }
}

// The mover bar's "Kunden" and "Finanzen", from the same start as MoverTest (a class of its own, as the program keeps
// process-wide singletons): on the mover's profile page (MoverProfileTabTest) the partner taps "Kunden", whose stack link
// on the mover web base (/sp/native/stack/jobs) the app data names as the mover's inbox link: the inbox opens again in
// the jobs stack with the tiles the stand-in serves, and the mover stays the active plugin. "Finanzen" (its
// /sp/native/stack/payment) opens the portal's payment center page, as the craftsmen bar's does, under the mover's bar.
class MoverCustomersTabTest : ProgramStartTest() {

    @Test
    fun theMoverBarsKundenBringsTheInboxBackAndFinanzenOpensThePaymentCenter() {
        backend.publishMoverInbox(
            """[{"pair_uuid":"pair-1","click_url":"https://examplevendor.localhost/mover/messenger/pair-1","customer_name":"Erika Mustermann",
                 "message_preview":"Umzug von Köln nach Bonn","status":"Neu","cursor":"2026-12-16T09:30:00+01:00","last_message_at":"2026-12-16T09:30:00+01:00"}]"""
        )
        val activity = MoverTest.startOnTheMoverInbox(backend)
        awaitText(activity, "Profil")
        activity.window.decorView.tapText("Profil")
        checkNotNull(ProgramStart.awaitScreen(activity, MoverProfileTabTest.PROFILE_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        awaitText(activity, "Kunden")
        activity.window.decorView.tapText("Kunden")
        checkNotNull(ProgramStart.awaitScreen(activity, MoverTest.INBOX_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        assertEquals("plugin.mover", HomeServices.ScreenRepository.currentScreen()?.route)
        assertEquals(StackType.JOBS, MoverPlugin.instance.pluginServiceProvider.navigation.state().value)
        val texts = awaitText(activity, "Erika Mustermann")
        assertTrue(texts.toString(), texts.containsAll(listOf("Umzug von Köln nach Bonn", "Kunden", "Prime", "Profil", "Finanzen")))
        // "Finanzen": the portal's payment center page, in the app, with the mover's bar still shown.
        activity.window.decorView.tapText("Finanzen")
        val payment = checkNotNull(ProgramStart.awaitScreen(activity, PAYMENT_CENTER)) { activity.supportFragmentManager.fragments.toString() }
        val page = Uri.parse(shadowOf(payment.webView()).lastLoadedUrl)
        assertEquals("https://examplevendor.localhost/portal/psp/payment/web/finances", page.buildUpon().clearQuery().build().toString())
        val bar = awaitText(activity, "Kunden")
        assertTrue(bar.toString(), bar.containsAll(listOf("Kunden", "Prime", "Profil", "Finanzen")))
    }

    private companion object {
        const val PAYMENT_CENTER = "de.talrato.profis.partner.plugin.portal.feature.paymentcenter.PaymentCenterWebFragment"
    }
}

// The mover's settings, from the same start as MoverTest (a class of its own, as the program keeps process-wide
// singletons): on the mover's profile page (MoverProfileTabTest) the page's settings link (/sp/native/settings on the
// mover web base, "settings" of plugin.mover in the app data's link table) goes to the app's navigation service, whose
// mover settings handler opens the mover's settings screen ("Einstellungen") over the profile page, which ends with the
// core's account settings: the title and items the stand-in serves with the account's profiles for the mover product.
class MoverSettingsTest : ProgramStartTest() {

    @Test
    fun theProfilePagesSettingsLinkOpensTheMoverSettings() {
        backend.publishMoverInbox("[]")
        backend.publishAccountProfiles("mover", PasswordAndSecurityTest.PROFILES)
        val activity = MoverTest.startOnTheMoverInbox(backend)
        awaitText(activity, "Profil")
        activity.window.decorView.tapText("Profil")
        val profile = checkNotNull(ProgramStart.awaitScreen(activity, MoverProfileTabTest.PROFILE_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        val page = profile.webView()
        // The initializer's redirect to the profile overview, then the tap on the overview's settings link.
        val redirect = checkNotNull(Uri.parse(shadowOf(page).lastLoadedUrl).getQueryParameter("redirect_uri"))
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, redirect))
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://mover.examplevendor.localhost/sp/native/settings"))
        checkNotNull(ProgramStart.awaitScreen(activity, SETTINGS_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        assertEquals("plugin.mover", HomeServices.ScreenRepository.currentScreen()?.route)
        awaitText(activity, PasswordAndSecurityTest.PASSWORD)
        // The settings screen's title in the main screen's bar.
        val texts = awaitText(activity, "Einstellungen")
        assertTrue(texts.toString(), texts.containsAll(listOf("Konto", "Personen und Geschäftsdaten", PasswordAndSecurityTest.PASSWORD)))
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET /portal/psp/native/account-profiles") })
    }

    private companion object {
        const val SETTINGS_SCREEN = "de.talrato.profis.partner.plugin.mover.features.profile.settings.ProfileSettingsFragment"
    }
}

// The mover inbox's web page, from the login as MoverTest logs in (a class of its own, as the program keeps process-wide
// singletons): an inbox link ("inbox" of plugin.mover in the app data's link table) to the settings' inbox page
// (screen_paths' "inbox" on the mover web base) goes to the app's navigation service, whose mover inbox web handler
// opens the page in the inbox web view; its start updates the statistics from the stand-in, whose unread count shows on
// the mover bar's "Kunden".
class MoverInboxWebTest : ProgramStartTest() {

    @Test
    fun theInboxPagesLinkOpensTheInboxWebView() {
        backend.publishMoverStatistics("""{"unread_count":{"inbox":2}}""")
        val activity = ProgramStart.startAndLogIn(backend, MoverTest.MOVER_ACCOUNT)
        HomeServices.get().navigationService.navigate("https://mover.examplevendor.localhost/inbox")
        val web = ProgramStart.requireScreen(activity, INBOX_WEB_SCREEN)
        val page = ProgramStart.awaitPage(web.webView())
        val shown = page.getQueryParameter("redirect_uri") ?: page.toString()
        assertTrue(shown, shown.startsWith("https://mover.examplevendor.localhost/inbox"))
        awaitText(activity, "2")
        assertTrue(backend.requests.toString(), "GET /mover/sp/native/statistics" in backend.requests)
    }

    private companion object {
        const val INBOX_WEB_SCREEN = "de.talrato.profis.partner.plugin.mover.features.inbox.InboxWebViewFragment"
    }
}

// The mover's Prime tabs, from the login as MoverTest logs in (a class of its own, as the program keeps process-wide
// singletons): a link to a configured Prime tab's entry path ("prime_native_tabs" of plugin.mover in the app data's link
// table; the tabs of the settings' prime_native_tabs_configuration) goes to the app's navigation service, whose mover
// Prime tabs handler opens the Prime tabs screen with a tab for each configured one, on the link's tab, whose page loads
// the link.
class MoverPrimeTabsTest : ProgramStartTest() {

    @Test
    fun aPrimeTabsLinkOpensThePrimeTabsOnItsTab() {
        val activity = ProgramStart.startAndLogIn(backend, MoverTest.MOVER_ACCOUNT)
        HomeServices.get().navigationService.navigate("https://mover.examplevendor.localhost/prime/invoices")
        val tabs = ProgramStart.requireScreen(activity, PRIME_TABS_SCREEN)
        val layout = tabs.requireView().allViews().filterIsInstance<TabLayout>().single()
        ProgramStart.idleWhile { layout.tabCount < 2 || tabs.childFragmentManager.findFragmentByTag("f1") == null }
        assertEquals(listOf("Übersicht", "Rechnungen"), (0 until layout.tabCount).map { layout.getTabAt(it)?.text.toString() })
        assertEquals(1, layout.selectedTabPosition)
        val page = ProgramStart.awaitPage(checkNotNull(tabs.childFragmentManager.findFragmentByTag("f1")).webView())
        val shown = page.getQueryParameter("redirect_uri") ?: page.toString()
        assertTrue(shown, shown.startsWith("https://mover.examplevendor.localhost/prime/invoices"))
    }

    private companion object {
        const val PRIME_TABS_SCREEN = "de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs.PrimeNativeTabsFragment"
    }
}
