package unnamed

/** [SessionUtils] (resetToIdle of a context menu's state) under the name some actions call it by. */
typealias ResetStateHelper = SessionUtils
