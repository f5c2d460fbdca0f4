package de.quarevio.askcharlie

import de.quarevio.askcharlie.ProgramStart.webView
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import java.util.Collections
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.AppServices2
import unnamed.FeatureArea
import unnamed.HomeServices

// The craftsmen plugin's way in, from the login: the account holds a craftsmen profile, so the login makes it the active
// profile and the portal's screen (the jobs screen) shows the craftsmen plugin's own part, its bottom bar. Its first tab,
// "Kunden", opens the jobs stack's page on the craftsmen web base, which the app data gives the craftsmen plugin's customer
// inbox: the inbox loads the partner's quoted pairs (its customers, with their unread counts and a key the app does not
// know) from the backend and, as there are customers, opens the
// customers page (with none it would open the page that fills the inbox), through the craftsmen web initializer with the
// session. Robolectric's web view loads no page, so the test reads the page's address.
class CraftsmenTest : ProgramStartTest() {

    @Test
    fun theCustomersTabOpensTheCustomerInboxWithTheBackendsCustomers() {
        backend.publishQuotedPairs("""[
            {"pair_id":"p-1","cursor":"c-1","consumer_name":"Jonas Weber","styled_service_information":"Kitchen fitting",
             "messenger_url":"https://examplevendor.localhost/craftsmen/messenger/conversation-1","updated_at":"2026-12-02T10:00:00Z",
             "unread_count":2,"first_contact_channel":"phone"}]""")
        val activity = ProgramStart.startAndLogIn(backend)
        assertEquals(FeatureArea.Craftsmen, AppServices2.getInstance().activeProfileService.state)
        // The craftsmen bar on the jobs screen: its four tabs, in their order.
        awaitApp { tabs(activity).isNotEmpty() }
        assertEquals(listOf("Kunden", "Prime", "Profil", "Finanzen"), tabs(activity))
        // "Kunden": the customer inbox asks the backend for the quoted pairs and, having a customer, opens the customers
        // page in the app (no other app is started).
        activity.window.decorView.tapText("Kunden")
        val page = ProgramStart.requireScreen(activity, CUSTOMERS_PAGE)
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/inbox/pairs/quoted" in backend.requests)
        // The logged-in partner's page loads through the craftsmen web initializer, which leads on to the customers page.
        val address = Uri.parse(shadowOf(page.webView()).lastLoadedUrl)
        assertEquals("http://localhost:18080/craftsmen/init", ProgramStart.withoutQuery(address))
        val customers = Uri.parse(address.getQueryParameter("redirect_uri"))
        assertEquals("https://craftsmen.examplevendor.localhost/inbox/customer", ProgramStart.withoutQuery(customers))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** The labels of the craftsmen bar's tabs among the tappable nodes on screen, in their order. */
    private fun tabs(activity: FragmentActivity): List<String> = activity.window.decorView.semanticsNodes()
        .filter { SemanticsActions.OnClick in it.config }
        .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        .filter { it in listOf("Kunden", "Prime", "Profil", "Finanzen") }

    private companion object {
        const val CUSTOMERS_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerWebViewFragment"
    }

    /** Runs the app's time in 100 ms steps until [done], 10 s at most. */
    private fun awaitApp(done: () -> Boolean) = ProgramStart.idleWhile(sleep = 20) { !done() }
}

// The craftsmen bar's "Profil" tab, from the same start as CraftsmenTest (a class of its own, as the program keeps
// process-wide singletons): the tab opens the profile stack's page on the craftsmen web base (/sp/native/stack/profile),
// which the app data gives the craftsmen plugin's profile overview (its handler key "profile_overview", the route whose
// other path is the craftsmen settings' profile_overview screen path, the link the profile's other pages put the overview
// beneath them by). The overview loads the partner's profile overview from the backend stand-in and shows its sections:
// the profile tile (the company's name and description) and the FAQ section with its answered questions' count.
class CraftsmenTabsTest : ProgramStartTest() {

    @Test
    fun theProfileTabOpensTheProfileOverviewWithTheServedProfile() {
        backend.publishCraftsmenProfileOverview(profileOverviewWith(""""faq_info":{"answered":3,"count":5,"navigation_url":"https://craftsmen.examplevendor.localhost/profile/faq"}"""))
        val activity = ProgramStart.openTheProfile(backend, ProgramStart.ACCOUNT)
        val overview = ProgramStart.awaitScreen(activity, PROFILE_OVERVIEW)
        assertTrue(activity.supportFragmentManager.fragments.toString(), overview != null)
        val texts = ProgramStart.awaitText(activity, "Weber Fliesen GmbH")
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/profile/overview" in backend.requests)
        assertTrue(texts.toString(), "Fliesen und Bäder aus einer Hand." in texts)
        // The FAQ section: its answered questions of all, as served.
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, listOf("Finished", "(3/5)")) >= 0)
        assertNull(shadowOf(activity).nextStartedActivity)
        // A profile-stack link handed while the profile stack shows (the services overview's) is pushed onto it.
        HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile/services")
        ProgramStart.requireScreen(activity, SERVICES_OVERVIEW)
    }

    private companion object {
        const val SERVICES_OVERVIEW = "de.talrato.profis.partner.plugin.craftsmen.features.serviceoverview.ServiceOverviewFragment"
        const val PROFILE_OVERVIEW = "de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.OverviewFragment"
    }
}
