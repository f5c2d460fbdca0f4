package unnamed

import java.util.concurrent.Callable

/** Upserts the entries in one transaction of the core database. */
class ProfileSwitchInsertAllCallable(
    private val dao: ProfileSwitchDaoImpl,
    private val data: List<ProductEntryLocal>,
) : Callable<Unit> {
    override fun call() {
        val db = dao.__db
        db.beginTransaction()
        try {
            dao.__profileSwitchEntityAdapters.upsert(data)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
