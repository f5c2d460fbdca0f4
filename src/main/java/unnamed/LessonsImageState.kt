package unnamed

/**
 * The lessons header's image url as a read-only Compose state (LessonsComposables reads it as `imageState.value`):
 * the remembered MutableStateHolder seen through State. LessonsComposables imports it as StateHolder, so its
 * `val imageState: StateHolder` means this and not the StateHolder class.
 */
typealias LessonsImageState = androidx.compose.runtime.State<Any?>
