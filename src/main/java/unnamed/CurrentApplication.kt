package unnamed

/** The running application ([ApplicationHolder]'s companion: get() and its other readers). */
typealias CurrentApplication = ApplicationHolder
