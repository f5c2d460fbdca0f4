package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import java.util.concurrent.Executor

class RoomConfiguration @SuppressLint("LambdaLast") constructor(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val sqliteOpenHelperFactory: OpenHelperFactory.Factory,
    @JvmField val migrationContainer: Database2.MigrationContainer,
    @JvmField val migrations: ArrayList<Any>?,
    @JvmField val requireMigration: Boolean,
    @JvmField val journalMode: Database2.JournalMode,
    @JvmField val queryExecutor: Executor,
    @JvmField val transactionExecutor: Executor,
    @JvmField val multiInstanceIntent: Intent?,
    @JvmField val allowMainThreadQueries: Boolean,
    @JvmField val multiInstanceInvalidation: Boolean,
    val requiredMigrationFrom: LinkedHashSet<Int>?,
    @JvmField val typeConverters: ArrayList<Any>,
    @JvmField val autoMigrationSpecs: ArrayList<Any>,
) {

}
