package unnamed

/**
 * The choice row's click: opens the chooser sheet with the item's [DebugMenuSingleChoice.choices]
 * and reports the pick through onSelected ([ActionChooserLauncher]'s debug-menu kind). An extension
 * beside the in-build class, because the launcher is not in the build yet.
 */
val DebugMenuSingleChoice.onValueChange: (() -> Unit)?
    get() = { ActionChooserLauncher(this, 1).invoke() }
