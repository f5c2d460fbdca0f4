/*
 * Zero-argument lambda that dispatches on caseIndex. Case 0 treats the receiver as a
 * ContinuationRunner and computes the window-space rectangle of its cursor or selection, clipped
 * to its visible bounds. Any other index calls onCancel on a ProgressListener and returns Unit. A
 * receiver that does not match the index makes the cast throw ClassCastException.
 */
package unnamed

class SelectionBoundsLambda(
    val receiver: Any,
    val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val manager = receiver as ContinuationRunner
                val collapsed = Ya4.c(manager.title.currentValue().selection)
                var result = Rect2.ZERO

                // Bounds are computed only when the selection kind fits the collapsed state
                // (Cursor if collapsed, Selection otherwise), no handle is dragged and the manager
                // is enabled; otherwise Rect2.ZERO is returned.
                if ((collapsed && manager.selectionKind() == SelectionKind.Cursor ||
                            !collapsed && manager.selectionKind() == SelectionKind.Selection) &&
                    manager.draggingHandle() == null &&
                    manager.enabledState.value
                ) {
                    val bounds = manager.coordinates()?.let { RectUtils.bounds(it) }
                    if (bounds != null) {
                        val origin = manager.coordinates()?.localToWindow(bounds.topLeft)
                        val visibleBounds = RectFactory.create(origin!!, bounds.size)
                        val value = manager.title.currentValue()

                        // A collapsed selection uses the cursor rectangle mapped to window space,
                        // with Offset2(0L) as origin when coordinates are missing.
                        val currentRect = if (Ya4.c(value.selection)) {
                            val rect = manager.cursorRect()
                            RectFactory.create(
                                manager.coordinates()?.localToWindow(rect.topLeft) ?: Offset2(0L),
                                rect.size
                            )
                        } else {
                            val string = manager.coordinates()?.localToWindow(manager.handlePosition(true)) ?: Offset2(0L)
                            val string1 = manager.coordinates()?.localToWindow(manager.handlePosition(false)) ?: Offset2(0L)
                            val layoutState = manager.layoutState
                            val selection = value.selection

                            // Vertical window positions of the cursors at the selection's start and end
                            val topLeftY = manager.coordinates()?.let {
                                // The packed selection holds its start in the high 32 bits and its
                                // end in the low 32 bits; for example, start 3 and end 7 pack to
                                // 0x0000000300000007.
                                val xCoord = layoutState.layoutResult()?.cursorBounds((selection shr 32).toInt())?.top ?: 0f
                                it.localToWindow(MathUtils2.offset(0f, xCoord)).y
                            } ?: 0f

                            val bottomRightY = manager.coordinates()?.let {
                                val yCoord = layoutState.layoutResult()?.cursorBounds((selection and 0xffffffffL).toInt())?.top ?: 0f
                                it.localToWindow(MathUtils2.offset(0f, yCoord)).y
                            } ?: 0f

                            // Left and right come from the handle x positions, top from the
                            // smaller cursor top, and bottom from the larger handle y.
                            Rect2(
                                minOf(string.x, string1.x),
                                minOf(topLeftY, bottomRightY),
                                maxOf(string.x, string1.x),
                                maxOf(string.y, string1.y)
                            )
                        }

                        // A rectangle lying entirely outside the visible bounds leaves the result
                        // at Rect2.ZERO.
                        if (visibleBounds.overlaps(currentRect)) {
                            result = currentRect.intersect(visibleBounds)
                        }
                    }
                }
                return result
            }

            else -> {
                (receiver as ProgressListener).onCancel()
                return Unit
            }
        }
    }
}
