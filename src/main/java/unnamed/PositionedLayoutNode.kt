/*
 * Base for a layout node that keeps a packed measured size in position, clamps it into packed
 * constraints to get width and height, and stores half of each difference as centerOffset. The
 * setters recompute these only when the new value differs. The nested Placement scope adds
 * centerOffset to each requested offset, mirrors x for non-Ltr layouts in its relative variants,
 * pushes layerEnabled to LoadingListener nodes, and then calls placeInternal or placeWithLayer.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.graphics.layer.GraphicsLayer as bb1
import androidx.compose.ui.unit.LayoutDirection

abstract class PositionedLayoutNode : IntrinsicMeasurer {
    /**
     * clampAndCenter reads the high half as the unclamped width and the low half as the unclamped
     * height.
     */
    var position: Long = Size2.pack(0, 0)
        private set

    /**
     * Only clampAndCenter writes width and height, so both stay 0 until a setter changes a value.
     */
    var width: Int = 0
        private set
    /**
     * x reads the high 32 bits of position and y reads the low 32 bits.
     */
    open val x: Int get() = position.shr(32).toInt()
    open val y: Int get() = position.toInt()
    var height: Int = 0
        private set

     /**
      * Packed half-differences between the clamped and measured size; e.g. measured width 120
      * clamped to 100 gives x offset -10.
      */
     var centerOffset = 0L
        private set

    /**
     * Not applied until setConstraints or setPosition runs clampAndCenter.
     */
    private var constraints: Long = DefaultsHolder2.defaultConstraints

    open fun getParentData(): Any? = null

    abstract fun placeInternal(position: Long, zIndex: Float, layerBlock: ((GraphicsLayer2) -> Unit)?)

    // Clamps the measured size into the constraints and centers it within the clamped size
    fun clampAndCenter() {
        // coerceIn throws if the minimum exceeds the maximum, so constraints must keep min at most
        // max.
        width = this.position.shr(32).toInt().coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints))
        height = this.position.toInt().coerceIn(
            Constraints.minHeight(constraints),
            Constraints.maxHeight(constraints)
        )
        // Integer division truncates toward zero; e.g. height 50 raised to 80 gives (80 - 50) / 2
        // = 15, and a difference of -5 gives -2.
        centerOffset = IntPairUtils.packIntPair(
            (width - this.position.shr(32).toInt()) / 2, (height - this.position.toUInt().toInt()) / 2)
    }

    /**
     * The default keeps the offset and zIndex but drops the layer and passes no layer block.
     */
    open fun placeWithLayer(offset: Long, zIndex: Float, layer: bb1?) {
        placeInternal(offset, zIndex, null)
    }

    fun setPosition(newPosition: Long) {
        // Unchanged input skips reclamping, and any change reclamps at once.
        if (position != newPosition) {
            position = newPosition
            clampAndCenter()
        }
    }

    fun setConstraints(newConstraints: Long) {
        // Compared with Constraints.areEqual, so only a real change recomputes the size and
        // centre.
        if (!Constraints.areEqual(constraints, newConstraints)) {
            constraints = newConstraints
            clampAndCenter()
        }
    }

    /**
     * Receiver scope for placing nodes. layoutWidth and layoutDirection drive mirroring, and
     * layerEnabled is pushed to LoadingListener nodes before every placement.
     */
    abstract class Placement {
        abstract val layoutWidth: Int
        abstract val layoutDirection: LayoutDirection
        var layerEnabled = false
        fun PositionedLayoutNode.applyLayer() {
            // Nodes that are not a LoadingListener are placed without the flag.
            if (this is LoadingListener) {
                setLayerFlag(layerEnabled)
            }
        }

        /**
         * Shorthand for placeAt with zIndex 0.
         */
        fun PositionedLayoutNode.place(x: Int, y: Int) {
            placeAt(x, y, 0f)
        }

        fun PositionedLayoutNode.placeOffset(position: Long) {
            applyLayer()
            // No mirroring and no layer block.
            placeInternal(LongValueBox.plus(position, centerOffset), 0.0f, null)
        }

        /**
         * Like placeOffset but passes DefaultsHolder2.defaultLayerBlock; despite the name, it does
         * not mirror.
         */
        fun PositionedLayoutNode.placeRelativeOffset(position: Long) {
            applyLayer()
            placeInternal(
                LongValueBox.plus(position, centerOffset),
                0f,
                DefaultsHolder2.defaultLayerBlock
            )
        }

        fun PositionedLayoutNode.placeAt(x: Int, y: Int, zIndex: Float) {
            val offset = IntPairUtils.packIntPair(x, y)
            applyLayer()
            // e.g. (10, 20) with centerOffset (-10, 15) is placed at (0, 35).
            placeInternal(LongValueBox.plus(offset, centerOffset), zIndex, null)
        }

        /**
         * Places without mirroring at zIndex 0, with the default layer block unless another is
         * given.
         */
        fun PositionedLayoutNode.placeRelativeWithLayer(x: Int, y: Int, layerBlock: ((GraphicsLayer2) -> Unit)? = DefaultsHolder2.defaultLayerBlock) {
            val offset = IntPairUtils.packIntPair(x, y)
            val absoluteOffset = centerOffset
            applyLayer()
            placeInternal(LongValueBox.plus(offset, absoluteOffset), 0.0f, layerBlock)
        }
        fun PositionedLayoutNode.placeRelativeMirroredWithLayer(
            position: Long,
            layer: bb1?,
        ) {
            // Mirrors only when the direction is not Ltr and layoutWidth is nonzero; a zero
            // layoutWidth places unmirrored.
            if (layoutDirection != LayoutDirection.Ltr && layoutWidth != 0) {
                // x becomes layoutWidth - width - x, using the clamped width; e.g. layoutWidth
                // 300, width 100 and x 20 give 180, with y unchanged.
                val mirroredOffset = IntPairUtils.packIntPair(layoutWidth - width - position.shr(32).toInt(), position.toInt())
                val absoluteOffset = centerOffset
                applyLayer()
                // Goes through placeWithLayer, whose default ignores the layer.
                placeWithLayer(LongValueBox.plus(mirroredOffset, absoluteOffset), 0.0f, layer)
            } else {
                val absoluteOffset = centerOffset
                applyLayer()
                placeWithLayer(LongValueBox.plus(position, absoluteOffset), 0.0f, layer)
            }
        }

        fun PositionedLayoutNode.placeRelative(x: Int, y: Int) {
            placeRelativeWithZ(x, y, 0f)
        }

        /**
         * Same mirroring as the packed version, but built from separate ints and passing zIndex
         * through.
         */
        fun PositionedLayoutNode.placeRelativeWithZ(x: Int, y: Int, zIndex: Float) {
            val offset = IntPairUtils.packIntPair(x, y)
            val absoluteOffset = centerOffset
            if (layoutDirection != LayoutDirection.Ltr && layoutWidth != 0) {
                val mirroredOffset = IntPairUtils.packIntPair(layoutWidth - width - offset.shr(32).toInt(), offset.toInt())
                applyLayer()
                placeInternal(LongValueBox.plus(mirroredOffset, absoluteOffset), zIndex, null)
            } else {
                applyLayer()
                placeInternal(LongValueBox.plus(offset, absoluteOffset), zIndex, null)
            }
        }

        fun PositionedLayoutNode.placeRelativeMirrored(
            x: Int,
            y: Int
        ) {
            val offset = IntPairUtils.packIntPair(x, y)
            val absoluteOffset = centerOffset
            // Same mirroring rule, always at zIndex 0 with the default layer block.
            if (layoutDirection != LayoutDirection.Ltr && this@Placement.layoutWidth != 0) {
                val mirroredOffset = IntPairUtils.packIntPair(this@Placement.layoutWidth - width - offset.shr(32).toInt(), offset.toInt())
                applyLayer()
                placeInternal(LongValueBox.plus(mirroredOffset, absoluteOffset), 0.0f, DefaultsHolder2.defaultLayerBlock)
            } else {
                applyLayer()
                placeInternal(LongValueBox.plus(offset, absoluteOffset), 0.0f, DefaultsHolder2.defaultLayerBlock)
            }
        }

        /**
         * Packed-offset form of placeRelativeMirrored with the same mirroring and default layer
         * block.
         */
        fun PositionedLayoutNode.placeRelativeMirroredOffset(position: Long) {
            if (layoutDirection != LayoutDirection.Ltr && layoutWidth != 0) {
                val mirroredOffset = IntPairUtils.packIntPair(
                    layoutWidth - width - position.shr(32).toInt(), position.toInt()
                )
                val absoluteOffset = centerOffset
                applyLayer()
                placeInternal(LongValueBox.plus(mirroredOffset, absoluteOffset), 0.0f, DefaultsHolder2.defaultLayerBlock)
            } else {
                val absoluteOffset = centerOffset
                applyLayer()
                placeInternal(LongValueBox.plus(position, absoluteOffset), 0.0f, DefaultsHolder2.defaultLayerBlock)
            }
        }
    }
}
