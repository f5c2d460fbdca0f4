/*
 * Answers hit queries for paths of one pointer event and holds a mutable consumed flag.
 */
package unnamed

class PointerHitState(val pathsState: IdMap<FrameData>, val pointerData: PointerData) {
    var consumed = false

    fun isHitAt(pathId: Long): Boolean {
        return pointerData.paths.find { path -> StateMatcher.matches(path.id, pathId) }?.hit ?: false
    }

    fun getMotionEvent() = pointerData.motionEvent
}
