package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The add-file icon in the share card's 48 dp icon box (decorative: no content description). */
private val shareCardIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_add_file),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
    )
}

/** The small spinner at the row's end while the picked files are processed. */
private val shareCardProgress: @Composable () -> Unit = {
    CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
}

/**
 * The share card's (ShareCardComposables' ShareCard) shared contents in the compiled form its
 * calls pass them: the icon box's content, and the content of the AnimatedVisibility that shows
 * while state.isProcessing is true.
 */
object ShareCardSingletons {
    @Suppress("UNCHECKED_CAST")
    val iconContent: (Composer, Int) -> Unit = { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (shareCardIcon as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    val trailingContent: (AnimatedVisibilityScope, Composer, Int) -> Unit = { _, composer, _ ->
        (shareCardProgress as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
