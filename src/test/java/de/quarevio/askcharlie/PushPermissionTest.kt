package de.quarevio.askcharlie

import android.Manifest
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A start on which the app may not yet post notifications (Android 13 and later), as ProgramStart makes it but with the
// notification permission not granted: the splash screen puts the portal's push notification request page
// (portal/sp/native/settings/request-push-notifications, its success link the welcome page) before the welcome screen.
// The native request screen asks the system for the permission; once the user allows it, the welcome screen shows.
class PushPermissionTest : ProgramStartTest() {

    @Test
    fun aStartWithoutTheNotificationPermissionAsksForItBeforeTheWelcomeScreen() {
        val activity = ProgramStart.startFromTheLauncher(consentSaved = true, notificationsAllowed = false)
        val screen = ProgramStart.awaitScreen(activity, PUSH_REQUEST_SCREEN)
        assertNotNull(activity.supportFragmentManager.fragments.toString(), screen)
        // The screen asks the system for the permission to post notifications.
        val request = checkNotNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The user allows it in the system's dialog, which answers the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The request's success link: the welcome screen, in the request screen's place.
        assertNotNull(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, ProgramStart.WELCOME_SCREEN))
        assertTrue(activity.supportFragmentManager.fragments.none {
            it.javaClass.name == PUSH_REQUEST_SCREEN && it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        })
    }

    private companion object {
        const val PUSH_REQUEST_SCREEN = "de.talrato.profis.partner.plugin.portal.feature.pushnotificationrequest.PushNotificationRequestFragment"
    }
}

// The notification permission is asked once: a start without it, as in PushPermissionTest, shows the push notification
// request, and the user refuses the permission in the system's dialog; the welcome screen follows. The next start from the
// launcher, the permission still not granted, goes to the welcome screen without asking again.
class PushPermissionAskedOnceTest : ProgramStartTest() {

    @Test
    fun aRefusedPermissionIsNotAskedForAgainOnTheNextStart() {
        val activity = ProgramStart.startFromTheLauncher(consentSaved = true, notificationsAllowed = false)
        assertNotNull(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, PUSH_REQUEST_SCREEN))
        val request = checkNotNull(shadowOf(activity).lastRequestedPermission)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNotNull(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, ProgramStart.WELCOME_SCREEN))

        val next = ProgramStart.startAgainFromTheLauncher(activity)
        assertNotNull(next.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(next, ProgramStart.WELCOME_SCREEN))
        assertTrue(next.supportFragmentManager.fragments.toString(), next.supportFragmentManager.fragments.none { it.javaClass.name == PUSH_REQUEST_SCREEN })
        assertEquals(null, shadowOf(next).lastRequestedPermission)
    }

    private companion object {
        const val PUSH_REQUEST_SCREEN = "de.talrato.profis.partner.plugin.portal.feature.pushnotificationrequest.PushNotificationRequestFragment"
    }
}
