package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * Renders a row with an optional icon, a title, a subtitle and a toggle.
 *
 * @param modifier The layout modifier.
 * @param title The title; shown only when it has text.
 * @param subtitle State of the subtitle; shown only when it has text.
 * @param iconRes Resource ID of the icon; used before [iconUrl].
 * @param iconUrl Address of the icon.
 * @param checked State of the toggle.
 * @param enabled Whether the toggle is enabled.
 * @param onClick Called when the toggle is changed; null does nothing.
 */
@Composable
public fun showTitledDialog(
    modifier: Modifier,
    title: String,
    subtitle: State<String>,
    iconRes: Int? = null,
    iconUrl: String? = null,
    checked: State<Boolean>,
    enabled: Boolean,
    onClick: ((Boolean) -> Unit)?
) {
    // An icon shows when either source is given; when both are set, iconRes wins because the model
    // takes it first.
    val showIcon = iconRes != null || iconUrl != null
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (showIcon) {
                AsyncImage(
                    model = iconRes ?: iconUrl,
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically).size(18.dp),
                    colorFilter = ColorFilter.tint(LocalAppColors.current.onSurface)
                )
            }
            // Weight 1 lets the text take the width left after the icon, spacer and toggle. Its
            // semantics merge the children only when an icon is shown.
            Column(modifier = Modifier.weight(1f).semantics(mergeDescendants = showIcon) {}) {
                // An empty title adds no Text at all, so the subtitle moves up.
                if (TextChecks.hasText(title)) {
                    Text(
                        title,
                        color = LocalAppColors.current.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.titleLarge
                    )
                }
                // Reading the state inside this column makes a subtitle change recompose the
                // column.
                val text: String = subtitle.value
                if (TextChecks.hasText(text)) {
                    Text(
                        text,
                        color = LocalAppColors.current.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.titleMedium
                    )
                }
            }
            Spacer(modifier = Modifier.width(4.dp))
            val isChecked = checked.value
            // Remembered per onClick and checked, so the toggle keeps the same lambda across
            // recompositions until one of them changes.
            val localOnClick2 = remember(onClick, checked) {
                { it: Boolean -> if (onClick != null) onClick(it) }
            }
            // The toggle reports the new value through onClick; isChecked only changes once the
            // caller updates checked.
            ToggleSwitch(Modifier.align(Alignment.CenterVertically), isChecked, enabled, onCheckedChange = localOnClick2)
        }
    }
}
