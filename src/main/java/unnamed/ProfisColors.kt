package unnamed

/**
 * The theme's colours read by role from the scheme, under the name DeleteAccountDialogKt calls them
 * by (`ProfisColors.black(LocalProfisColors.current)`, the static form of reading a role off the
 * scheme). It is the same object as [Colors2].
 */
typealias ProfisColors = Colors2
