/*
 * Draws a one-line status row: a title that acts as a link only when the action has an onClick,
 * followed by either a badge or a tappable hint. The badge takes precedence, so a hint appears
 * only when no badge is set. Either trailing item sits 12dp after the title.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun StatusMessage(
    modifier: Modifier,
    state: NamedAction,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When onClick is null the title is neither clickable nor link-coloured, so the two
        // onClick checks must stay in step.
        Text(
            text = state.title,
            modifier =
                Modifier.weight(1f)
                    .throttleClickableIf(
                        enabled = state.onClick != null,
                        onClick = { state.onClick?.invoke() },
                    ),
            style = MaterialTheme.typography.bodyMedium,
            color =
                if (state.onClick != null) {
                    Colors.linkText(MaterialTheme.colorScheme)
                } else {
                    Colors.primaryText(MaterialTheme.colorScheme)
                },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        val badge = state.badge
        if (badge != null) {
            Spacer(modifier = Modifier.width(12.dp))
            BadgeViews.Badge(badge)
        } else {
            val hint = state.hint
            if (hint != null) {
                ErrorHint(hint)
            }
        }
    }
}

/**
 * Declared on RowScope so it can only be placed inside a row. Tapping its fixed string runs
 * hint.onClick.
 */
@Composable
fun RowScope.ErrorHint(hint: Hint) {
    Spacer(modifier = Modifier.width(12.dp))
    Text(
        modifier = Modifier.throttleClickable(onClick = { hint.onClick() }),
        text = stringResource(2131952332),
        style = MaterialTheme.typography.bodyMedium,
        color = Colors.actionText(MaterialTheme.colorScheme),
    )
}
