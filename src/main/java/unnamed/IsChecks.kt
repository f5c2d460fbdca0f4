package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import java.time.Instant

// The checks written as extensions elsewhere, in the plain-function and property forms their
// callers also use.

fun isRetryable(error: Throwable?): Boolean = error.isRetryable()

@get:JvmName("isRetryableValue")
val Throwable?.isRetryable: Boolean get() = isRetryable()

fun isFragmentActive(fragment: Fragment): Boolean = fragment.isFragmentActive()

fun isYesterday(instant: Instant): Boolean = instant.isYesterday()

fun isToday(instant: Instant): Boolean = instant.isToday()

fun isWithinLastWeek(instant: Instant): Boolean = instant.isWithinLastWeek()

fun isExternalSource(appLink: AppLink<*>): Boolean = appLink.isExternalSource()

@get:JvmName("isExternalSourceValue")
val AppLink<*>.isExternalSource: Boolean get() = isExternalSource()

fun isExternalAppLink(appLink: AppLink<*>): Boolean = appLink.isExternalAppLink()

@get:JvmName("isExternalAppLinkValue")
val AppLink<*>.isExternalAppLink: Boolean get() = isExternalAppLink()

internal fun isSupportedFileType(uri: Uri): Boolean = uri.isSupportedFileType()

/** Whether the app logs (on unless under the unit tests), as DebugFlags.isLoggingEnabled. */
fun isLoggingEnabled(): Boolean = BuildFlags.DEBUG

/** Whether the app runs as a debug build (not under the unit tests). */
fun isDebug(): Boolean = BuildFlags.DEBUG

/** Whether two bitmap config codes are the same (0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE). */
fun isSameConfig(config: Int, other: Int): Boolean = config == other

/** Whether debug logging is on (not under the unit tests). */
fun isDebugLoggingEnabled(): Boolean = BuildFlags.DEBUG

@get:JvmName("isDebugLoggingEnabledValue")
val isDebugLoggingEnabled: Boolean get() = BuildFlags.DEBUG

/** Whether the core logs, as CoreLoggingConfig.isCoreLoggingEnabled(). */
val isCoreLoggingEnabled: Boolean get() = CoreLoggingConfig.isCoreLoggingEnabled()

/** A device made by Google (the in-app update flow runs only there). */
fun isGoogleDevice(deviceInfo: DeviceInfo): Boolean = deviceInfo.manufacturer.equals("Google", ignoreCase = true)

/** Android 13 (T) or later: the runtime notification permission exists. */
fun isAtLeastT(): Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
