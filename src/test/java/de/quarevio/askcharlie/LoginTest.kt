package de.quarevio.askcharlie

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.HomeServices

// The login, from the program's start: "Log in" on the welcome screen opens the unified login, a web page of the portal
// (the sign-in service itself is not here; Robolectric's web view loads no page, so the test speaks as the page's script
// does). The page hands the app the authorization code; the app exchanges it with its PKCE verifier for tokens and fetches
// the account, both from the backend stand-in, and opens the jobs screen, where the portal leads a logged-in partner.
class LoginTest : ProgramStartTest() {

    @Test
    fun logInFromTheWelcomeScreenLeadsToTheJobsScreen() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        val page = ProgramStart.logIn(activity, backend, ProgramStart.ACCOUNT)
        // The login page: the portal's, with a PKCE challenge, for the app's display.
        assertTrue(page.toString(), page.path!!.endsWith("/portal/psp/unified/web/login"))
        assertEquals("S256", page.getQueryParameter("code_challenge_method"))
        assertTrue(page.toString(), !page.getQueryParameter("code_challenge").isNullOrEmpty())
        assertEquals("app", page.getQueryParameter("deviceoutput"))
        // Logged in: the code went to the token endpoint, the account was fetched, and the jobs screen shows (its own
        // requests, the jobs lists, follow: JobsTest).
        assertTrue(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, ProgramStart.JOBS_SCREEN) != null)
        assertTrue(HomeServices.get().authenticationService.hasSession())
        assertEquals(
            listOf("POST /portal/psp/oauth/token", "GET /portal/psp/account/native/account"),
            backend.requests.filter { it.contains(" /portal/psp/") }.distinct().take(2),
        )
    }
}

// The activation blocker, from the program's start: a partner logged in, whose account is not activated yet (the backend
// stand-in serves it with is_activated false), opens a mail's link to his jobs (the portal's dashboard). The program starts
// with it, and the splash sends him to the activation page (portal/psp/unified/web/activation/pending with the link as
// its deeplink, "blocker" of plugin.portal in the app data), which the portal's blocker handler shows as the blocker
// screen, asking him to confirm his e-mail address (the account's). The screen reloads the account every ten seconds;
// "Send again" has the stand-in send the activation mail to the account's address once more (a snack bar tells so); once the
// stand-in's account is activated, the blocker opens the link: the jobs screen.
class ActivationBlockerTest : ProgramStartTest() {

    @Test
    fun theBlockerWaitsForTheActivationAndThenOpensTheLink() {
        ProgramStart.startAndLogIn(backend).finish()
        backend.publishAccount(ProgramStart.ACCOUNT.replace("\"is_activated\":true", "\"is_activated\":false"))

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://examplevendor.localhost/dashboard"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val next = Robolectric.buildActivity(MainActivity::class.java, link).setup().get() as FragmentActivity
        ProgramStart.requireScreen(next, BLOCKER)
        ProgramStart.awaitText(next, "Please confirm your e-mail address partner@examplevendor.localhost to continue.")
        next.window.decorView.tapText("Send again")
        fun resent() = next.window.decorView.allViews().any { it is TextView && it.isShown && it.text.toString() == "The e-mail has been sent again." }
        ProgramStart.idleWhile { !resent() }
        assertTrue(resent())
        assertEquals(listOf("partner@examplevendor.localhost"), backend.resentActivationMails)
        val fetched = backend.requests.count { it == "GET /portal/psp/account/native/account" }

        backend.publishAccount(ProgramStart.ACCOUNT)
        ProgramStart.requireScreen(next, ProgramStart.JOBS_SCREEN)
        assertTrue(backend.requests.toString(), backend.requests.count { it == "GET /portal/psp/account/native/account" } > fetched)
        assertTrue(next.supportFragmentManager.fragments.none { it.javaClass.name == BLOCKER && it.isResumed })
    }

    private companion object {
        const val BLOCKER = "de.talrato.profis.partner.plugin.portal.feature.blocker.UnifiedBlockerFragment"
    }
}
