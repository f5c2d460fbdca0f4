package unnamed

import androidx.compose.runtime.Composable

/**
 * The social media links screen (SocialMediaFragment): [screenContent], the URL inputs with their submit
 * button under pull-to-refresh.
 */
@Composable
fun SocialMediaScreen(
    uiState: ProfileOverviewSocialLinksState,
    onSubmit: () -> Unit,
    onRefresh: () -> Unit,
) = screenContent(uiState, onSubmit, onRefresh)
