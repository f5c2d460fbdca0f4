package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.quarevio.askcharlie.R

/**
 * The videos overview's add section (PullRefreshScreen3), under the video list: a button that adds a
 * video while fewer than [VideoListState.videoLimit] are shown, else reports the limit; the add
 * attempt's error message under it when there is one.
 */
@Composable
internal fun showSecondSection(stateHolder: VideoListState) {
    Column(modifier = Modifier.fillMaxWidth()) {
        OutlinedButton(
            onClick = {
                if (stateHolder.videos.value.size < stateHolder.videoLimit) stateHolder.onAddVideo()
                else stateHolder.onAddLimitReached()
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.videos_message))
        }
        val error = stateHolder.addErrorMessage.value
        if (error.isNotEmpty()) {
            Text(
                text = error,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
