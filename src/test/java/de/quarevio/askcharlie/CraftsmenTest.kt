package de.quarevio.askcharlie

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppServices2
import unnamed.FeatureArea

// The craftsmen plugin's way in, from the login: the account holds a craftsmen profile, so the login makes it the active
// profile and the portal's screen (the jobs screen) shows the craftsmen plugin's own part, its bottom bar. (Its tabs
// open the plugin's stacks by links on the craftsmen API's base URL, here the backend stand-in's plain http address,
// which the app's link rules count as outside the app, so the test stops at the bar.)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class CraftsmenTest : ProgramStartTest() {

    @Test
    fun aCraftsmanSeesTheCraftsmenBarOnTheJobsScreen() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ProgramStart.ACCOUNT)
        assertEquals(FeatureArea.Craftsmen, AppServices2.getInstance().activeProfileService.state)
        // The craftsmen bar on the jobs screen: its four tabs, in their order.
        awaitApp { tabs(activity).isNotEmpty() }
        assertEquals(listOf("Kunden", "Prime", "Profil", "Finanzen"), tabs(activity))
    }

    /** The labels of the craftsmen bar's tabs among the tappable nodes on screen, in their order. */
    private fun tabs(activity: FragmentActivity): List<String> = activity.window.decorView.semanticsNodes()
        .filter { SemanticsActions.OnClick in it.config }
        .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        .filter { it in listOf("Kunden", "Prime", "Profil", "Finanzen") }

    /** Runs the app's time in 100 ms steps until [done], 10 s at most. */
    private fun awaitApp(done: () -> Boolean) {
        var waited = 0
        while (!done() && waited < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited++
        }
    }
}
