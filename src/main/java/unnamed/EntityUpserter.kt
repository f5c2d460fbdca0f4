/*
 * Upserts entities by inserting first. When SQLite throws a constraint error whose message marks a
 * uniqueness clash, it writes the entity through the update adapter instead; any other constraint
 * error propagates.
 */
package unnamed

import android.database.sqlite.SQLiteConstraintException

/**
 * The two kotlin.text contains forms the conflict check calls under their lost names (Kotlin cannot
 * name the StringsKt facade): o ignores case, q does not.
 */
private object StringsKt {
    fun o(text: String, other: String): Boolean = text.contains(other, ignoreCase = true)

    fun q(text: String, other: String): Boolean = text.contains(other)
}

class EntityUpserter<T>(
    val insertionAdapter: EntityInserter<T>,
    val updateAdapter: BatchWriter<T>,
) {
    fun upsertAll(entities: Iterable<T>) {
        // Entities are handled one at a time, so an unrelated constraint error stops the loop with
        // earlier entities already written.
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
            // A constraint error with no message is rethrown.
            val message = e.message ?: throw e
            // The error counts as a clash if the message contains "unique" in any case or either
            // code string; otherwise it is rethrown.
            if (!StringsKt.o(message, "unique") &&
                !StringsKt.q(message, "2067") &&
                !StringsKt.q(message, "1555")
            ) {
                throw e
            }
        }
    }
}
