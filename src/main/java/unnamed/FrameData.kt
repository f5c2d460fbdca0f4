package unnamed

/** Compose's PointerInputChange: one pointer's change within a pointer event frame. */
typealias FrameData = androidx.compose.ui.input.pointer.PointerInputChange

/** The change's time in ms (VelocityTracker's uptimeMillis; PolyFitUtils.updateWindow). */
val FrameData.timestamp: Long get() = uptimeMillis

/** The points batched into this change before its end position, oldest first (compose's historical). */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
val FrameData.samples: List<androidx.compose.ui.input.pointer.HistoricalChange> get() = historical

/** A batched point's time in ms. */
val androidx.compose.ui.input.pointer.HistoricalChange.timestamp: Long get() = uptimeMillis

/** The pointer's position at the end of this change. */
val FrameData.endPosition: androidx.compose.ui.geometry.Offset get() = position
