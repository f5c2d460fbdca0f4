package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * [VideoScreen] in the compiled form of hand-written composable code (ViewInvoker, its recompose
 * lambda): explicit composer and change flags.
 */
object VideoScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(uiState: AddVideoState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { VideoScreen(uiState) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
