package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * The empty-result banner of a filtered list, under the name the mover inbox's ErrorBanner calls it by
 * inside its AnimatedVisibility (StatusViewsKt): hands on to [NoResultsWithReset], whose reset line
 * runs [onRetry]. Beside the remote-config data class of the same name (other parameter types).
 */
@Composable
fun AnimatedVisibilityScope.BannerTypeRemote(content: InboxBannerState, onRetry: () -> Unit) =
    NoResultsWithReset(content, onRetry)(this)
