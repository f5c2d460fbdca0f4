package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource

/** A chevron that points down when collapsed and up when expanded (as DropdownUi's chevron turns). */
object ChevronIcon {
    val instance: ChevronIcon get() = this

    /** Explicit-composer form: expanded, modifier, content description. */
    fun render(expanded: Boolean, modifier: Modifier?, contentDescription: String?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Image(
                painter = painterResource(R.drawable.bl_ui_icon_chevron),
                contentDescription = contentDescription,
                modifier = (modifier ?: Modifier).rotate(if (expanded) 270f else 90f),
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
