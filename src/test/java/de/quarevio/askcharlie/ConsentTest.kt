package de.quarevio.askcharlie

import android.net.Uri
import android.webkit.WebView
import de.quarevio.askcharlie.ProgramStart.allViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

// The first start, as ProgramStart makes it but with no cookie consent saved yet: the consent page comes first, a web page
// of the portal (Robolectric's web view loads no page).
class ConsentTest : ProgramStartTest() {

    @Test
    fun firstStartOpensTheCookieConsentPageBeforeTheWelcomeScreen() {
        val activity = ProgramStart.startFromTheLauncher(consentSaved = false)
        // The splash screen leaves to the core's web page plugin, whose web view opens the cookie consent page.
        val page = ProgramStart.awaitScreen(activity, "de.talrato.profis.partner.pluginapi.webview.PluginWebFragment")
        assertTrue(activity.supportFragmentManager.fragments.toString(), page != null)
        val webView = page!!.requireView().allViews().filterIsInstance<WebView>().first()
        val url = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertTrue(url.toString(), url.path!!.endsWith("/portal/settings/privacy/cookie-consent/agreement"))
        // Once the consent is saved, the page leads on to the welcome screen.
        assertEquals("/portal/welcome", Uri.parse(url.getQueryParameter("success_uri")).path)
    }
}
