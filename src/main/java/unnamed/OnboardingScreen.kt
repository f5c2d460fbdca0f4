/*
 * Draws the onboarding screen as a full-size column anchored top-start: a bold headline, then
 * three tappable rows, each followed by a divider. The rows' clicks go to PrivacyLinkAction,
 * PrivacySettingsOpener and ClickAction(1), and colours and text style come from the title entries
 * of ColorKeys and LocalTypography.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Children stack from the top in call order, and each row overrides the start alignment with
 * CenterHorizontally.
 */
@Composable
fun OnboardingScreen() = Column(
    modifier = Modifier
        .fillMaxSize()
        .background(ColorKeys.title.current.background, RectangleShape),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // One line with an ellipsis: a headline too wide for the screen minus 30dp of padding (15dp
    // per side) is cut short with a trailing ellipsis instead of wrapping.
    Text(
        text = stringResource(R.string.onboarding_headline),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        color = ColorKeys.title.current.textColor,
        style = LocalTypography.title.current.displaySmall,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    Spacer(modifier = Modifier.height(16.dp))
    // remember keeps one handler instance across recompositions, so the clickable modifier gets
    // the same onClick each time instead of a new object.
    renderBadgedItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = remember { PrivacyLinkAction() })
            .align(Alignment.CenterHorizontally),
        title = stringResource(R.string.privacy_policy_link_title),
        iconRes = R.drawable.ic_open_in_browser
    )
    // Each divider is 1dp thick and inset 16dp on both sides, separating the row above it from the
    // next one.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        thickness = 1.dp,
        color = ColorKeys.title.current.divider
    )
    renderBadgedItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = remember { PrivacySettingsOpener() })
            .align(Alignment.CenterHorizontally),
        title = stringResource(R.string.privacy_settings_item),
        iconRes = R.drawable.ic_privacy_settings_open
    )
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        thickness = 1.dp,
        color = ColorKeys.title.current.divider
    )
    renderBadgedItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = remember { ClickAction(1) })
            .align(Alignment.CenterHorizontally),
        title = stringResource(R.string.onboarding_maybe_later),
        iconRes = R.drawable.ic_maybe_later
    )
    // The last divider closes the list, so the final row is underlined like the others.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        thickness = 1.dp,
        color = ColorKeys.title.current.divider
    )
}
