package de.quarevio.askcharlie

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import de.quarevio.askcharlie.ProgramStart.webView
import java.io.File
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import de.talrato.profis.partner.pluginapi.contact.ContactsDialogFragment
import unnamed.HomeServices
import unnamed.R

// Password and security, from the login: each plugin's settings screen ends with the core's account settings, the
// settings the backend serves with the account's profiles (its title and items, each a title and the url it opens). A
// lessons partner gets there by the profile tab: the profile overview lists the partner's other tools, among them the
// settings page, which the app data routes to the lessons plugin's settings screen. A tap on the served "Passwort und
// Sicherheit" item opens its url, the portal's password and security page ("password_and_security" of plugin.portal in
// the app data's link table), whose screen lists the password settings and the account's deletion. "Password settings"
// opens the password page on the web base, with the native page as its success (its banner) and its cancel address.
class PasswordAndSecurityTest : ProgramStartTest() {

    @Test
    fun theServedPasswordSettingOpensThePasswordAndSecurityScreen() {
        // Profil, then the settings link among the other tools: the account settings show the served title and items.
        val activity = openTheLessonsAccountSettings(backend)
        val texts = awaitText(activity, PASSWORD)
        assertTrue(texts.toString(), texts.containsAll(listOf("Konto", "Personen und Geschäftsdaten", PASSWORD)))
        assertTrue(backend.requests.toString(), "GET /portal/psp/native/account-profiles" in backend.requests)
        // A tap on the served password item opens the password and security screen.
        activity.window.decorView.tapText(PASSWORD)
        assertNotNull(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, PASSWORD_AND_SECURITY_SCREEN))
        val screen = awaitText(activity, activity.getString(R.string.password_settings))
        assertTrue(screen.toString(), screen.containsAll(listOf(activity.getString(R.string.member_area), activity.getString(R.string.account_settings))))
        // "Password settings" opens the password page on the web base, which returns to this screen when done or cancelled.
        activity.window.decorView.tapText(activity.getString(R.string.password_settings))
        val page = activity.awaitWebPage()
        assertEquals("https://examplevendor.localhost/portal/psp/settings/web/password", ProgramStart.withoutQuery(page))
        assertEquals("$NATIVE_PASSWORD_AND_SECURITY/banner/success", page.getQueryParameter("success_uri"))
        assertEquals(NATIVE_PASSWORD_AND_SECURITY, page.getQueryParameter("cancel_uri"))
    }

    internal companion object {
        const val PASSWORD_AND_SECURITY_SCREEN = "de.talrato.profis.partner.plugin.portal.feature.dataprivacy.PasswordAndSecurityFragment"

        /** A partner's account with a lessons profile. */
        val ACCOUNT = ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"lessons\"")

        const val SETTINGS = "Konto und Einstellungen"
        const val PASSWORD = "Passwort und Sicherheit"
        const val NATIVE_PASSWORD_AND_SECURITY = "https://examplevendor.localhost/portal/psp/settings/native/password-and-security"

        /** The lessons profile overview: its header and, among the other tools, the settings page's link. */
        val OVERVIEW = """{"current_profile_id":"tutoring","items":[{"id":"header","order":1}],"header":{"id":"header","title":"Maths tutoring","description":"Secondary school and A levels"},"other_tools":{"items":[{"order":1,"icon_url":"","link_label":"$SETTINGS","link_url":"https://examplevendor.localhost/sp/native/settings"}]}}"""

        /** The account's profiles for the lessons product: its account settings, their title and items. */
        val PROFILES = """{"settings":{"title":"Konto","items":[
            {"title":"Personen und Geschäftsdaten","url":"https://examplevendor.localhost/portal/psp/settings/web/business-data"},
            {"title":"$PASSWORD","subtitle":"","url":"$NATIVE_PASSWORD_AND_SECURITY"}]}}"""
    }
}

// Account deletion, from the login: on the password and security screen (reached as in PasswordAndSecurityTest: Profil,
// the settings link among the other tools, the served "Passwort und Sicherheit" item of the account settings the backend
// serves), the "Account settings" row opens the account's deletion page (portal/psp/settings/web/account/deletion on the
// environment's base url) in the web view, where the partner asks for the deletion and confirms it.
class AccountDeletionTest : ProgramStartTest() {

    @Test
    fun theAccountSettingsRowOpensTheAccountDeletionPage() {
        val activity = openTheLessonsAccountSettings(backend)
        awaitText(activity, PasswordAndSecurityTest.PASSWORD)
        activity.window.decorView.tapText(PasswordAndSecurityTest.PASSWORD)
        assertNotNull(ProgramStart.awaitScreen(activity, PasswordAndSecurityTest.PASSWORD_AND_SECURITY_SCREEN))
        // "Account settings" opens the deletion page on the web base.
        awaitText(activity, activity.getString(R.string.account_settings))
        activity.window.decorView.tapText(activity.getString(R.string.account_settings))
        // The page on the web base, asked for in the app's output (the web view adds deviceoutput=app to what it loads).
        val page = activity.awaitWebPage()
        assertEquals("https://examplevendor.localhost/portal/psp/settings/web/account/deletion", ProgramStart.withoutQuery(page))
        assertEquals("app", page.getQueryParameter("deviceoutput"))
    }
}

// The lessons settings' own rows, from the login: the lessons settings the backend stand-in serves name the profile setting
// items (profile_setting_items: each an id, a label and a path on the lessons web); the lessons settings screen, reached as
// in PasswordAndSecurityTest (Profil, the settings link among the other tools), shows them as its rows above the account
// settings. A tap on a row opens its path on the lessons web base, which the app data routes: the notification settings
// page opens in the lessons web view (as LessonsWebPageTest), its page loaded through the lessons web initializer.
class LessonsSettingsRowsTest : ProgramStartTest() {

    @Test
    fun theServedProfileSettingItemsShowAsRowsAndOpenTheirPages() {
        backend.publishConfiguration("lessons", 1, configuration(
            """[{"id":"notification_settings","label":"Benachrichtigungen","path":"lessons/settings/notifications"},
                {"id":"calendar","label":"Kalender","path":"lessons/settings/calendar"}]"""))
        val activity = openTheLessonsAccountSettings(backend)
        val texts = awaitText(activity, "Kalender")
        assertTrue(texts.toString(), texts.containsAll(listOf("Benachrichtigungen", "Kalender", PasswordAndSecurityTest.PASSWORD)))
        // The row's tap opens its path on the lessons web base: the lessons notification settings page.
        activity.window.decorView.tapText("Benachrichtigungen")
        val page = ProgramStart.awaitPage(ProgramStart.requireScreen(activity, LessonsWebPageTest.LESSONS_WEB_SCREEN).webView())
        assertEquals(LessonsWebPageTest.NOTIFICATIONS_LINK, Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon().clearQuery().build().toString())
    }

    /** The bundled lessons configuration with [items] as its profile setting items. */
    private fun configuration(items: String): Map<String, String> = File("src/main/assets/lessons").let { assets ->
        val settings = Json.parseToJsonElement(File(assets, "settings.production.json").readText()).jsonObject
        mapOf(
            "env.production.json" to File(assets, "env.production.json").readText(),
            "settings.production.json" to JsonObject(settings + ("profile_setting_items" to Json.parseToJsonElement(items))).toString(),
        )
    }
}

// The version overview, from the account settings (reached as in PasswordAndSecurityTest): ten taps in a row on the
// version line at the foot of the account settings open the version overview (the app's own, internal and external
// parts).
class VersionOverviewTest : ProgramStartTest() {

    @Test
    fun tenTapsOnTheVersionLineOpenTheVersionOverview() {
        val activity = openTheLessonsAccountSettings(backend)
        awaitText(activity, PasswordAndSecurityTest.PASSWORD)
        val version = activity.window.decorView.semanticsNodes().first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("Version ") } == true
        }
        repeat(10) { requireNotNull(version.config[SemanticsActions.OnClick].action).invoke() }
        val overview = awaitDialog(activity, "de.talrato.profis.partner.pluginapi.screen.versionoverview.VersionOverviewDialogFragment")
        frames(30)
        val shown = overview.requireView().rootView.menuTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("ACME", "Internal", "External")))
    }
}

/** A lessons partner's account settings, from the login: "Profil", then the settings link among the other tools. */
private fun openTheLessonsAccountSettings(backend: BackendStandIn, profiles: String = PasswordAndSecurityTest.PROFILES): FragmentActivity {
    backend.publishLessonsProfileOverview(PasswordAndSecurityTest.OVERVIEW)
    backend.publishAccountProfiles("lessons", profiles)
    val activity = ProgramStart.openTheProfile(backend, PasswordAndSecurityTest.ACCOUNT)
    awaitText(activity, PasswordAndSecurityTest.SETTINGS)
    activity.window.decorView.tapText(PasswordAndSecurityTest.SETTINGS)
    return activity
}

/** The page the app's web screen loads, once it has asked for one. */
private fun FragmentActivity.awaitWebPage(): Uri {
    val web = checkNotNull(ProgramStart.awaitScreen(this, MoverTest.WEB_SCREEN)) { supportFragmentManager.fragments.toString() }
    return ProgramStart.awaitPage(web.webView())
}

// The support's contacts, from the login: the portal's contacts link (portal/contacts on the web base, "contacts" of
// plugin.portal in the app data), as a page hands it to the app's navigation, opens the contacts dialog over the jobs
// screen: the portal settings' contact title and hours, and a row for each of the partner's product areas, headed by
// the area's name, with the support's phone number and mail. A tap on the number opens the phone's dialer with the number to call.
class ContactsTest : ProgramStartTest() {

    @Test
    fun theContactsLinkShowsTheSupportsContactsWhoseNumberOpensTheDialer() {
        val app = RuntimeEnvironment.getApplication()
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("tel")
        })
        val activity = ProgramStart.startAndLogIn(backend)

        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/portal/contacts")
        // The dialog, shown by the screen on top (the jobs screen's own fragments).
        fun dialog() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { it is ContactsDialogFragment && it.isResumed }
        ProgramStart.idleWhile { dialog() == null }
        val window = checkNotNull(dialog()) { activity.supportFragmentManager.fragments.toString() }.requireView().rootView
        ProgramStart.idleWhile { window.semanticsNodes().none { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "0000 000000" } == true } }
        val texts = window.semanticsNodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        assertEquals(listOf("Support", "Mon-Fri 8-18", "Craftsmen", "0000 000000", "support@localhost"), texts)

        window.tapText("0000 000000")
        val dial = checkNotNull(shadowOf(activity).nextStartedActivity)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+490000000000", dial.dataString)
    }
}

// The portal's own screens by their links, from the login: the data privacy overview, the privacy settings (with the
// success link the settings' openers give), the account's removal, the tutorials' overview, the inbox tutorial (the link
// the debug menu's "Inbox Tutorial" opens) and the profiles screen (a spinner while it hands over), each a portal key in
// the app data's link table, are handed in turn to the app's navigation service, as a page hands them: each opens its
// native screen.
class PortalScreenLinksTest : ProgramStartTest() {

    @Test
    fun eachLinkOpensItsPortalScreen() {
        val activity = ProgramStart.startAndLogIn(backend)
        val portal = "https://examplevendor.localhost/portal"
        for ((path, screen, text) in listOf(
            Triple("data-privacy-overview", "dataprivacy.DataPrivacyOverviewFragment", "Privacy settings"),
            Triple("settings/privacy/cookie-consent?success_uri=$portal/psp/settings/native/data-privacy/overview", "privacysettings.PrivacySettingsFragment", "All set"),
            Triple("settings/privacy/account_deletion", "removeaccount.RemoveAccountFragment", "Not your e-mail address?"),
            Triple("tutorial/overview", "tutorials.overview.TutorialOverviewFragment", "Chats"),
            Triple("tutorial/inbox", "tutorials.inbox.TutorialInboxFragment", "Your inbox"),
            Triple("profiles", "profilesoverview.ProfilesOverviewFragment", null),
        )) {
            HomeServices.get().navigationService.navigate("$portal/$path")
            ProgramStart.requireScreen(activity, "de.talrato.profis.partner.plugin.portal.feature.$screen")
            text?.let { awaitText(activity, it) }
        }
    }
}

// The data privacy overview from the lessons account settings, from the login: the settings page (as in
// PasswordAndSecurityTest) lists the item the backend stand-in serves with the overview's url; its tap opens the data
// privacy overview (data_privacy_overview, single-top on the profile stack whose root the lessons overview is).
class LessonsDataPrivacyOverviewTest : ProgramStartTest() {

    @Test
    fun theServedItemOpensTheDataPrivacyOverview() {
        val activity = openTheLessonsAccountSettings(backend, """{"settings":{"title":"Konto","items":[
            {"title":"Datenschutz-Zentrale","url":"https://examplevendor.localhost/portal/psp/settings/native/data-privacy/overview"}]}}""")
        awaitText(activity, "Datenschutz-Zentrale")
        activity.window.decorView.tapText("Datenschutz-Zentrale")
        ProgramStart.requireScreen(activity, "de.talrato.profis.partner.plugin.portal.feature.dataprivacy.DataPrivacyOverviewFragment")
        awaitText(activity, "Privacy settings")
    }
}

// Back from password and security, from the login: the craftsmen settings page (reached by its link, as in
// CraftsmenProfileSettingsTest) lists the portal's password and security page among its entries; its tap opens that
// screen, stacked on the profile stack, and back leads to the craftsmen settings page again.
class CraftsmenPasswordAndSecurityBackTest : ProgramStartTest() {

    @Test
    fun backLeadsToTheCraftsmenSettings() {
        backend.craftsmenProfilePages.publishSettingEntries("""[{"title":"${PasswordAndSecurityTest.PASSWORD}","navigation_url":"${PasswordAndSecurityTest.NATIVE_PASSWORD_AND_SECURITY}"}]""")
        val activity = ProgramStart.startAndLogIn(backend)
        HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile/settings")
        ProgramStart.requireScreen(activity, SETTINGS_PAGE)
        awaitText(activity, PasswordAndSecurityTest.PASSWORD)
        activity.window.decorView.tapText(PasswordAndSecurityTest.PASSWORD)
        ProgramStart.requireScreen(activity, PasswordAndSecurityTest.PASSWORD_AND_SECURITY_SCREEN)
        activity.onBackPressedDispatcher.onBackPressed()
        ProgramStart.requireScreen(activity, SETTINGS_PAGE)
    }

    private companion object {
        const val SETTINGS_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.settings.ProfileSettingsFragment"
    }
}
