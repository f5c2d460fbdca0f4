/*
 * Renders the add-video form from an AddVideoState. The text field writes each edit back into
 * newVideoUrl, and the save button passes its tap to onAddVideoClick. While isLoading is true,
 * both inputs are disabled and the button shows progress.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The screen for adding a video to the profile (IncludeNewVideoFragment): the video link field with
 * the add attempt's error under it, and the save button, which runs [AddVideoState.onAddVideoClick]
 * and shows progress while the video is being added.
 */
@Composable
fun VideoScreen(uiState: AddVideoState) {
    // An empty string means no error; the error flag and the supporting text below both test this
    // one value.
    val errorMessage = uiState.newVideoErrorMessage.value
    // Read once and shared by the field and the button, so both turn off together while adding.
    val isLoading = uiState.isLoading.value
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = stringResource(R.string.videos_message),
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = uiState.newVideoUrl.value,
            onValueChange = { uiState.newVideoUrl.value = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isLoading,
            placeholder = { Text(text = stringResource(R.string.craftsmen_video_hint)) },
            isError = errorMessage.isNotEmpty(),
            supportingText = if (errorMessage.isNotEmpty()) {
                { Text(text = errorMessage) }
            } else {
                // Null rather than an empty Text, so no supporting line is drawn without an error.
                null
            },
            singleLine = true,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Enabled only for a non-blank link when idle: a link of only spaces keeps it disabled, as
        // does any pending add.
        LoadingPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.button_save),
            onClick = uiState.onAddVideoClick,
            enabled = uiState.newVideoUrl.value.isNotBlank() && !isLoading,
            isLoading = isLoading,
        )
    }
}
