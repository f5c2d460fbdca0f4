package unnamed

import androidx.work.impl.WorkDatabase

/**
 * Keeps the WorkDatabase it is given and exposes it as database.
 */
class WorkDatabaseHolder(workDatabase: WorkDatabase) {
    val database: WorkDatabase = workDatabase
}
