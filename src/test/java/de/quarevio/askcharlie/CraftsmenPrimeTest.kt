package de.quarevio.askcharlie

import de.quarevio.askcharlie.ProgramStart.webView
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import java.time.Duration
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn

private const val PRIME_AREA_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.prime.PrimeAreaWebFragment"

/** The Prime tests' start: the logged-in partner taps the craftsmen bar's "Prime", which shows the Prime area's screen. */
private fun openThePrimeArea(backend: BackendStandIn): Pair<FragmentActivity, Fragment> {
    val activity = ProgramStart.startAndLogIn(backend)
    ProgramStart.awaitText(activity, "Prime")
    activity.window.decorView.tapText("Prime")
    return activity to ProgramStart.requireScreen(activity, PRIME_AREA_PAGE)
}

/**
 * The Prime [area]'s web view takes the craftsmen web initializer's redirect as a page's redirect (Robolectric's web view
 * loads no page): the web view and the redirect.
 */
private fun takeTheInitializersRedirect(area: Fragment): Pair<WebView, String> {
    val web = area.webView()
    val redirect = checkNotNull(Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("redirect_uri"))
    assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect))
    return web to redirect
}

// The craftsmen bar's "Prime" tab, from the same start as CraftsmenTest: the tab opens its stack's page on the craftsmen
// web base (/sp/native/stack/chats, the bar's second stack), which the app data gives the craftsmen plugin's prime root
// (its handler key "root_prime"). The root builds the prime dashboard's page from the craftsmen settings' prime_dashboard
// screen path on the plugin's web base and hands it to the first of its handlers that takes it: the prime web page
// (key "prime_web", the route of that path), a web view of the prime area. The logged-in partner's page loads through
// the craftsmen web initializer with the session, which leads on to the prime dashboard. Robolectric's web view loads no
// page, so the test reads the page's address.
class CraftsmenPrimeTest : ProgramStartTest() {

    @Test
    fun thePrimeTabOpensThePrimeDashboardPage() {
        val (activity, page) = openThePrimeArea(backend)
        val address = Uri.parse(shadowOf(page.webView()).lastLoadedUrl)
        assertEquals("http://localhost:18080/craftsmen/init", ProgramStart.withoutQuery(address))
        val dashboard = Uri.parse(address.getQueryParameter("redirect_uri"))
        assertEquals("https://craftsmen.examplevendor.localhost/prime", ProgramStart.withoutQuery(dashboard))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

}

// The Prime invoices, from the same start as CraftsmenPrimeTest (a class of its own, as the program keeps process-wide
// singletons): the Prime dashboard's page comes through the craftsmen web initializer, whose redirect the web view hands
// the app's web client as a page's redirect (Robolectric's web view loads no page). The dashboard's invoices link
// (the app data's "prime_invoice_web" of plugin.craftsmen), tapped in the page, goes through the same client: the Prime
// area keeps only its own pages, so the app hands the link on to the craftsmen plugin, whose prime invoice handler opens
// the invoices page in a craftsmen web screen stacked over the dashboard, loaded through the web initializer with the
// session; back leads to the dashboard again, and back on the dashboard on to the craftsmen jobs stack.
class CraftsmenPrimeInvoicesTest : ProgramStartTest() {

    @Test
    fun theDashboardsInvoicesLinkOpensTheInvoicesPage() {
        val (activity, area) = openThePrimeArea(backend)
        val (dashboard, redirect) = takeTheInitializersRedirect(area)
        // The tap on the dashboard's invoices link: the app takes it from the page and opens the invoices page.
        assertTrue(shadowOf(dashboard).webViewClient.shouldOverrideUrlLoading(dashboard, INVOICES_LINK))
        val invoices = ProgramStart.requireScreen(activity, CRAFTSMEN_WEB_PAGE)
        assertEquals(redirect, dashboard.url)
        val page = Uri.parse(shadowOf(invoices.webView()).lastLoadedUrl)
        assertEquals("http://localhost:18080/craftsmen/init", ProgramStart.withoutQuery(page))
        assertEquals("$INVOICES_LINK?deviceoutput=app", page.getQueryParameter("redirect_uri"))
        assertTrue(page.toString(), !page.getQueryParameter("access_token").isNullOrEmpty())
        assertNull(shadowOf(activity).nextStartedActivity)
        // Back: the Prime dashboard again, its page loaded anew through the initializer, whose redirect the test plays
        // again; back on the dashboard leads on to the craftsmen jobs stack (its requests inbox).
        activity.onBackPressedDispatcher.onBackPressed()
        takeTheInitializersRedirect(ProgramStart.requireScreen(activity, PRIME_AREA_PAGE))
        activity.onBackPressedDispatcher.onBackPressed()
        ProgramStart.requireScreen(activity, "de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsFragment")
    }

    private companion object {
        const val CRAFTSMEN_WEB_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.webview.CraftsmenWebViewFragment"
        const val INVOICES_LINK = "https://craftsmen.examplevendor.localhost/prime/invoices"
    }
}

// Back in the Prime area, from the same start as CraftsmenPrimeTest (a class of its own, as the program keeps process-wide
// singletons): the dashboard's page comes through the craftsmen web initializer's redirect, and the dashboard's quality
// factor link (the craftsmen settings' prime_quality_factor path), tapped in the page, loads in the area's own web view.
// The partner presses back: the area's screen, the content the main screen shows, takes it and leads from the quality
// factor page to the dashboard (its home, the settings' prime_dashboard path on the craftsmen web base); back on the
// dashboard leads on to the craftsmen jobs stack (/sp/native/stack/jobs on the web base), whose requests inbox shows.
class CraftsmenPrimeBackTest : ProgramStartTest() {

    @Test
    fun backLeadsFromAPrimePageToTheDashboardAndOnToTheJobs() {
        val (activity, area) = openThePrimeArea(backend)
        val web = takeTheInitializersRedirect(area).first
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, QUALITY_LINK))
        awaitUrl(web, QUALITY_LINK)
        // Back on the quality factor page: the dashboard, in the same screen.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitUrl(web, "https://craftsmen.examplevendor.localhost/prime")
        assertSame(area, ProgramStart.awaitScreen(activity, PRIME_AREA_PAGE))
        // Back on the dashboard: the craftsmen jobs stack.
        activity.onBackPressedDispatcher.onBackPressed()
        ProgramStart.requireScreen(activity, REQUESTS_INBOX)
        assertTrue(activity.supportFragmentManager.fragments.toString(), activity.supportFragmentManager.fragments.none { it.javaClass.name == PRIME_AREA_PAGE })
    }

    /** Runs the app's time until [web] shows [url] (10 s at most). */
    private fun awaitUrl(web: WebView, url: String) {
        ProgramStart.idleWhile { web.url != url }
        assertEquals(url, web.url)
    }

    private companion object {
        const val REQUESTS_INBOX = "de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsFragment"
        const val QUALITY_LINK = "https://craftsmen.examplevendor.localhost/prime/quality"
    }
}

// The native Prime dashboard: its link (/prime/dashboard on the craftsmen web base; the route "prime_dashboard" of
// plugin.craftsmen, on the Prime tab's stack), handed to the app as a page hands it, goes to the craftsmen handler
// (PrimeDashboardDestination), which shows the Prime dashboard screen; it loads the dashboard from the backend stand-in and
// shows its activity discount.
class CraftsmenPrimeDashboardTest : ProgramStartTest() {

    @Test
    fun thePrimeDashboardLinkShowsTheServedDashboard() {
        backend.craftsmenProfilePages.publishPrimeDashboard("""{
            "statistic":{"start_date":"2026-11-01","end_date":"2026-11-30","pair_count":12,"quote_count":9,"confirmed_contact_count":4,"won_order_count":3},
            "activity_discount":{"description":"Ihr Aktivitätsrabatt","discount_in_percent":2.5,"max_discount_in_percent":5.0},
            "quality_discount":{"description":"Ihr Qualitätsrabatt","discount_in_percent":1.0,"max_discount_in_percent":5.0},
            "confirmed_contact_url":"https://craftsmen.examplevendor.localhost/prime/contacts",
            "confirmed_contact_statistics_url":"https://craftsmen.examplevendor.localhost/prime/contacts",
            "quality_factor_url":"https://craftsmen.examplevendor.localhost/prime/quality",
            "quality_discount_url":"https://craftsmen.examplevendor.localhost/prime/quality",
            "fee_center_url":"https://craftsmen.examplevendor.localhost/prime/fees",
            "prime_faq_url":"https://craftsmen.examplevendor.localhost/prime/faq"}""")
        val activity = ProgramStart.startAndLogIn(backend)
        unnamed.HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/prime/dashboard")
        ProgramStart.requireScreen(activity, "de.talrato.profis.partner.plugin.craftsmen.features.prime.dashboard.PrimeDashboardFragment")
        ProgramStart.awaitText(activity, "Ihr Aktivitätsrabatt")
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/prime/dashboard" in backend.requests)
    }
}
