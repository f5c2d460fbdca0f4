package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Labels of the cookie consent screen (CookieConsentScreen). */
object ConsentTexts {
    /** The label of the button that continues with the consent ("Continue"). */
    val continueLabel: String
        @Composable get() = stringResource(R.string.button_continue)
}
