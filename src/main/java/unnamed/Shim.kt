package unnamed

/**
 * The marker RemoteWrapper's constructor checks for null (`Shim.INSTANCE`); nothing reads anything
 * from it. A plain singleton: the wrapper hands every call on to its RemoteDelegate.
 */
object Shim
