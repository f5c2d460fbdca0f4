package de.quarevio.askcharlie

import de.quarevio.askcharlie.ProgramStart.webView
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.CorePluginServices
import unnamed.HomeServices
import unnamed.R

// The lessons plugin's top bar, from the program's start: a partner whose account has a lessons profile logs in; a link
// to a customer's overview (customer_overview_native in the app data, the engagement's public id after customer-overview)
// opens the lessons customer overview, which fetches the engagement's customer from the lessons backend and loads the
// overview's page. Once the page has loaded, the overview puts its toolbar up: the up arrow and, as the toolbar's
// content, the customer. The main screen draws the active plugin's top bar, the lessons plugin's, which shows that
// content after its title: the customer's name, in the main screen's bar above the overview.
class LessonsTopBarTest : ProgramStartTest() {

    @Test
    fun theLessonsTopBarShowsTheCustomerOverviewsToolbarContent() {
        backend.publishLessonsCustomer("eng-1", "Anna Schmidt")
        backend.publishLessonsCustomer("eng-2", "Ben Weber")
        val activity = ProgramStart.startAndLogIn(backend, LessonsTest.ACCOUNT)
        ProgramStart.awaitText(activity, "Profil")
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/lessons/customer-overview/eng-1")
        val overview = ProgramStart.requireScreen(activity, LessonsCustomersTest.CUSTOMER_OVERVIEW)
        val page = overview.webView()
        // The page has loaded: the overview puts its toolbar up, the customer as its content.
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        val toolbar = CorePluginServices.current().toolbarController.state
        // The main screen's top bar (its Compose view, apart from the screens') shows the customer's name once fetched.
        val bar = activity.requireViewById<View>(R.id.mainComposeView)
        fun barTexts() = bar.semanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        ProgramStart.idleWhile { "Anna Schmidt" !in barTexts() }
        assertTrue(toolbar.value.isVisible && toolbar.value.showUpArrow && toolbar.value.customContent != null)
        // The bar's row: the plugin's title (the fallback, as the page names none), then the overview's customer.
        assertEquals(listOf(LessonsPlugin.requirePlugin().title, "Anna Schmidt"), barTexts())
        assertEquals(listOf("GET /lessons/sp/native/v2/customer-overview/eng-1/customer-information"), backend.requests.filter { it.contains(" /lessons/") })
    }
}
