/*
 * Draws a header section: a circular avatar image beside a single-line title, with a tappable
 * corner icon overlaid at the top end. The image source is a remembered text state that starts
 * empty and is reset to empty once when the section first enters composition. An effect object
 * built from the enabled flag of a composition local is registered through EffectHost.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.CornerButton as CornerIcon
import unnamed.FlagAction as EnabledEffect
import unnamed.LocalResumeFlag as LocalIsEnabled
import unnamed.LocalSupportContactSource as LocalTextSource
import unnamed.onResumeEffect as EffectHost

object TextInputSection {

    @Composable
    fun TextInputContent(modifier: Modifier = Modifier) {
        var text by remember { mutableStateOf("") }
        val textSource = LocalTextSource.current
        val enabled = LocalIsEnabled.current
        // Keyed on enabled, so a new EnabledEffect is built only when that flag changes.
        EffectHost(remember(enabled) { EnabledEffect(enabled) })
        // The Unit key runs this once per entry into composition, not on recomposition.
        LaunchedEffect(Unit) {
            text = ""
        }
        // wrapContentSize lets the box take only the size of its content.
        Box(modifier = modifier.wrapContentSize().background(LocalTheme.current.surface)) {
            Column {
                Spacer(Modifier.height(30.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An outline-colored 56 dp circle behind a 54 dp surface circle leaves a 1 dp
                    // ring around the image.
                    Box(
                        modifier = Modifier.size(56.dp).clip(CircleShape).background(LocalTheme.current.outline),
                        contentAlignment = Alignment.Center
                    ) {
                        Box(
                            modifier = Modifier.size(54.dp).clip(CircleShape).background(LocalTheme.current.surface),
                            contentAlignment = Alignment.Center
                        ) {
                            RemoteImage(text, null, Modifier.size(54.dp).clip(CircleShape))
                        }
                    }
                    // Ellipsis with maxLines 1 keeps a long title from wrapping past the row.
                    TextComposable(
                        text = stringResource(2131952546),
                        color = LocalTheme.current.onBackground,
                        fontWeight = FontWeights.Title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalTypography.current.bodyMedium
                    )
                }
            }
            // Declared after the Column inside the Box, so it draws above it; the tap action is
            // remembered once and kept across recompositions.
            CornerIcon(
                Modifier.size(52.dp).align(Alignment.TopEnd).clip(CircleShape)
                    .onTap(remember { CornerIconAction() })
            )
        }
    }
}
