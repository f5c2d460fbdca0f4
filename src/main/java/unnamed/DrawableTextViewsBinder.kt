/*
 * Each view-state event turns the PaintableSurface into a drawable and sets it as the start
 * compound drawable of one TextView: attach uses the leading view, detach the trailing one and
 * update the bottom one.
 */
package unnamed

import android.widget.TextView

class DrawableTextViewsBinder(
    private val bottomTextView: TextView,
    private val trailingTextView: TextView,
    private val leadingTextView: TextView,
) : ViewStateListener {

    override fun onAttach(surface: PaintableSurface) {
        // The start slot follows layout direction, and the other three slots are cleared.
        leadingTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(surface.createDrawable(leadingTextView.context.resources), null, null, null)
    }

    override fun onDetach(surface: PaintableSurface) {
        surface ?: return
        trailingTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(surface.createDrawable(trailingTextView.context.resources), null, null, null)
    }

    override fun onUpdate(surface: PaintableSurface) {
        surface ?: return
        bottomTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(surface.createDrawable(bottomTextView.context.resources), null, null, null)
    }
}
