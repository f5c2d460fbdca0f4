package de.quarevio.askcharlie

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// What the portal's remote configuration says takes effect on the start after the one that fetched it: the splash screen
// checks the configuration the app holds while the fetch of the new one runs beside it. The tests publish the portal's
// bundled configuration with one change, start the program, and start it again from the launcher (the process lives on).

/** Publishes the portal's bundled configuration files with its settings changed by [edit], for every app version. */
private fun backend.BackendStandIn.publishPortalSettings(edit: (String) -> String) {
    val files = File("src/main/assets/portal").listFiles()!!.associate { it.name to it.readText() }
    val settings = files.getValue("settings.production.json")
    val edited = edit(settings)
    check(edited != settings) { "the settings did not change" }
    publishConfiguration("portal", 1, files + ("settings.production.json" to edited))
}

// The message of the day: the configuration carries today's message, which the next start shows in a dialog on the splash
// screen; its "OK" leads on to the welcome screen and marks the message read, so the start after does not show it again.
class MessageOfDayTest : ProgramStartTest() {

    @Test
    fun theNextStartShowsTodaysMessageOnceBeforeTheWelcomeScreen() {
        val today = OffsetDateTime.now(ZoneId.of("Europe/Berlin"))
        backend.publishPortalSettings {
            it.replace("\"messages_of_day\": []", """"messages_of_day": [{"title":"Wartung","message":"Heute ab 22 Uhr ist das Portal nicht erreichbar.","timestamp":"$today"}]""")
        }
        val first = ProgramStart.startAtTheWelcomeScreen()
        assertEquals(null, ShadowDialog.getLatestDialog())

        val next = ProgramStart.startAgainFromTheLauncher(first)
        ProgramStart.idleWhile { ShadowDialog.getLatestDialog()?.isShowing != true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("no message of the day", dialog.isShowing)
        assertEquals("Wartung", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Heute ab 22 Uhr ist das Portal nicht erreichbar.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The start waits for the partner's "OK".
        assertTrue(next.supportFragmentManager.fragments.none { it.javaClass.name == ProgramStart.WELCOME_SCREEN })
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(next.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(next, ProgramStart.WELCOME_SCREEN) != null)

        val third = ProgramStart.startAgainFromTheLauncher(next)
        assertTrue(third.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(third, ProgramStart.WELCOME_SCREEN) != null)
        assertTrue("the read message showed again", ShadowDialog.getLatestDialog() === dialog)
    }
}

// A blocked app version: the configuration blocks this app's version for events partners (its list of events versions); a
// partner with an events profile logs in, and the next start stays on the splash screen, where an update has to take over: it
// goes on to no screen and fetches no account.
class BlockedVersionTest : ProgramStartTest() {

    @Test
    fun theNextStartOfABlockedVersionStaysOnTheSplashScreen() {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        val versionCode = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        backend.publishPortalSettings {
            it.replace("\"android_unsupported_versions_events\": \"\"", "\"android_unsupported_versions_events\": \"$versionCode\"")
        }
        val first = ProgramStart.startAndLogIn(backend, ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\""))
        val served = backend.requests.size

        val next = ProgramStart.startAgainFromTheLauncher(first)
        // The app's time runs 30 s.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(listOf(SPLASH_SCREEN), next.supportFragmentManager.fragments.map { it.javaClass.name })
        assertTrue(backend.requests.toString(), backend.requests.drop(served).none { it.contains("/account/native/account") })
    }

    private companion object {
        const val SPLASH_SCREEN = "de.talrato.profis.partner.core.splashscreen.SplashScreenFragment"
    }
}

// A logged-in partner's next start: the splash screen finds the session and hands on the default stack's page of the active
// profile's plugin, or, as no plugin but the portal builds its stacks on a root of its own, of the portal
// (/sp/native/stack/default), which the app data gives the portal's dashboard route: the jobs screen, where the login led,
// with the active profile's bar (the craftsmen bar) on it, not the page in the core's web view.
class LoggedInNextStartTest : ProgramStartTest() {

    @Test
    fun theNextStartOfALoggedInPartnerOpensTheJobsScreen() {
        val first = ProgramStart.startAndLogIn(backend)

        val next = ProgramStart.startAgainFromTheLauncher(first)
        assertTrue(next.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(next, ProgramStart.JOBS_SCREEN) != null)
        assertEquals(listOf(SPLASH_SCREEN, ProgramStart.JOBS_SCREEN), next.supportFragmentManager.fragments.map { it.javaClass.name })
        ProgramStart.awaitText(next, "Kunden")
    }

    private companion object {
        const val SPLASH_SCREEN = "de.talrato.profis.partner.core.splashscreen.SplashScreenFragment"
    }
}

// A link from outside, after the login: a mail's link to the craftsmen web base (the reviews overview, /profile/reviews,
// "profile_reviews_overview" of plugin.craftsmen in the app data) is a view intent that names no app; the device's package
// manager finds the app's main screen for it by the manifest's link filters. The partner opens it: the program starts with
// the link, and the splash leads the logged-in partner to the link's screen, the craftsmen reviews overview.
class OutsideLinkTest : ProgramStartTest() {

    @Test
    fun aMailsLinkToTheCraftsmenWebBaseStartsTheAppOnItsScreen() {
        val first = ProgramStart.startAndLogIn(backend)
        first.finish()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://craftsmen.examplevendor.localhost/profile/reviews"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val app = RuntimeEnvironment.getApplication()
        val found = checkNotNull(app.packageManager.resolveActivity(link, 0)) { "no app takes the link" }.activityInfo
        assertEquals(MainActivity::class.java.name, found.name)

        val next = Robolectric.buildActivity(MainActivity::class.java, Intent(link).setClassName(found.packageName, found.name)).setup().get()
        ProgramStart.requireScreen(next as FragmentActivity, REVIEWS_OVERVIEW)
    }

    private companion object {
        const val REVIEWS_OVERVIEW = "de.talrato.profis.partner.plugin.craftsmen.features.profile.reviewoverview.ReviewOverviewFragment"
    }
}
