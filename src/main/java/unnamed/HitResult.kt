package unnamed

/** Compose's pointer event (the changes of one pass, as the pointer input handlers receive it; see [DispatcherMain]). */
typealias HitResult = androidx.compose.ui.input.pointer.PointerEvent
