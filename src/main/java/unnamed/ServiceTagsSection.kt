package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The profile overview's service tags section, drawn by ProfileContent. The selected tag, the
 * "more" flag and the tags sheet's flag are kept here unless the caller hands its own in
 * (ServiceListState has currentProfile, showServiceTagMoreButton, showServiceTagsBottomSheet).
 */
@Composable
internal fun ServiceTagsSection(
    modifier: Modifier,
    item: ServiceTags,
    onUrlAction: (String) -> Unit,
    currentProfile: MutableState<String> = remember { mutableStateOf("") },
    showMoreButton: MutableState<Boolean> = remember { mutableStateOf(false) },
    showBottomSheet: MutableState<Boolean> = remember { mutableStateOf(false) },
) = ProfileContent(modifier, item, onUrlAction, currentProfile, showMoreButton, showBottomSheet)
