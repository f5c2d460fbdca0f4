package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * The drawable of a settings / FAQ entry's icon key (FaqScreens' entryList), from the tree's key ->
 * drawable table [IconResources.iconResourceFor]; null for an unknown key (the row then shows no icon).
 */
@Composable
fun iconResource(iconKey: String): Painter? {
    val resId = IconResources.iconResourceFor(iconKey) ?: return null
    return painterResource(resId)
}
