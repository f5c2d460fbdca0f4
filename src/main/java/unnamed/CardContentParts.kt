package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * The label the compiled card row (CardContent's composer form) animates in after its content while it is
 * enabled: the content description as one line of text.
 */
class CardTextContent(private val contentDescription: String) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    /** The explicit-composer call hands on to the composable body below. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Label() }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Label() {
        Text(text = contentDescription, modifier = Modifier.padding(start = 8.dp), maxLines = 1)
    }
}

/**
 * The restart block of the compiled card row: recomposes CardContent with the arguments of the last
 * composition (the arrangement and alignment actually used) and its changed flags marked for a restart.
 */
class CardContentRestart(
    private val modifier: Modifier,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val verticalAlignment: Alignment.Vertical,
    private val enabled: Boolean,
    private val contentDescription: String,
    private val content: (RowScope, Composer, Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        CardContent(
            modifier,
            horizontalArrangement,
            verticalAlignment,
            enabled,
            contentDescription,
            content,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
