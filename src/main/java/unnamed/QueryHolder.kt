package unnamed

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * A query with its SQL and the arguments it binds: androidx's SupportSQLiteQuery (what
 * CallbackSqliteDatabase's query / queryWithSignal override, and what SqlStatementBinder stands
 * for as SimpleSQLiteQuery does).
 */
typealias QueryHolder = SupportSQLiteQuery

/** Binds the query's arguments into [program] (CallbackSqliteDatabase's argument recorder): bindTo. */
fun QueryHolder.setListener(program: SupportSQLiteProgram) = bindTo(program)

/** Binds the query's arguments into the cursor's [program] (QueryCursorFactory): bindTo. */
fun QueryHolder.onCursorCreated(program: SupportSQLiteProgram) = bindTo(program)
