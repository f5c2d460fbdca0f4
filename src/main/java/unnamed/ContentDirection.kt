package unnamed

/**
 * Compose's layout direction under the name DrawRecordingFactory's draw block takes it
 * (RecordingFactory.create hands on Shape.createOutline's layoutDirection).
 */
typealias ContentDirection = androidx.compose.ui.unit.LayoutDirection
