package unnamed

/** Decides whether two bounding boxes count as the same (DescriptorMatcher). */
fun interface EqualityChecker2 {
    fun areEquivalent(boundingBoxA: Rect2, boundingBoxB: Rect2): Boolean
}
