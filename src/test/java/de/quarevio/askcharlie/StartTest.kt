package de.quarevio.askcharlie

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.R
import unnamed.HomeServices

// The program's start (ProgramStart), with the backend stand-in serving the bundled configuration on this machine: the
// splash screen leads to the welcome screen, which start.png shows afterwards (on a first start the consent pages, web
// pages, come first). The welcome screen's pager shows its pages above its buttons: a swipe leads from the first page
// (its picture) to the second, headed "Welcome".
class StartTest : ProgramStartTest() {

    @Test
    fun launcherStartLeadsFromTheSplashToTheWelcomeScreen() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        drawTheWindow(activity, System.getProperty("start.png", "target/start.png"))
        assertTrue(activity.supportFragmentManager.fragments.toString(),
            ProgramStart.awaitScreen(activity, ProgramStart.WELCOME_SCREEN) != null)
        // The plugins asked this machine's backend for their configuration.
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET /sp/plugin-configuration/portal/") })
        // The swipe: the pager scrolls by its width, to the second page.
        val pager = activity.window.decorView.semanticsNodes().first { SemanticsProperties.HorizontalScrollAxisRange in it.config }
        requireNotNull(pager.config[SemanticsActions.ScrollBy].action).invoke(pager.boundsInWindow.width, 0f)
        ProgramStart.awaitText(activity, activity.getString(R.string.rredirect_host_title))
    }
}

// The main window after the login, drawn as start.png is (to target/main.png): the top bar (the main screen's top view,
// the active craftsmen plugin's bar with the jobs screen's title), the jobs screen with the partner's job under it, and
// the craftsmen bottom bar along the window's bottom, none of them over another.
class MainWindowTest : ProgramStartTest() {

    @Test
    fun theJobsScreenShowsBetweenTheTopBarAndTheBottomBar() {
        backend.publishJobs("quotation", """[{"enquiry_id":"e-1","product_code":"craftsmen","first_name":"Anna","last_name":"Berg",
            "service_subtitle":"Bathroom tiling","precise_updated_at":"2026-12-01T10:00:00Z"}]""")
        val activity = ProgramStart.startAndLogIn(backend)
        ProgramStart.awaitText(activity, "Anna Berg")
        ProgramStart.awaitText(activity, "Kunden")
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        drawTheWindow(activity, "target/main.png")
        val content = activity.requireViewById<View>(android.R.id.content).boundsInWindow()
        val top = activity.requireViewById<View>(R.id.mainComposeView)
        val bottom = activity.requireViewById<View>(R.id.portalComposeView).boundsInWindow()
        fun bounds(view: View, text: String) = view.semanticsNodes()
            .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.boundsInWindow
        val title = activity.getString(R.string.startseite_jobs)
        val job = bounds(activity.window.decorView, "Anna Berg")
        assertEquals(content.top, top.boundsInWindow().top)
        assertTrue("$job under ${top.boundsInWindow()}", bounds(top, title).bottom <= top.boundsInWindow().bottom && top.boundsInWindow().bottom <= job.top)
        assertTrue("$job over $bottom", job.bottom <= bottom.top && bounds(activity.window.decorView, "Kunden").top >= bottom.top)
        assertEquals(content.bottom, bottom.bottom)
    }

    private fun View.boundsInWindow(): Rect = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
}

/** Draws [activity]'s window to the PNG file [path], as a device shows it. */
internal fun drawTheWindow(activity: FragmentActivity, path: String) {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

// The app data from the backend, from the program's start: the splash screen fetches the app data (api/app-settings) from
// the backend stand-in, and the app's links follow its routes from then on. The stand-in's app data gives the unified
// login ("unified_web_login" of plugin.portal) a path the bundled app data does not know, /portal/anmelden; a link to it,
// handed to the app's navigation on the welcome screen, opens the login.
class AppDataTest : ProgramStartTest() {

    @Test
    fun theStartFetchesTheAppDataWhoseRoutesTheLinksFollow() {
        val bundled = File("src/main/assets/app_data.json").readText()
        backend.publishAppData(bundled.replace("\"/portal/psp/unified/web/login\"", "\"/portal/psp/unified/web/login\", \"/portal/anmelden\""))
        val activity = ProgramStart.startAtTheWelcomeScreen()
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET /api/app-settings") })

        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/portal/anmelden")
        ProgramStart.requireScreen(activity, ProgramStart.LOGIN_PAGE)
    }
}
