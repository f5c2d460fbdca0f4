package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Two steppers under one name: with a [ScrollState] it is the action that advances the list by
 * one item; with a [LineScroller] it is a [ScrollDistanceSpec] that takes the delegate's scroll
 * distance and aligns it to the line boundaries of the config.
 *
 * If the delegate does not want to scroll, the current line offset is undone (limited to the
 * container size). Otherwise, the distance is extended in whole line heights until it reaches
 * the delegate's distance.
 */
class ScrollStepper private constructor(
	private val state: ScrollState?,
	private val lineScroller: LineScroller?,
	private val delegate: ScrollDistanceSpec?,
) : suspend (CoroutineScope) -> Unit, ScrollDistanceSpec {
	constructor(state: ScrollState) : this(state, null, null)

	constructor(config: LineScroller, delegate: ScrollDistanceSpec) : this(null, config, delegate)

	override suspend fun invoke(scope: CoroutineScope) {
		val state = requireNotNull(state)
		// Advance by one item while a next item exists
		if (state.currentIndex() + 1 < state.itemCount()) {
			// On the last item nothing happens, so repeated calls stop there.
			state.scrollToItem(state.currentIndex() + 1)
		} //end if 
	} //end invoke

    private val config: LineScroller get() = requireNotNull(lineScroller)

    /**
     * Taken from the delegate once, at construction.
     */
    private val spec: MotionSpec<Float>? = delegate?.animationSpec()

    override fun animationSpec(): MotionSpec<Float> = requireNotNull(spec)

    override fun offset(layoutBound: Float, maxElement: Float, currentElement: Float): Float {
        return requireNotNull(delegate).offset(layoutBound, maxElement, currentElement)
            .stepToEnd(currentElement)
    }


    /**
     * Example: lineOffset 10, lineHeight 40, offset 50 steps -10, 30, 70 and returns 70; offset
     * -50 steps -10, -50 and returns -50. lineHeight() must be positive or the loops never end.
     */
    private fun Float.stepToEnd(bound: Float): Float {
        return if (this == 0f) {
            // A zero offset on an already aligned line means no scroll.
            if (config.lineOffset == 0) {
                return 0f
            }
            val scrollOffsetAtLineStart = -config.lineOffset.toFloat()
            // snapToNextLine scrolls to the start of the next line instead of back to this one.
            val dst = if (config.snapToNextLine.value) scrollOffsetAtLineStart + config.lineHeight() else scrollOffsetAtLineStart
            // Limited to plus or minus currentElement.
            dst.coerceIn(-bound, bound)
        } else {
            val offset = this
            var currentOffset = -config.lineOffset.toFloat()
            // If a positive offset was passed, we need to search for the next *greater* item.
            while (offset > 0 && currentOffset < offset) {
                currentOffset += config.lineHeight()
            }
            // If a negative offset was passed, we need to search for the next *lesser* item.
            while (offset < 0 && currentOffset > offset) {
                currentOffset -= config.lineHeight()
            }
            currentOffset
        }
    }

} //end ScrollStepper
