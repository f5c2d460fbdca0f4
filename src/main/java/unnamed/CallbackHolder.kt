package unnamed

/**
 * Holds one callback that [ScreenUpdateLambda]'s second variant stores in it; until one is set,
 * the callback does nothing.
 */
class CallbackHolder {
    var callback: (Any?) -> Unit = {}
}
