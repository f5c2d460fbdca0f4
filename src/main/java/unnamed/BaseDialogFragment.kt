package unnamed

/** The core base of the app's dialog fragments (C24ComposeDialogFragment extends it). */
typealias BaseDialogFragment = BaseDialogFragment2
