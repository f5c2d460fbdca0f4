/*
 * Paints up to five track segments across the width of the draw area through
 * ProgressTrack.drawSegment, passing the area height each time. Each segment has a start and end
 * fraction between 0 and 1. A gap fraction derived from the stroke width separates the segments,
 * and every animated value is read at draw time.
 */
package unnamed

/** Draws the track segments between the animated start, end and trim positions. */
class BorderDrawBlock(
    private val index: Int,
    private val strokeWidth: Float,
    private val startState: AnimatedFloat,
    private val startOffset: Long,
    private val endState: AnimatedFloat,
    private val endOffset: Long,
    private val trimState: AnimatedFloat,
    private val trimEndState: AnimatedFloat
) : (DrawArea) -> Unit {

    override fun invoke(drawscope: DrawArea) {
        val f5 = SizeValues.height(drawscope.size())
        val flag = PredicateList.mergeIsEnabled(this.index, 0)
        val f = this.strokeWidth
        // The height is added to the stroke width only when mergeIsEnabled returns false and the
        // area is no taller than it is wide.
        val w = if (!flag && !(SizeValues.height(drawscope.size()) > SizeValues.width(drawscope.size()))) {
            f + drawscope.toDp(f5)
        } else {
            f
        }
        // The gap is that width as a fraction of the area width: 4 over a width of 200 gives 0.02,
        // so a start value of 0.3 draws the first segment from 0.32 to 1.
        val f2 = w / drawscope.toDp(SizeValues.width(drawscope.size()))
        val animatableFloat = this.startState
        if (animatableFloat.state.value < 1.0f - f2) {
            ProgressTrack.drawSegment(
                drawscope,
                if (animatableFloat.state.value > 0.0f) animatableFloat.state.value + f2 else 0.0f,
                1.0f,
                this.startOffset,
                f5,
                this.index
            )
        }
        val animatableFloat2 = this.endState
        // The start-to-end and trim-to-trimEnd segments are drawn only when the first value
        // exceeds the second, so equal values draw nothing; these two use endOffset while the
        // others use startOffset.
        if (animatableFloat.state.value - animatableFloat2.state.value > 0.0f) {
            ProgressTrack.drawSegment(
                drawscope,
                animatableFloat.state.value,
                animatableFloat2.state.value,
                this.endOffset,
                f5,
                this.index
            )
        }
        val trimstate = this.trimState
        // A start value at or below 0 snaps the segment start to 0, and an end value of 1 or more
        // snaps the segment end to 1, so the gap is only inserted inside the track.
        if (animatableFloat2.state.value > f2) {
            ProgressTrack.drawSegment(
                drawscope,
                if (trimstate.state.value > 0.0f) trimstate.state.value + f2 else 0.0f,
                if (animatableFloat2.state.value < 1.0f) animatableFloat2.state.value - f2 else 1.0f,
                this.startOffset,
                f5,
                this.index
            )
        }
        val trimstate2 = this.trimState
        val animatableFloat3 = this.trimEndState
        if (trimstate2.state.value - animatableFloat3.state.value > 0.0f) {
            ProgressTrack.drawSegment(
                drawscope,
                trimstate2.state.value,
                animatableFloat3.state.value,
                this.endOffset,
                f5,
                this.index
            )
        }
        if (animatableFloat3.state.value > f2) {
            ProgressTrack.drawSegment(
                drawscope,
                0.0f,
                if (animatableFloat3.state.value < 1.0f) animatableFloat3.state.value - f2 else 1.0f,
                this.startOffset,
                f5,
                this.index
            )
        }
    }
}
