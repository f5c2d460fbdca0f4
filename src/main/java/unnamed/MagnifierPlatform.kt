/*
 * Supplies platform magnifiers through ItemAnimationHook: isSupported answers false, while
 * createMagnifier still wraps a new android.widget.Magnifier for the given view. The wrapper
 * passes size, update, show and dismiss straight to that Magnifier.
 */
package unnamed

import android.view.View
import android.widget.Magnifier

@Suppress("DEPRECATION")
object MagnifierPlatform : ItemAnimationHook {
    override fun isSupported(): Boolean = false

    override fun createMagnifier(
        view: View,
        useTextDefault: Boolean,
        size: Long,
        cornerRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        density: DensityConversions,
        zoom: Float
    ): MagnifierInstance {
        return MagnifierImpl(Magnifier(view))
    }

    open class MagnifierImpl(val magnifier: Magnifier) : MagnifierInstance {
        override fun getSize(): Long {
            // Width and height are packed into one Long by Size2.
            return Size2(magnifier.width, magnifier.height)
        }

        override fun update() {
            magnifier.update()
        }

        override fun show(zoom: Float, sourceCenter: Long, magnifierCenter: Long) {
            magnifier.show(sourceCenter.offsetX(), sourceCenter.offsetY())
        }

        override fun dismiss() {
            magnifier.dismiss()
        }
    }
}
