/*
 * Shows a number above a label in a column that takes a weighted share of its Row. The number
 * passes through toAnimatedNumber, and each change is animated. The new value slides up from below
 * while fading in, and the old value slides upward out of view while fading out.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
fun RowScope.StatisticNumber(initialNumberState: State<Int?>, text: String) {
    // Reading initialNumberState.value here subscribes this composable to that State, so every
    // change recomposes it and feeds toAnimatedNumber.
    val number = toAnimatedNumber(initialNumberState.value)

    // Weight 1 with fill splits the row width evenly among siblings of equal weight, and the
    // column fills its whole share.
    Column(
        modifier = Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A change of number starts the transition. Positive offsets move the entering
                // text up from one full height below, and negative ones move the leaving text up
                // by its own height.
                AnimatedContent(
                    targetState = number,
                    transitionSpec = ({ slideInVertically { it } + fadeIn() togetherWith fadeOut() + slideOutVertically { -it } }),
                        label = "StatisticNumberAnimation"
                    ) { targetState ->
                        Text(
                            text = "$targetState",
                                style = MaterialTheme.typography.headlineLarge,
                                color = MaterialTheme.colorScheme.textSecondary,
                                maxLines = 1
                                )
                    }

                // The label is centered and may wrap onto at most two lines.
                Text(
                    text = text,
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.textSecondary,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium,
                    )
            }
}
