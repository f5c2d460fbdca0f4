/*
 * Sealed set of outcomes the splash screen can produce: a screen to show, a deeplink to open, or a
 * reason to close the app. The nullable deeplink fields carry an optional link onward to the login
 * or blocker screen.
 */
package de.talrato.profis.partner.core.splashscreen

import unnamed.Activation

sealed class SplashScreenEvent {
    data object WelcomeScreen : SplashScreenEvent()
    data class UnifiedBlockerScreen(val deeplink: String?) : SplashScreenEvent()
    data class NavigateDeeplink(val url: String) : SplashScreenEvent()
    data object CloseApp : SplashScreenEvent()
    data object CloseOnNoAvailableServices : SplashScreenEvent()
    data class UnifiedLoginScreen(
        val activation: Activation?,
        val deeplink: String? = null,
    ) : SplashScreenEvent()
}
