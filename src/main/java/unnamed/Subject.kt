package unnamed

/** The subject a [Function0Adapter] callback is handed; the adapter reads nothing of it. */
interface Subject
