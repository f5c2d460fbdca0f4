/*
 * Draws a wrapped drawable clipped to a circle centred in its bounds, and forwards bounds, alpha,
 * colour filter and opacity to it.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable

public class CircleClipDrawable(
  @JvmField public val drawable: Drawable,
  private val radius: Float,
) : Drawable() {
  @JvmField public val clipPath: Path = Path()

  public override fun draw(canvas: Canvas) {
    // Saving and restoring keeps the clip from affecting later drawing on this canvas.
    val saveCount = canvas.save()
    this.clipPath.let(canvas::clipPath)
    this.drawable.draw(canvas)
    canvas.restoreToCount(saveCount)
  }

  public override fun getOpacity(): Int = this.drawable.opacity

  public override fun onBoundsChange(bounds: Rect): Unit {
    super.onBoundsChange(bounds)
    this.drawable.bounds = bounds
    // Rebuild the circle so repeated bounds changes do not accumulate offsets.
    this.clipPath.reset()
    // The radius is halved, so a value of 40 gives a circle 40 across, centred on the bounds.
    this.clipPath.addCircle(0.0f, 0.0f, radius.div(2.0f), Path.Direction.CW)
    this.clipPath.offset(bounds.exactCenterX(), bounds.exactCenterY())
  }

  public override fun setAlpha(alpha: Int): Unit {
    this.drawable.alpha = alpha
  }

  public override fun setColorFilter(colorFilter: ColorFilter?): Unit {
    this.drawable.colorFilter = colorFilter
  }

  /**
   * Until the first bounds change, the circle is centred at the origin.
   */
  init {
    this.clipPath.apply {
      addCircle(0.0f, 0.0f, radius.div(2.0f), Path.Direction.CW)
    }
  }
}
