/*
 * Turns the Intent that launched the app into a deep-link URL string, or null. It checks the cases
 * in order and the first match wins: relaunch from history, then a push-message extra, then a VIEW
 * intent with data, then a VIEW shortcut. The push and VIEW paths strip the prefix through
 * UriUtils.
 */
package unnamed

import android.content.Intent
import androidx.core.net.toUri

/**
 * Extract url pointer for deep links
 */
fun Intent.extractDeepLink(): String? = when {
    (flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY -> {
        // launched from history, deep linking should not be handled
        null
    }
    // Checked before the VIEW case, so an intent that carries this extra and also has data takes
    // the push path and calls trackNotificationOpen.
    hasExtra("DEEP_LINK_URL") -> {
        trackNotificationOpen()
        extractNativePushMessageUrl(this)
    }
    isCalledViaDeepLink(this) -> {
        extractViewDeepLink(this)
    }
    // Checked after the deep-link case, so it only sees VIEW intents whose data is null.
    isCalledViaShortcut(this) -> {
        data?.toString()
    }
    else -> null
}

private fun extractNativePushMessageUrl(intent: Intent): String? =
    intent.getStringExtra("DEEP_LINK_URL")
        ?.toUri()
        ?.stripPlinkPrefix()
        ?.toString()

private fun isCalledViaDeepLink(intent: Intent): Boolean =
    intent.action == Intent.ACTION_VIEW
            && intent.data != null

private fun extractViewDeepLink(intent: Intent): String? =
    intent.data?.toString().also {
        // trackDeeplink receives the raw string, which may be null, before the prefix is stripped.
        trackDeeplink(it)
    }?.toUri()?.stripPlinkPrefix()?.toString()

private fun isCalledViaShortcut(intent: Intent): Boolean =
    intent.action == Intent.ACTION_VIEW
            && intent.extras?.containsKey("shortcut_type") ?: false

private fun android.net.Uri.stripPlinkPrefix(): android.net.Uri = UriUtils.stripPlinkPrefix(this)
