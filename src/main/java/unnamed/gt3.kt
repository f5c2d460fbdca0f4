@file:Suppress("ClassName")

package unnamed

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's RoomOpenHelper under its lost name, with its delegate [b] and validation result [c] as the
 * generated `_Impl` databases name them.
 */
class gt3(configuration: DatabaseConfiguration, delegate: b, identityHash: String, legacyHash: String) :
    RoomOpenHelper(configuration, delegate.delegate, identityHash, legacyHash) {

    /**
     * RoomOpenHelper.Delegate: [a] createAllTables, [b] dropAllTables, [c] onCreate, [d] onOpen,
     * [e] onPreMigrate, [f] onValidateSchema.
     */
    abstract class b(version: Int) {
        abstract fun a(connection: SupportSQLiteDatabase)

        abstract fun b(connection: SupportSQLiteDatabase)

        abstract fun c(connection: SupportSQLiteDatabase)

        abstract fun d(connection: SupportSQLiteDatabase)

        abstract fun e(connection: SupportSQLiteDatabase)

        abstract fun f(connection: SupportSQLiteDatabase): c

        internal val delegate: RoomOpenHelper.Delegate = object : RoomOpenHelper.Delegate(version) {
            override fun createAllTables(db: SupportSQLiteDatabase) = this@b.a(db)

            override fun dropAllTables(db: SupportSQLiteDatabase) = this@b.b(db)

            override fun onCreate(db: SupportSQLiteDatabase) = this@b.c(db)

            override fun onOpen(db: SupportSQLiteDatabase) = this@b.d(db)

            override fun onPreMigrate(db: SupportSQLiteDatabase) = this@b.e(db)

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                this@b.f(db).let { RoomOpenHelper.ValidationResult(it.isValid, it.expectedFoundMsg) }
        }
    }

    /** RoomOpenHelper.ValidationResult, the message first. */
    class c(val expectedFoundMsg: String?, val isValid: Boolean)
}
