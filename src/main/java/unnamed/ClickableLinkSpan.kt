/*
 * Clickable text span that keeps a LinkTarget as its public listener property.
 */
package unnamed

import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(
    val listener: LinkTarget
) : ClickableSpan() {
    override fun onClick(view: View) {
        listener.javaClass
    }
}
