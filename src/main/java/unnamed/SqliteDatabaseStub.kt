/*
 * Implements SupportSQLiteOpenHelper and Cz0 with members that throw. The init block also throws
 * NullPointerException, so the constructor never returns an instance.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper

class SqliteDatabaseStub : SupportSQLiteOpenHelper, Cz0 {

	/**
	 * delegate is the only member that returns normally; it gives null.
	 */
	override val delegate: SupportSQLiteOpenHelper?
		get() = null

	override val databaseName: String
		get() = throw NullPointerException()

	override fun g0(): CZ3 {
		throw NullPointerException()
	}

	override fun m0(): CZ3 {
		throw NullPointerException()
	}

	@Synchronized
	override fun close() {
		throw NullPointerException()
	}

	override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
		throw NullPointerException()
	}

	init {
		throw NullPointerException()
	}

}
