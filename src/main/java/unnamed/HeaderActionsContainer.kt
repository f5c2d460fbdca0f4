package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics

/** The tint of the conversation header's icons (the location pin) on the theme's surface. */
fun headerIconTint(scheme: ColorScheme): Color = scheme.onSurfaceVariant

/**
 * The padded row holding the conversation header's actions (ConversationHeader.kt's HeaderActions);
 * a row that is not [enabled] is marked disabled for accessibility.
 */
@Composable
fun HeaderActionsContainer(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .semantics { if (!enabled) disabled() }
                .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** The header actions' content: the conversation's title and distance (as the header shows them). */
@Composable
fun HeaderActionsContent(headerState: ConversationHeaderState) {
    ConversationHeaderContent(headerState)
}
