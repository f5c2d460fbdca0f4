/*
 * Shows a full-screen blocker built around the user's email, with the address set in bold inside
 * the message. BlockerScreen only takes the email out of the optional CustomerInfo and passes it
 * to Content. Content lays out six elements in a ConstraintLayout as one centered column, each
 * placed below the previous one. The resend button sends its tap to BlockerViewModel.resendEmail,
 * and the logout button records an analytics event before ending the portal session.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import de.talrato.profis.partner.plugin.portal.PortalPlugin

/** The blocker screen for the portal's current customer: [Content] with its email (empty without one). */
@Composable
fun BlockerScreen(
    viewModel: BlockerViewModel,
    portalSettings: CustomerInfo?,
) {
    // A null CustomerInfo and a null email both become an empty string, so Content never receives
    // null.
    Content(viewModel, portalSettings?.email.orEmpty())
}

/**
 * Colors and typography come from the current LocalColors and LocalTypography values.
 */
@Composable
fun Content(
    viewModel: BlockerViewModel,
    userEmail: String,
) {

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColors.current.background)
    ) {
        // Each top is linked to the previous element's bottom, giving the chain logo, emailLogo,
        // hint, message, button, logout, so reordering elements means relinking those tops.
        val (
            logo, emailLogo, hint, message, button, logout
        ) = createRefs()

        val colors = LocalColors.current
        val typography = LocalTypography.current

        // The padding comes before the height in the chain, so this element is 80dp tall overall:
        // 48dp of space above a 32dp image.
        Image(
            modifier = Modifier
                .constrainAs(logo) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 48.dp)
                .fillMaxWidth()
                .height(32.dp),
            painter = painterResource(
                R.drawable.ic_logo_monochrome
            ),
            contentDescription = "Examplo Logo",
        )

        // Tinted with the theme's primary color; 23dp of padding plus a 48dp height make the
        // element 71dp tall below the logo.
        Image(
            modifier = Modifier
                .constrainAs(emailLogo) {
                    top.linkTo(logo.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 23.dp)
                .fillMaxWidth()
                .height(48.dp),
            painter = painterResource(
                R.drawable.ic_worklow_emailblocker_logo
            ),
            contentDescription = "E-Mail Logo",
            colorFilter = ColorFilter.tint(colors.primary),
        )

        Text(
            modifier = Modifier
                .constrainAs(hint) {
                    top.linkTo(emailLogo.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 32.dp),
            text = stringResource(R.string.workflow_emailblocker_pp_header_label),
            style = typography.headline,
            color = colors.titleText,
            fontWeight = FontWeight.Bold
        )

        Text(
            modifier = Modifier
                .constrainAs(message) {
                    top.linkTo(hint.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(start = 23.dp, top = 8.dp, end = 23.dp),
            text = buildAnnotatedString {
                val text = stringResource(R.string.workflow_emailblocker_pp_subline)
                // The placeholder is replaced literally rather than through String.format, so only
                // the exact sequence %1s in the resource is swapped for the email.
                val replaced = text.replace("%1s", userEmail)
                append(replaced)
                val beginningIndex = replaced.indexOf(userEmail)
                val endIndex = beginningIndex + userEmail.length
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), beginningIndex, endIndex)
            },
            style = typography.body,
            color = colors.bodyText,
            textAlign = TextAlign.Center
        )

        // The whole full-width, 52dp-high row takes the tap, not only the label.
        Box(
            modifier = Modifier
                .constrainAs(button) {
                    top.linkTo(message.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(52.dp)
                .clickable { viewModel.resendEmail() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.workflow_emailblocker_pp_submit),
                style = typography.label,
                color = colors.actionText
            )
        }

        // Placed directly below the resend button with no top padding, at the same 52dp height.
        Box(
            modifier = Modifier
                .constrainAs(logout) {
                    top.linkTo(button.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .height(52.dp)
                .clickable {
                    // Track the logout, then end the session
                    Analytics.trackEvent("pp_email_blocker_logout", null)
                    PortalPlugin.instance().session.logout()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.workflow_emailblocker_pp_logout),
                style = typography.label,
                color = colors.actionText
            )
        }
    }
}
