package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The request-review screen's link section, which ProfileSettingsScreen calls under the delete-account dialog's
 * flattened name: the review request link ([RequestReviewState.requestUrl]) with its learn-more icon
 * ([RequestReviewState.onReviewLinkInfoClick]).
 */
@Composable
fun DeleteAccountDialog(state: RequestReviewState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = state.requestUrl.value,
            style = LocalTypography.current.bodyMedium,
            color = LocalTheme.current.textPrimary,
            modifier = Modifier.weight(1f)
        )
        IconButton(onClick = state.onReviewLinkInfoClick) {
            Icon(Icons.Outlined.Info, contentDescription = null)
        }
    }
}
