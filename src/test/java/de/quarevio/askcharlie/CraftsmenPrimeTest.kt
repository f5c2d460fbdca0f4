package de.quarevio.askcharlie

import android.net.Uri
import android.webkit.WebView
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The craftsmen bar's "Prime" tab, from the same start as CraftsmenTest: the tab opens its stack's page on the craftsmen
// web base (/sp/native/stack/chats, the bar's second stack), which the app data gives the craftsmen plugin's prime root
// (its handler key "root_prime"). The root builds the prime dashboard's page from the craftsmen settings' prime_dashboard
// screen path on the plugin's web base and hands it to the first of its handlers that takes it: the prime web page
// (key "prime_web", the route of that path), a web view of the prime area. The logged-in partner's page loads through
// the craftsmen web initializer with the session, which leads on to the prime dashboard. Robolectric's web view loads no
// page, so the test reads the page's address.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class CraftsmenPrimeTest : ProgramStartTest() {

    @Test
    fun thePrimeTabOpensThePrimeDashboardPage() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ProgramStart.ACCOUNT)
        ProgramStart.awaitText(activity, "Prime")
        activity.window.decorView.tapText("Prime")
        val page = checkNotNull(ProgramStart.awaitScreen(activity, PRIME_AREA_PAGE)) { activity.supportFragmentManager.fragments.toString() }
        val address = Uri.parse(shadowOf(page.requireView().allViews().filterIsInstance<WebView>().first()).lastLoadedUrl)
        assertEquals("http://localhost:18080/craftsmen/init", address.buildUpon().clearQuery().build().toString())
        val dashboard = Uri.parse(address.getQueryParameter("redirect_uri"))
        assertEquals("https://craftsmen.examplevendor.localhost/prime", dashboard.buildUpon().clearQuery().build().toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private companion object {
        const val PRIME_AREA_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.prime.PrimeAreaWebFragment"
    }
}
