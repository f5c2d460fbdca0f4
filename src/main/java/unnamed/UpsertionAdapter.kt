package unnamed

/** Room's EntityUpsertionAdapter: inserts an entity, or updates it when its key is already stored. */
typealias UpsertionAdapter<T> = androidx.room.EntityUpsertionAdapter<T>
