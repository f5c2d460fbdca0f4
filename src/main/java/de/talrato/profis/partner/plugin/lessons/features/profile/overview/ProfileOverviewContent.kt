/*
 * Compose content of the profile overview, written as an extension on ProfileOverviewFragment so
 * it can read the fragment's view model and refresh channel. It passes the view model's uiState to
 * ProfileScreen together with handler objects that each wrap the fragment.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import unnamed.GalleryDialogLauncher
import unnamed.OverviewAction
import unnamed.ProfileCallback
import unnamed.ProfileItemHandler
import unnamed.ProfileOverviewHandler
import unnamed.ProfileOverviewQueryHandler
import unnamed.ProfileScreen
import unnamed.ProfileUrlHandler

@Composable
internal fun ProfileOverviewFragment.ProfileOverviewContent() {
    // The scope is cancelled when this content leaves composition, and it is also a remember key,
    // so ProfileUrlHandler is rebuilt if the scope changes.
    val coroutineScope = rememberCoroutineScope()
    val uiState = viewModel.uiState
    // Each handler is remembered with the fragment as its key, so recompositions reuse the same
    // instances, and new ones are made only for another fragment instance.
    ProfileScreen(
        uiState = uiState,
        refreshChannel = refreshChannel,
        profileOverviewQueryHandler = remember(this) { ProfileOverviewQueryHandler(this) },
        galleryHandler = remember(this) { GalleryDialogLauncher(this) },
        profileUrlHandler = remember(this, coroutineScope) { ProfileUrlHandler(this, coroutineScope) },
        profileCallback = remember(this) { ProfileCallback(this, 0) },
        profileItemHandler = remember(this) { ProfileItemHandler(this) },
        profileOverviewHandler = remember(this) { ProfileOverviewHandler(this, 0) },
        profileComposableCallback = remember(this) { OverviewAction(this, 1) },
        profileArguments = null,
    )
}
