package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Card showing the profile image; clicking the card invokes the handler built from profileInfo.
 */
@Composable
fun AboutMeBottomSheet(profileInfo: ProfileInfo) {

    val title = stringResource(R.string.about_me_title)
    val subtitle = stringResource(R.string.about_me_subtitle)

    // Keyed on profileInfo, so a new handler is built only when the profile changes and is reused
    // across recompositions.
    val fullScreenImageHandler = remember(profileInfo) {
        OutvalueExtractor(profileInfo);
    }

    CardContent(
        title = title,
        subtitle = subtitle,
        onClick = fullScreenImageHandler) {


        // Display the profile image
        AuthenticatedImage(
            url = profileInfo.imageUrl,
            modifier = Modifier.fillMaxSize(),
            loading = {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(16.dp)
                )
            },
            error = { error ->
                Text(
                    text = error,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.error
                    ),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(16.dp)
                )
            },
            alignment = Alignment.Center,
            contentScale = ContentScale.FillHeight
        )
    }
}

/**
 * Nothing is rendered while the state holds null.
 */
@Composable
fun AboutMeTile(profileMainInfoState: State<ProfileInfo?>) {

    val profileInfo = profileMainInfoState.value ?: return

    // Only an explicit false hides the tile.
    if(profileInfo.isVisible == false){
        return
    }

    // About me Tile
    TextMessage(R.string.about_me)
    // The tile label is emitted before the background holding the card.
    TileBackground {
        AboutMeBottomSheet(profileInfo)
    }
}
