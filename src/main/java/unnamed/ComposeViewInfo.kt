/*
 * Exposes the root layout node's width and layout direction of a Compose view as a Placement, read
 * fresh on each access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection

internal class ComposeViewInfo(
    private val view: AndroidComposeView,
) : Placement() {

    override val layoutWidth: Int get() = view.root.width

    override val layoutDirection: LayoutDirection
        get() = view.root.layoutDirection
}
