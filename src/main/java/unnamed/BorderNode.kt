/*
 * Draws a border for a modifier node. A rectangle shape is painted directly: first the solid
 * color, then the optional painter brush. Any other shape is first turned into a BoundsSource
 * outline, which is cached along with the size, layout direction and brush it was built for, so
 * later draws with the same inputs reuse it.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

internal class BorderNode internal constructor(
    var borderColor: Long,
    var painter: ShaderBrush?,
    var alpha: Float,
    var brush: AnimationSpecFactory,
) : androidx.compose.ui.Modifier.Node(), ClickListener, CallbackListener {
    /**
     * Resets every cache key so the first draw rebuilds the outline. Since brush is non-null and
     * cachedBrush is null, the check in onItemSelected cannot match before an outline is stored.
     */
    override fun onReady() {
        cachedSize = PackedSize.Companion.Unspecified
        cachedLayoutDirection = null
        cachedOutline = null
        cachedBrush = null
        registerForCallbacks(this)
    }

    override fun onClick() {
    }

    override fun onItemSelected(uk: DelegatingDrawScope) {
        val l: BoundsSource
        if (brush === ShapeHolder.RectangleShape) {
            if (borderColor != Color2.Presets.getUnspecified()) {
                DrawHelper.drawRectColor(uk, borderColor)
            }
            painter?.let { DrawHelper.drawRectBrush(uk, it, alpha = alpha) }
        } else {
            val ref = Ref.ObjectRef<BoundsSource>()
            // Reuse needs all three keys to match. They are assigned only together with
            // cachedOutline, so a match means an earlier draw already stored the outline.
            if ((uk.size == cachedSize &&
                    uk.layoutDirection == cachedLayoutDirection &&
                    brush == cachedBrush)
            ) {
                ref.element = cachedOutline!!
            } else {
                // LayoutCacheLambda receives ref, and ref.element is read right after this call as
                // the outline.
                observeSnapshot(
                    scope = this,
                    lambda =
                        LayoutCacheLambda(
                            objectRef = ref, receiver = this, drawScope = uk
                        ),
                )
            }
            l = ref.element
            // The cache is refreshed on every non-rectangle draw, including hits, so it always
            // holds the latest outline and its keys.
            cachedOutline = l
            cachedSize = uk.size
            cachedLayoutDirection = uk.layoutDirection
            cachedBrush = brush
            if (borderColor != Color2.Presets.getUnspecified()) {
                drawShape(uk, l, borderColor)
            }
            painter?.let {
                val f = alpha
                val a1 = Placeholder
                // Finally, draw the outline!
                when (l) {
                    is BoundsSource.RectBoundsSource -> {
                        val b = l.bounds
                        uk.drawLineFill(
                            it,
                            FloatPairBits.packFloats(b.left, b.top),
                            OffsetKt.packOffset(b.width, b.height),
                            f,
                            a1,
                        )
                    }

                    is BoundsSource.PathShapeSource -> {
                        val c = l.path
                        if (c == null) {
                            val b = l.rect
                            // Without a path, the rounded rect is drawn with its bottom-left x
                            // radius used for both radius components.
                            val b2 = b.bottomLeftRadius.x
                            uk.drawLine(
                                it,
                                FloatPairBits.packFloats(b.left, b.top),
                                OffsetKt.packOffset(b.width, b.height),
                                PackFloats.packFloats(b2, b2),
                                f,
                                a1
                            )
                        } else {
                            uk.drawPath(c, it, f, a1)
                        }
                    }

                    is BoundsSource.ViewBoundsSource -> {
                        uk.drawPath(l.view, it, f, a1)
                    }
                }
            }
        }
        uk.dismiss()
    }

    private var cachedSize = PackedSize.Unspecified
    private var cachedLayoutDirection: LayoutDirection? = null
    private var cachedOutline: BoundsSource? = null
    private var cachedBrush: AnimationSpecFactory? = null
}
