/*
 * Holds one measured lazy list item: the init block derives its main-axis size from its placeables
 * and packs it with the cross size, and placeItem later records the packed offset, lane, lane span
 * and main-axis bounds that the getters report. Because vertical is fixed to true, every branch
 * takes the vertical path and the horizontal branches never run. The placement state is mutable
 * and rewritten by each placeItem call, so the getters reflect the latest placement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max

internal class LazyListPlaceableItem(
    override val index: Int,
    override val key: Any,
    private val crossSize: Int,
    spacing: Int,
    val reverseLayout: Boolean,
    val layoutDirection: LayoutDirection,
    val beforePadding: Int,
    val afterPadding: Int,
    val placeables: List<PositionedLayoutNode>,
    val span: Long,
    private val contentType: Any?,
    val animator: LazyLayoutItemAnimator<LazyListPlaceableItem>,
    val crossAxisSize: Long,
    val lineIndex: Int,
    val span2: Int,
) : xL1, ItemsProvider2, MeasuredItem {
    /**
     * Fixed to true, so every if (vertical) below takes its first branch and hasPendingMeasure
     * always returns true.
     */
    private val vertical = true
    override val maxSize: Int
    private val sizeWithSpacing: Int
    val position: Long
    /**
     * Starts at Int.MIN_VALUE until the first placeItem call, which sets it from the height
     * argument.
     */
    private var mainAxisOffset = Int.MIN_VALUE

    // lower main axis bound, set on placement from the before padding
    var backwardOffset = 0

    // upper main axis bound, set on placement from the main axis layout size and the after padding
    var forwardOffset = 0

    private var offset = 0L
    override val size get() = position

    override val spanCount: Int
        get() = span2

    var needsAnimation: Boolean = false
        private set

    /**
     * The lane given on placement, -1 when none was given.
     */
    private var assignedLane = -1

    /**
     * The lane span given on placement, -1 when none was given.
     */
    private var laneSpan = -1

    override val lane get() = assignedLane

    /**
     * Example: placeable heights 40 and 56 with spacing 8 give maxSize 56 and sizeWithSpacing 64;
     * a spacing of -80 would give -24, clamped to 0.
     */
    init {
        var maxSize = 0
        repeat(placeables.size) {
            val placeable = placeables[it]
            maxSize = max(maxSize, if (vertical) placeable.height else placeable.width)
        }
        this.maxSize = maxSize
        this.sizeWithSpacing = (maxSize + spacing).coerceAtLeast(0)
        this.position = if (vertical) {
            // Packs crossSize and maxSize with Size2.packIntSize; size returns this packed value.
            Size2.packIntSize(crossSize, maxSize)
        } else {
            Size2.packIntSize(maxSize, crossSize)
        }
        offset = 0L
    }

    override fun getItemCount(): Int = placeables.size

    override fun getOffset(): Long = offset

    override fun getStableId(): Long = crossAxisSize

    override fun getContentType(): Int = laneSpan

    override fun getContentType(placeableIndex: Int): Any? {
        return placeables[placeableIndex].parentData
    }

    override fun getItemOffset(index: Int): Long = offset

    override fun getPlacedCount(): Int = sizeWithSpacing

    override fun getLaneCount(): Int = lineIndex

    override fun hasPendingMeasure(): Boolean = vertical

    /**
     * The four-argument form places with lane and lane span -1, the values meaning none was given.
     */
    override fun placeItem(x: Int, y: Int, width: Int, height: Int) = placeItem(x, y, width, height, -1, -1)

    override fun reset() {
        needsAnimation = true
    }

    override fun placeItem(
        crossAxisOffset: Int,
        mainAxisOffset: Int,
        width: Int,
        height: Int,
        lane: Int,
        laneSpan: Int
    ) {
        // Inside this method the parameter mainAxisOffset shadows the field, so this line sets the
        // field from height while the later bare uses read the parameter.
        this.mainAxisOffset = if (vertical) height else width
        val mainAxisSize = if (vertical) width else height
        // In right-to-left layouts the offset is mirrored against width: width 400, offset 100 and
        // crossSize 50 give 250.
        val mainOffset = if (vertical && layoutDirection == LayoutDirection.Rtl) {
            mainAxisSize - mainAxisOffset - crossSize
        } else {
            mainAxisOffset
        }
        offset = if (vertical) {
            IntPairUtils.packIntPair(mainOffset, crossAxisOffset)
        } else {
            IntPairUtils.packIntPair(crossAxisOffset, mainOffset)
        }
        this.assignedLane = lane
        this.laneSpan = laneSpan
        this.backwardOffset = -beforePadding
        // Example: height 600 with afterPadding 16 gives forwardOffset 616, and beforePadding 16
        // gives backwardOffset -16.
        this.forwardOffset = this.mainAxisOffset + afterPadding
    }

    /**
     * Takes the low 32 bits of a packed offset on the vertical path, the high 32 bits otherwise.
     */
    fun extractMainAxisOffset(positionedIntOffset: Long): Int =
        (if (vertical) positionedIntOffset and 0xffffffffL else (positionedIntOffset shr 32)).toInt()
}
