/*
 * Shows a full-screen, scrollable cookie consent page with a centred logo, a consent message
 * containing a link, and a full-width continue button. The link target is built by attaching
 * successUrl as a success parameter to cancelPath. When cancelPath is not given, the default is a
 * privacy settings path under the environment's base URL. Building that default throws unless the
 * current application exists and is a CoreHomeServicesProvider. The button runs a
 * PrivacyConsentAction built from successUrl.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

object CookieConsentScreen {

    @Composable
    fun CookieConsentBanner(
        modifier: Modifier = Modifier,
        successUrl: String,
        // Defaults to the cookie consent settings page below the configured base URL
        cancelPath: String = (requireNotNull(currentApplication()) as CoreHomeServicesProvider)
            .homeServices.config.environment.baseUrl + "portal/settings/privacy/cookie-consent/"
    ) {
        // Surface, text and link colours all come from the theme provided through LocalTheme, so
        // the page follows whatever theme encloses it.
        val theme = LocalTheme.current

        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(color = theme.surfaceColor, RectangleShape)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IconBox(
                painterResource(id = R.drawable.image_logo_no_payoff_png),
                contentDescription = "Company Logo",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(top = 32.dp)
                    .size(45.dp),
                tint = theme.textColor
            )
            Spacer(Modifier.size(48.dp))

            // Both strings are parsed as Uri before RedirectUriBuilder attaches successUrl to
            // cancelPath, and the combined Uri is turned back into a string for the message
            // resource.
            val prependedUrl = RedirectUriBuilder.appendSuccessUriParameter(
                Uri.parse(cancelPath),
                Uri.parse(successUrl)
            ).toString()

            val cookieDecisionText = getFormattedString(
                R.string.tracking_consent_message,
                prependedUrl
            )

            val spanStyle = SpanStyle(
                color = theme.textColor,
                textDecoration = TextDecoration.Underline
            )

            // The link is drawn underlined in the theme text colour through spanStyle, while the
            // theme link colour is passed separately, at 28 sp.
            cookieDecisionText.clickableUrlTextFromString(
                style = spanStyle,
                color = theme.linkColor,
                fontSize = 28.sp,
                onClick = { _, _ -> }
            )

            Spacer(modifier = Modifier.weight(1f))

            // Keyed on successUrl, so the same action instance survives recompositions and is
            // rebuilt only when successUrl changes.
            val clickAction = remember(successUrl) {
                PrivacyConsentAction(
                    successUrl
                )
            }

            PrimaryButton(
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                onClick = clickAction,
                content = { Text(text = ConsentTexts.continueLabel) }
            )
            Spacer(Modifier.padding(16.dp))
        }
    }

}
