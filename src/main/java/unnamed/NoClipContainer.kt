/*
 * A container that lets children extend past its bounds and padding and tags itself with
 * use_preallocated_key set to true.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas

class NoClipContainer(context: Context): ContainerLayout(context) {
    init {
        clipChildren = false
        clipToPadding = false
        setTag(de.talrato.profis.partner.plugin.baseui.ui.R.id.use_preallocated_key, true)
    }

    // Draws nothing, children included
    override fun dispatchDraw(canvas: Canvas) {}
}
