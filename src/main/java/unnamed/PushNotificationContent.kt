package unnamed

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.plugin.portal.PortalPlugin

/**
 * The push notification request screen of PushNotificationRequestFragment (Android 13 and later; below that the
 * fragment goes to the success link directly): it asks for the notification permission once shown and, whatever the
 * answer, goes on to [successUri] the way the fragment's pre-13 branch does.
 */
object PushNotificationContent {
    @Composable
    fun PushNotificationScreen(modifier: Modifier?, successUri: String) {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The partner has answered: the splash screen asks no more (hasSavedPushNotificationsRequestPermission).
            HomeServices.get().appPreferences.hasSavedPushNotificationsRequestPermission = true
            requireNotNull(PortalPlugin.plugin).fileStore.unregister(successUri)
        }
        LaunchedEffect(Unit) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        Box(modifier = (modifier ?: Modifier).fillMaxSize())
    }
}
