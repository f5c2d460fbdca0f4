/*
 * Adapts a Drawable to PaintableSurface: width, height and the fallback size come from the
 * drawable's bitmap dimensions, and draw delegates to it. Visibility mirrors shareable, which is
 * constant false, and equality compares only the wrapped drawable.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * A [PaintableSurface] that wraps [drawable]
 */
public class DrawableImage(public val drawable: Drawable) : PaintableSurface {
  /**
   * Implemented by [Drawable] subclasses that report their own size through [getIntrinsicSize].
   */
  public interface IntrinsicSize {
    public fun getIntrinsicSize(): Long
  }

  /**
   * Drawables that implement IntrinsicSize report their own value. Otherwise four bytes per pixel
   * are assumed, computed in Long starting from 4L so large bitmaps don't overflow Int: 100 by 50
   * gives 20000. Negative results are clamped to 0.
   */
  override val intrinsicSize: Long
    get() = when (drawable) {
      is IntrinsicSize -> drawable.getIntrinsicSize()
      else -> 4L * drawable.bitmapWidth * drawable.bitmapHeight
    }.coerceAtLeast(0)

  override val width: Int
    get() = drawable.bitmapWidth

  override val height: Int
    get() = drawable.bitmapHeight

  val shareable: Boolean
    get() = false

  override val isVisible: Boolean
    get() = shareable

  override fun draw(canvas: Canvas) {
    drawable.draw(canvas)
  }

  /** The wrapped drawable (it needs no [resources] to be made). */
  @Suppress("UNUSED_PARAMETER")
  fun toDrawable(resources: android.content.res.Resources): Drawable = drawable

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DrawableImage) return false

    if (drawable != other.drawable) return false

    return true
  }

  override fun hashCode(): Int {
    var result = drawable.hashCode()
    result = 31 * result + shareable.hashCode()
    return result
  }

  override fun toString(): String {
    return "DrawableImage(" +
      "drawable=$drawable, " +
      "shareable=${shareable}" +
      ")"
  }
}
