package unnamed

/** DialogUtils under the name the error actions show their alerts through. */
typealias EventBus = DialogUtils
