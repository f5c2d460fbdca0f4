package unnamed

import androidx.compose.runtime.Composable

/** The image gallery's pull-to-refresh screen, in the top-level form its fragment calls. */
@Composable
fun showPullRefresh(stateHolder: ImageUploadState) = UiComposables.showPullRefresh(stateHolder)
