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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import coil3.compose.AsyncImagePainter
import unnamed.AvatarClickAction as OutvalueExtractor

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

// The names this file reads, handed on to the profile's own fields and the shared composables.
/** The about-me card's image: the profile picture. */
private val ProfileInfo.imageUrl: String get() = pictureUrl

/** The tile is hidden (false) while the profile has no picture to show. */
private val ProfileInfo.isVisible: Boolean? get() = pictureUrl.isNotBlank()

/** The tile card without a border state of its own (no border). */
@Composable
private fun TileBackground(content: @Composable ColumnContentScope.() -> Unit) =
    unnamed.TileBackground(Modifier, remember { mutableStateOf<Any?>(null) }, content)

/** The card: title and subtitle over a 200 dp image area holding [content]; a tap runs [onClick]. */
@Composable
private fun CardContent(title: String, subtitle: String, onClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        Text(text = subtitle, style = MaterialTheme.typography.bodyMedium)
        Box(modifier = Modifier.fillMaxWidth().height(200.dp), content = content)
    }
}

/** The image's failed load shown as its error message. */
@Composable
private fun Text(text: AsyncImagePainter.State.Error, style: TextStyle, modifier: Modifier) =
    Text(text = text.result.throwable.message.orEmpty(), style = style, modifier = modifier)
