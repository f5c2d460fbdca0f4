package de.quarevio.askcharlie

import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppServices2
import unnamed.CustomerInfo
import unnamed.HomeServices
import unnamed.R

// Logging out, from the login: each plugin's settings screen ends with the core's account settings and their "Log out". A
// lessons partner gets there by the profile tab: the profile overview lists the partner's other tools (links the backend
// serves), among them the settings page, which the app data routes to the lessons plugin's settings screen. "Log out"
// ends the session in the app itself (its auth API has no logout call): the state turns logged out, the stored token and
// e-mail, the cookies and the web storage are cleared, a new push token is asked for, the kept account is reset and the
// configuration fetched again, and the app returns to the welcome screen.
class LogoutTest : ProgramStartTest() {

    @Before
    fun startFirebase() {
        // The push service the logout renews its token with (the device has Play services: PlayServicesStandIn): Firebase
        // as a device's process starts it, its libraries' components listed by the merged manifest and the app's
        // project values (a build's google-services values; placeholders here, the device has no network to Firebase).
        val context = RuntimeEnvironment.getApplication()
        val discovery = ServiceInfo().apply {
            packageName = context.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                listOf(
                    "com.google.firebase.datatransport.TransportRegistrar",
                    "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                    "com.google.firebase.messaging.FirebaseMessagingRegistrar",
                ).forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        }
        shadowOf(context.packageManager).addOrUpdateService(discovery)
        val options = FirebaseOptions.Builder()
            .setApplicationId("1:100000000000:android:0000000000000001")
            .setApiKey("AIza" + "0".repeat(35))
            .setProjectId("examplevendor-localhost")
            .build()
        FirebaseApp.initializeApp(context, options)
    }

    @Test
    fun logOutFromTheAccountSettingsLeadsToTheWelcomeScreen() {
        backend.publishLessonsProfileOverview(OVERVIEW)
        val activity = ProgramStart.startAndLogIn(backend, ACCOUNT)
        val preferences = AppServices2.getInstance().sharedPreferencesRepository
        assertNotNull(preferences.oAuthTokenData)
        assertEquals("4711", storedAccount()?.id)
        // Profil, then the settings link among the other tools, then the account settings' "Log out".
        awaitText(activity, "Profil")
        activity.window.decorView.tapText("Profil")
        awaitText(activity, SETTINGS)
        activity.window.decorView.tapText(SETTINGS)
        val logOut = activity.getString(R.string.account_settings_logout)
        awaitText(activity, logOut)
        // The settings screen's own load has reached the stand-in before the tap.
        ProgramStart.idleWhile { "GET /lessons/sp/native/v2/profile/settings/info" !in backend.requests }
        val requestsBefore = backend.requests.size
        val uncaught = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> uncaught += error }
        try {
            activity.window.decorView.tapText(logOut)
            // Back at the welcome screen, logged out: no session, no stored token or e-mail, and the stored account reset.
            assertNotNull(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, ProgramStart.WELCOME_SCREEN))
            assertFalse(HomeServices.get().authenticationService.hasSession())
            assertNull(preferences.oAuthTokenData)
            assertEquals("", preferences.loggedInUserEmail)
            // The account's reset runs after the rest (launched, not awaited): 5 s of the app's time at most.
            ProgramStart.idleWhile(50, 20) { storedAccount() != null }
            assertNull(storedAccount())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Nothing the logout started failed unhandled (on a device that ends the app).
        assertTrue(uncaught.joinToString { it.stackTraceToString() }, uncaught.isEmpty())
        // The backend hears of no logout (the auth API has no such call): after the tap the app only fetched the portal's
        // configuration again, as the logout reloads the settings for the logged-out app.
        val after = backend.requests.drop(requestsBefore)
        assertTrue(after.toString(), after.all { it.startsWith("GET /sp/plugin-configuration/portal/android/") })
        assertEquals(listOf("env.production.json", "settings.production.json"), after.map { it.substringAfterLast('/') })
    }

    /** The account the app keeps, read from its database off the main thread as the app reads it (the read fails while none is kept). */
    private fun storedAccount(): CustomerInfo? {
        var account: CustomerInfo? = null
        Thread { account = runCatching { HomeServices.get().authenticationService.sharedAuthToken }.getOrNull() }.apply { start(); join() }
        return account
    }

    private companion object {
        /** A partner's account with a lessons profile. */
        val ACCOUNT = ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"lessons\"")

        const val SETTINGS = "Konto und Einstellungen"

        /** The lessons profile overview: its header and, among the other tools, the settings page's link. */
        val OVERVIEW = """{"current_profile_id":"tutoring","items":[{"id":"header","order":1}],"header":{"id":"header","title":"Maths tutoring","description":"Secondary school and A levels"},"other_tools":{"items":[{"order":1,"icon_url":"","link_label":"$SETTINGS","link_url":"https://examplevendor.localhost/sp/native/settings"}]}}"""
    }
}
