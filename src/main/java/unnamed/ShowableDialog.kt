package unnamed

/** The dialog that an effect shows and its dismiss callback closes ([AppDialog]) under the name the effect uses. */
typealias ShowableDialog = AppDialog
