package unnamed

/** The input of ErrorDialogHandler's no-op kinds: only cast there, nothing read. */
class NoOpEvent
