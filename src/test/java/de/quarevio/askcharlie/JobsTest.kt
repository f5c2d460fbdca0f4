package de.quarevio.askcharlie

import android.net.Uri
import android.webkit.WebView
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The portal's jobs screen, where the login leads: each tab asks the backend for the partner's jobs of its stage (quotes,
// selection, ...) in the active product (the craftsmen profile of the account) and shows them as cards, the customer's
// name over the service; a tap on a card opens the job's page (its job_detail_url) in the app's web screen.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class JobsTest : ProgramStartTest() {

    @Test
    fun theJobsScreenShowsThePartnersJobsAndATapOpensTheJobsPage() {
        backend.publishJobs("quotation", """[
            {"enquiry_id":"e-1","product_code":"craftsmen","first_name":"Anna","last_name":"Berg","service_subtitle":"Bathroom tiling",
             "precise_updated_at":"2026-12-01T10:00:00Z","job_detail_url":"https://examplevendor.localhost/portal/jobs/e-1"},
            {"enquiry_id":"e-2","product_code":"mover","first_name":"Otto","last_name":"Kran","service_subtitle":"Moving house",
             "precise_updated_at":"2026-12-02T10:00:00Z"}]""")
        backend.publishJobs("selection", """[
            {"enquiry_id":"e-3","product_code":"craftsmen","first_name":"Clara","last_name":"Dorn","service_subtitle":"Roof repair",
             "precise_updated_at":"2026-12-03T10:00:00Z"}]""")
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ProgramStart.ACCOUNT)
        // The quotes tab shows its craftsmen job: not the mover's job, nor the job in selection (the next tab's).
        val texts = awaitText(activity, "Anna Berg")
        assertTrue(texts.toString(), "Bathroom tiling" in texts)
        assertFalse(texts.toString(), "Otto Kran" in texts || "Clara Dorn" in texts)
        assertTrue(backend.requests.toString(), "GET /portal/psp/inbox/native/jobs" in backend.requests)
        // A tap on the card opens the job's page in the web screen, for the app's display.
        activity.window.decorView.tapText("Anna Berg")
        val web = checkNotNull(ProgramStart.awaitScreen(activity, WEB_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        val page = Uri.parse(shadowOf(web.requireView().allViews().filterIsInstance<WebView>().first()).lastLoadedUrl)
        assertEquals("https://examplevendor.localhost/portal/jobs/e-1", page.buildUpon().clearQuery().build().toString())
        assertEquals("app", page.getQueryParameter("deviceoutput"))
    }

    private companion object {
        const val WEB_SCREEN = "de.talrato.profis.partner.pluginapi.webview.PluginWebFragment"
    }
}
