/*
 * Implements both the open-helper factory and delegate-provider interfaces, yet the database name,
 * both connections, close and write-ahead-logging setting all throw NullPointerException.
 */
package unnamed

// Stand-in helper: it has no delegate and every other operation fails.
class DatabaseHelperWrapper : OpenHelperFactory, DelegateProvider {

    override val databaseName: String?
        get() = throw NullPointerException()

    /**
     * This is the only member that returns normally, always yielding null.
     */
    override val delegate: OpenHelperFactory?
        get() = null

    override val writableDatabase: DatabaseConnection
        get() = throw NullPointerException()

    override val readableDatabase: DatabaseConnection
        get() = throw NullPointerException()

    override fun close() {
        throw NullPointerException()
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }
}
