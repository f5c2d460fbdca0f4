package unnamed

/** Where a swipe-to-dismiss item rests: in place, or swiped from start to end or from end to start. */
enum class SwipeAnchor {
    Settled,
    StartToEnd,
    EndToStart,
}
