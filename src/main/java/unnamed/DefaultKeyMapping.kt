package unnamed

/**
 * The common text-field key mapping with Ctrl as the shortcut modifier ([KeyEventMapper]);
 * [keyMapper] falls back to [title] for every key it does not map itself.
 */
object DefaultKeyMapping {
    val title: KeyEventHandler5 = KeyEventMapper { it.nativeKeyEvent.isCtrlPressed }
}
