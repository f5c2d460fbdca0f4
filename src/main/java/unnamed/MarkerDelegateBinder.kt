package unnamed

/** The marker delegate binder stub under InfoWindowLongClickStub's name (MarkerDelegateStub.asInterface). */
typealias MarkerDelegateBinder = MarkerDelegateStub

/** The same stub under InfoWindowCloseListenerStub's name. */
typealias MarkerDelegates = MarkerDelegateStub
