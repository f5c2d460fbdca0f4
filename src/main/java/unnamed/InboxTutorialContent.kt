package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.shared.material3.composables.components.videoplayer.data.Video

/**
 * Composable displaying video tutorial about long press behavior in inbox.
 */
internal val inboxTutorialLambda: @Composable () -> Unit =
  {
    val modifier = Modifier
      .padding(start = 16.dp, end = 16.dp, bottom = 10.dp)
      .aspectRatio(0.91525424f)
      .clip(RoundedCornerShape(16.dp))
      .padding(bottom = 3.dp)
      .shadow(
        elevation = 3.dp,
        shape = RoundedCornerShape(16.dp),
        clip = true
      )
    val application = requireNotNull(currentApplication())
    val filePath = (application as CoreHomeServicesProvider)
      .findServiceLocator()
      .remoteAssets
      .remoteContent()
      .strings["inbox_tutorial_longpress"]
      .orEmpty()
    VideoPlayer(
      modifier,
      Video(filePath, Video.Source.FILE),
      true,
      false,
      null,
      null,
      null,
    )
  }
