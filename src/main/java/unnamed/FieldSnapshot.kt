package unnamed

/** The fields a FieldSource held when FieldCallable was called. */
data class FieldSnapshot(val fields: Any?)
