package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The sections of the craftsmen main-info form (RefreshScreens.RefreshScreen over ProfileEditState), in
 * the places its twin SearchScreenKt2.ScreenContent (EditCompanyState) puts its picture tile, name
 * field, description field and picture error.
 */

/** The profile picture tile. */
@Composable
internal fun TokenOverview(state: ProfileEditState) = TileScreen(state)

/** The company name field. */
@Composable
internal fun TokenDetails(state: ProfileEditState) = SearchScreen(state)

/** The company description field; an edit clears its error. */
@Composable
internal fun TokenModification(state: ProfileEditState, @Suppress("UNUSED_PARAMETER") scrollState: ScrollState) {
    val error = state.descriptionError.value
    OutlinedTextField(
        value = state.description.value,
        onValueChange = {
            state.description.value = it
            state.descriptionError.value = ""
        },
        modifier = Modifier.fillMaxWidth().heightIn(min = 110.dp).padding(horizontal = 16.dp),
        isError = error.isNotEmpty(),
        supportingText = if (error.isNotEmpty()) ({ Text(error) }) else null,
    )
}

/** The picture's validation error (set by the save), above the save button. */
@Composable
internal fun TokenOptions(state: ProfileEditState) {
    val error = state.imageError.value
    if (error.isNotEmpty()) {
        Text(
            text = error,
            modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
