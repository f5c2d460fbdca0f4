package unnamed

/** The host of a toggle: records that its state changed (ToggleLambda). */
class WtObserver {
    var hasChanged: Boolean = false
}
