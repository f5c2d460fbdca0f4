/*
 * Shows a full-width 80 dp row with a centred, tappable tooltip label, fading and expanding in
 * over 200 ms while hasValue accepts the URL state's value, and reversing that on exit.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun NavigationButton(navigationUrl: State<String?>) {
    // The same 200 ms tween drives both parts of the enter and of the exit transition, so each
    // pair runs in parallel.
    AnimatedVisibility(
        visible = hasValue(navigationUrl.value),
        modifier = Modifier.fillMaxWidth(),
        enter =
            fadeIn(tween(200)) +
                expandVertically(tween(200)),
        exit =
            fadeOut(tween(200)) +
                shrinkVertically(tween(200))
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(80.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clickableUrl receives a lambda, so the URL is read whenever it is invoked rather
            // than fixed at composition.
            val labelModifier =
                Modifier
                    .background(LocalAppShapes.current.medium)
                    .clickableUrl { navigationUrl.value }
                    .padding(2.dp)
            val text = getString(R.string.craftsmen_arbeitsbereich_tooltip_message)
            val themeColor = LocalAppColors.current.action
            // Builds the label from the tooltip string, colouring its bold substring with the
            // theme's action colour.
            val message =
                colorSubstring(
                    themeColor,
                    text,
                    getString(R.string.craftsmen_arbeitsbereich_tooltip_message_bold)
                )
            // The base text colour comes from textColor applied to the whole palette, not from the
            // action colour of the highlighted part.
            ClickableUrlTextLabel(
                text = message,
                style = LocalAppTypography.current.bodyLarge,
                color = textColor(LocalAppColors.current),
                textAlign = TextAlign.Center,
                modifier = labelModifier
            )
        }
    }
}
