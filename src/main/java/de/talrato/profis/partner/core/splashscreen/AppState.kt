package de.talrato.profis.partner.core.splashscreen

/**
 * What the splash screen's check of the login state reports through the view model's event
 * channel, next to the other splash screen events.
 */
sealed class AppState : SplashScreenEvent() {
    /** The login state is known; the splash screen goes on with it. */
    data object LoginOutcome : AppState()

    /** The login state could not be determined. */
    data object UnknownLoginOutcome : AppState()
}
