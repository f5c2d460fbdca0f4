package unnamed

/**
 * Holds an optional no-argument callback (CallbackInvokeLambda calls it on a pointer event; a null
 * callback makes that call do nothing).
 */
interface CallbackOwner {
    val callback: (() -> Unit)?
}
