package unnamed

import android.database.sqlite.SQLiteConstraintException
import kotlin.text.StringsKt

class EntityUpserter<T>(
    val insertionAdapter: EntityInserter<T>,
    val updateAdapter: BatchWriter<T>,
) {
    /**
     * A non-unique constraint failure stops the loop; entities already written stay written.
     */
    fun upsertAll(entities: Iterable<T>) {
        entities.forEach { entity ->
            try {
                insertionAdapter.insert(entity)
            } catch (e: SQLiteConstraintException) {
                rethrowUnlessUnique(e)
                updateAdapter.write(entity)
            }
        }
    }

    fun upsert(entity: T) {
        try {
            insertionAdapter.insert(entity)
        } catch (e: SQLiteConstraintException) {
            rethrowUnlessUnique(e)
            updateAdapter.write(entity)
        }
    }

    companion object {
        @JvmStatic
        fun rethrowUnlessUnique(e: SQLiteConstraintException) {
            // An exception without a message is always rethrown.
            val message = e.message ?: throw e
            // Only these three matches count as a key conflict; anything else is rethrown.
            if (!StringsKt.o(message, "unique") &&
                !StringsKt.q(message, "2067") &&
                !StringsKt.q(message, "1555")
            ) {
                throw e
            }
        }
    }
}
