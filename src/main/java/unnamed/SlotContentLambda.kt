/*
 * Lays out optional top and middle slots side by side in a full-width row, then a divider in the
 * scheme's divider colour whenever any slot is present.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ColorScheme as ThemeColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
private fun SlotContentLambda(
    topContent: (@Composable () -> Unit)?,
    middleContent: (@Composable () -> Unit)?,
    bottomContent: (@Composable () -> Unit)?,
    contentState: ThemeColors,
    hostView: TextStyle,
){
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = when {
                // With both slots they are pushed apart; with only top it sits at the start; with
                // only middle, or neither, content sits at the end.
                topContent != null && middleContent != null -> Arrangement.SpaceBetween
                topContent != null -> Arrangement.Start
                else -> Arrangement.End
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            topContent?.let {
                // The hostView text style applies only to the top slot.
                ProvideTextStyle(hostView) {
                    it.invoke()
                }
            }
            middleContent?.invoke()
        }
        // The divider appears when any of the three slots is non-null, bottomContent included.
        if(topContent != null || middleContent != null || bottomContent != null) {
            HorizontalDivider(color = contentState.dividerColor)
        }
    }
}
