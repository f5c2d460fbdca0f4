/*
 * Shows a one-row empty-state strip with a divider beneath it. The row holds a tappable chip made
 * of a rotated refresh icon and the `locations_empty` label, both in the theme's primary color.
 * Tapping the chip runs a `FilterGroupAddAction` (imported as `RetryAction`) built around the
 * `retryAction` state. Shapes, colors and text style come from the `shapesKey`, `colorsKey` and
 * `colorsLocalKey` composition locals, so the composable must run under providers for them.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip as clipShape
import androidx.compose.ui.draw.rotate as rotateBy
import unnamed.FilterGroupAddAction as RetryAction
import unnamed.LocalShapes as shapesKey
import unnamed.LocalTheme.colorsKey
import unnamed.LocalTypography.colorsLocalKey

class EmptyStateContent2(val retryAction: EnquiryFilterState) {

    @Composable
    fun EmptyStateContent2() {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `clipShape` comes before `rippleClickable`, so the ripple is bounded by the item
                // shape. The 4dp padding follows the click modifier, so that inset still counts as
                // touch area.
                Row(
                    modifier = Modifier.clipShape(shapesKey.current.itemShape)
                        .rippleClickable(remember(retryAction) { RetryAction(retryAction) })
                        .padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null `contentDescription` marks the icon as decorative, so accessibility
                    // services read only the label.
                    IconBox(
                        painter = resDrawable(R.drawable.ic_refresh),
                        modifier = Modifier.rotateBy(45.0f).size(16.dp),
                        tint = colorsKey.current.primary,
                        contentDescription = null
                    )
                    SpacerComposable(modifier = Modifier.width(8.dp))
                    Text(
                        modifier = Modifier,
                        color = colorsKey.current.primary,
                        text = resString(R.string.locations_empty),
                        style = colorsLocalKey.current.labelLarge
                    )
                }
            }
            HorizontalDivider(color = colorsKey.current.dividerColor())
        }
    }
}
