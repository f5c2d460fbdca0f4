package unnamed

/**
 * A remembered Compose state cell of any value, as the hand-compiled composables cast it: the
 * lessons header's image url (a String, from mutableStateOf("")) and StateUpdateAction2's measured
 * width (a Dp).
 */
typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
