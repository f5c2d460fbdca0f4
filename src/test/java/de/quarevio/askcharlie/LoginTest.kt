package de.quarevio.askcharlie

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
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
