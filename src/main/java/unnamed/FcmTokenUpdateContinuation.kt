/*
 * Sends the device's push token to the backend after authentication, either patching an old token
 * to the current one or registering the current one. Both tokens are read from tokenStore only
 * when the mobile services plugin is enabled. Otherwise they are empty, and the function returns
 * without a network request. A successful call on either path clears oldFcmToken, so the next call
 * registers instead of patching. Coroutine cancellation is rethrown, and any other failure is
 * logged and swallowed.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun AuthenticationService.updateFcmToken(corScope: CoroutineScope) {
    if (!hasValidToken) return
    val context = requireNotNull(ApplicationHolder.application)
    val pluginSettings = (context as CoreServicesProvider).coreServices().mobileServices.current()
    // With the plugin disabled the token is empty, which stops the function at the emptiness check
    // below.
    val currentToken = if (pluginSettings.isEnabled()) tokenStore.fcmToken else {
        if (LogCategory.isEnabled(LogCategory.CORE)) logInfo("[AuthenticationService][updateFcmToken] getting currentToken is impossible without gms or hms")
        ""
    }
    val oldToken = if (pluginSettings.isEnabled()) tokenStore.oldFcmToken else {
        if (LogCategory.isEnabled(LogCategory.CORE)) logInfo("[AuthenticationService][updateFcmToken] getting oldToken is impossible without gms or hms")
        ""
    }
    if (currentToken.isEmpty()) return
    // Example: old "A" with current "B" patches. Old "" or old equal to current (both "A") falls
    // through to registration.
    if (oldToken.isNotEmpty() && currentToken != oldToken) {
        if (LogCategory.isEnabled(LogCategory.CORE)) logInfo("[AuthenticationService][updateFcmToken] patching device")
        try {
            authApi.updateDevice(DevicePatchBody(oldToken = oldToken, newToken = currentToken))
        } catch (unexpected: Throwable) {
            // Cancellation must propagate so the calling coroutine stops, instead of being treated
            // as a failed request.
            if (unexpected is CancellationException) throw unexpected
            if (LogCategory.isEnabled(LogCategory.CORE)) logInfoWithThrowable("[AuthenticationService][updateFcmToken] failed to patch device", unexpected)
            // A failed patch still clears the old token, so the next call registers instead.
            tokenStore.oldFcmToken = ""
            return
        }
        if (LogCategory.isEnabled(LogCategory.CORE)) logDebug("[AuthenticationService][updateFcmToken] patched device")
        tokenStore.oldFcmToken = ""
    } else {
        if (LogCategory.isEnabled(LogCategory.CORE)) logInfo("[AuthenticationService][updateFcmToken] posting device")
        try {
            val deviceBody = DevicePostBody(
                token = currentToken,
                deviceType = getStringRes(R.string.authentication_service_device_type_android)
            )
            if (LogCategory.isEnabled(LogCategory.CORE)) logInfo("[AuthenticationService][updateFcmToken] posting device body $deviceBody")
            authApi.registerDevice(deviceBody)
        } catch (unexpected: Throwable) {
            if (unexpected is CancellationException) throw unexpected
            if (LogCategory.isEnabled(LogCategory.CORE)) logInfoWithThrowable("[AuthenticationService][updateFcmToken] failed to register device", unexpected)
            // Unlike the patch path, a failed registration leaves oldFcmToken unchanged.
            return
        }
        if (LogCategory.isEnabled(LogCategory.CORE)) logDebug("[AuthenticationService][updateFcmToken] registered device")
        tokenStore.oldFcmToken = ""
    }
}
