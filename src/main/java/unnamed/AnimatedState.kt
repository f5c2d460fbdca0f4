package unnamed

/** Where an item of an animated list stands in its enter and exit animation. */
enum class AnimatedState {
    INITIAL,
    INSERTED,
    IDLE,
    REMOVED,
    ALL_REMOVED,
}
