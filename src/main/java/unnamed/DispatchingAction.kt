/*
 * Runs one of two actions, chosen by i, and returns Unit in both cases. When i is 0, a view click
 * runs the FileUpload's sendState callback; any other value moves the DragHandler's delegate by
 * the frame's position change.
 */
package unnamed

import android.view.View

class DispatchingAction(
    val target: Any,
    val i: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (this.i) {
            0 -> {
                p1 as View
                val uri = target as FileUpload
                val sendState = uri.sendState
                sendState?.invoke(uri)
            }

            else -> {
                val frameData = p1 as FrameData
                val position = FrameFlags.positionChange(frameData, false)
                val paddingValues = target as DragHandler
                frameData.consume()
                // The offsets are truncated toward zero, so 3.7 becomes 3.
                val xs = Offset2.getX(position).toInt()
                val ys = Offset2.getY(position).toInt()
                paddingValues.delegate.moveBy(xs, ys)
                frameData.consume()
            }
        }

        return Unit
    }
}
