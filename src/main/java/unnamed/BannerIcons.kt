package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The banner's icons: its action button shows the shared close icon. */
object BannerIcons {
    val actionIcon: @Composable () -> Unit = {
        Icon(imageVector = CloseIcons.getCloseIcon(), contentDescription = null)
    }
}
