package unnamed

/** Holds the fields that FieldCallable takes a snapshot of. */
class FieldSource(@JvmField var fields: Any?)
