package unnamed

import androidx.compose.runtime.Composable

/** The portal's privacy agreement screen: the cookie banner whose acceptance opens [cookieConsentAcceptedUri]. */
@Composable
fun CookieConsentBanner(cookieConsentAcceptedUri: String) {
    CookieConsentScreen.CookieConsentBanner(successUrl = cookieConsentAcceptedUri)
}
