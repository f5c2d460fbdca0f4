package de.quarevio.askcharlie

import java.io.File
import java.time.Duration
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
class JobsTest {

    private val backend = BackendStandIn.fromAssets(File("src/main/assets"))

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Before
    fun prepareDevice() {
        backend.start()
        ProgramStart.prepareDevice()
    }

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

    /**
     * The texts the screens show once [text] is among them (the app's time runs 10 s at most). Each look lays the Compose
     * views out first, as a frame's draw does on a device: a list that changes its items (the jobs arriving) asks for a
     * new layout through its draw, which Robolectric's frames do not run.
     */
    private fun awaitText(activity: FragmentActivity, text: String): List<String> {
        val view = activity.window.decorView
        fun texts(): List<String> {
            view.allViews().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            return view.semanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        }
        var waited = 0
        while (text !in texts() && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return texts().also { assertTrue(it.toString(), text in it) }
    }

    private companion object {
        const val WEB_SCREEN = "de.talrato.profis.partner.pluginapi.webview.PluginWebFragment"
    }
}
