package unnamed

/** The video channel's "not found" event (ErrorDialogLauncher shows its fixed dialog for it); it carries nothing. */
object ErrorEvent
