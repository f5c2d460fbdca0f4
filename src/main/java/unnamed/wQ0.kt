package unnamed

/** Room's upsert adapter: inserts, and updates on a conflict (lost name). */
typealias wQ0<T> = androidx.room.EntityUpsertionAdapter<T>
