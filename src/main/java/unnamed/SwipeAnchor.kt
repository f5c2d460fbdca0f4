package unnamed

/** Where a swipe-to-dismiss item rests: in place, or swiped from start to end or from end to start. */
enum class SwipeAnchor {
    Settled,
    StartToEnd,
    EndToStart,
}

/** The direction of a swipe, as the dismiss trackers name the anchor it heads for. */
typealias SwipeDirection = SwipeAnchor
