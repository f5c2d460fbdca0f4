/*
 * Renders a dialog card from a DialogConfig: an optional bold, centred title and an HTML-stripped
 * message, then a divider, then a row of one or two equal-width buttons. The caller owns whether
 * the dialog is shown and passes dismiss in; each button press runs the config's actions and may
 * call dismiss.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ActionDialog(
    modifier: Modifier = Modifier,
    config: DialogConfig,
    dismiss: () -> Unit,
) {
    // Padding comes before clip and background, so the 32dp side margins stay transparent and only
    // the inner area gets the rounded 8dp corners and the surface colour.
    Column(
        modifier = modifier
            .padding(horizontal = 32.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(LocalAppColors.current.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title and its 12dp spacer appear together only when a title is set, so a dialog
            // with only a message has no gap above it.
            config.title?.let {
                Text(it, modifier = Modifier.fillMaxWidth(), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                Spacer(Modifier.height(12.dp))
            }
            config.message?.let { HtmlStrippedText(it, textAlign = TextAlign.Center) }
        }
        Divider(thickness = 1.dp)
        // Intrinsic height lets the vertical divider between the buttons fill the row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
        ) {
            // Without secondary text, the primary button is the only child weighted 1f, so it
            // takes the full row width and no vertical divider is drawn.
            if (config.secondaryButtonText != null) {
                // A press runs the secondary action, then the optional closeOnButtonPress
                // callback, then dismiss, which runs on every press; remember is keyed on config
                // and dismiss, so the lambda is rebuilt when either changes.
                Surface(
                    modifier = Modifier.weight(1f),
                    onClick = remember(config, dismiss) {
                        { config.secondaryButtonAction(); config.closeOnButtonPress?.invoke(); dismiss() }
                    },
                    shape = RectangleShape,
                ) { SecondaryButtonContent(config) }
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                )
            }
            // Unlike the secondary button, this one dismisses only when primaryButtonClose is
            // true, and it does so before primaryButtonAction runs.
            Surface(
                modifier = Modifier.weight(1f),
                onClick = remember(config, dismiss) {
                    { if (config.primaryButtonClose) dismiss(); config.primaryButtonAction() }
                },
                shape = RectangleShape,
            ) { PrimaryButtonContent(config) }
        }
    }
}
