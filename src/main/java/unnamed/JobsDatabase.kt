package unnamed

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import de.talrato.profis.partner.plugin.portal.shared.database.PortalDatabase_Impl
import java.util.concurrent.Callable
import androidx.room.withTransaction

/**
 * The portal database's jobDao: reads and writes the job_item table (traced by its callables as
 * ...portal.feature.jobs.datasources.database.JobsDao), in the shape of its siblings ChatsDaoImpl
 * (chat_item) and BannerItemDaoImpl (banner_items). The row is [Lesson] = JobLocal.
 */
class JobsDatabase(
    @JvmField val database: PortalDatabase_Impl,
) : LessonsRepository {
    /** The database JobRowsCallable reads through copyWindowedCursor. */
    @JvmField val roomDatabase: RoomDatabase = database

    /** The database JobsQueryCallable reads through DBUtil.query. */
    @JvmField val db: RoomDatabase = database

    /** DELETE of one job_item row by enquiry id (DeleteJobCallable). */
    @JvmField val statementHolder: SharedStatementHolder = JobItemDeleteQuery(database)

    /** UPDATE job_item SET archived = 1 for one enquiry id (JobDeleteCallable). */
    @JvmField val __statementExecutionHelper: SharedStatementHolder = ArchiveJobItemsQuery(database)

    @JvmField val insertAdapter: JobItemInsertAdapter = JobItemInsertAdapter(database)

    /** Every job, newest first by precise_updated_at_millis; re-emits when job_item changes. */
    override fun observeLessons(): Producer {
        val _sql = "\n        SELECT *\n        FROM job_item\n        ORDER BY precise_updated_at_millis DESC\n        "
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(0, _sql)
        return androidx.room.CoroutinesRoom.createFlow(database, false, arrayOf("job_item"), rows(JobRowsCallable(this, _statement)))
    }

    /** The jobs whose enquiry_id is in [lessonIds], newest first; re-emits when job_item changes. */
    override fun observeLessonsByIds(lessonIds: List<String>): Producer {
        val _stringBuilder: StringBuilder = SqlStringUtil.newStringBuilder()
        _stringBuilder.append("SELECT * FROM job_item WHERE enquiry_id IN (")
        SqlStringUtil.appendPlaceholders(lessonIds.size, _stringBuilder)
        val _sql: String = _stringBuilder.append(") ORDER BY precise_updated_at_millis DESC").toString()
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(lessonIds.size, _sql)
        var _argIndex = 1
        for (_item in lessonIds) {
            _statement.bindString(_argIndex, _item)
            _argIndex++
        }
        return androidx.room.CoroutinesRoom.createFlow(database, false, arrayOf("job_item"), rows(JobRowsCallable(this, _statement)))
    }

    /** One job by enquiry id, or null. */
    override suspend fun fetchQuiz(id: String): Any? = findJob(id)

    /** One job by enquiry id, or null. */
    override suspend fun fetchCertificate(id: String): Any? = findJob(id)

    /** Marks the jobs whose enquiry_id is in [ids] as favoured, in one transaction on the caller's thread. */
    override fun setFavorites(ids: ArrayList<*>) {
        val autoCloseable: DbTransaction? = SentryHub.getSpan()?.startChild("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.jobs.datasources.database.JobsDao")
        database.assertNotMainThread()
        val _stringBuilder: StringBuilder = SqlStringUtil.newStringBuilder()
        _stringBuilder.append("UPDATE job_item SET favored = 1 WHERE enquiry_id IN (")
        SqlStringUtil.appendPlaceholders(ids.size, _stringBuilder)
        val _sql: String = _stringBuilder.append(")").toString()
        val _stmt: SqlStatement = database.compileStatement(_sql)
        var _argIndex = 1
        for (_item in ids) {
            _stmt.bindString(_argIndex, _item.toString())
            _argIndex++
        }
        database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
            autoCloseable?.setStatus(io.sentry.SpanStatus.OK)
        } finally {
            database.endTransaction()
            autoCloseable?.finish()
            _stmt.close()
        }
    }

    /** Every job once, newest first. */
    override suspend fun getLessonTree(): Any? {
        val _sql = "\n        SELECT *\n        FROM job_item\n        ORDER BY precise_updated_at_millis DESC\n        "
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return androidx.room.CoroutinesRoom.execute(database, false, createCancellationSignal(), rows(JobsQueryCallable(this, _statement)))
    }

    /** One job by enquiry id, or null. */
    override suspend fun loadLessonDetail(id: String): Any? = findJob(id)

    /** Archives one job (ArchiveJobItemsQuery, the table's only UPDATE statement). */
    override suspend fun updateLesson(id: String): Any? =
        androidx.room.CoroutinesRoom.execute(database, true, JobDeleteCallable(this, id))

    /** Replaces the stored jobs with [ids] (the JobLocal list ItemLoadingCoroutine converted), in one transaction. */
    override suspend fun updateProgress(ids: List<*>): Any? {
        val jobs = ids.filterIsInstance<JobLocal>()
        return database.withTransaction {
            database.openHelper.writableDatabase.execSQL("DELETE FROM job_item")
            insertAdapter.g(jobs)
        }
    }

    /** Deletes the jobs of [ids], one DeleteJobCallable each. */
    override suspend fun deleteLessons(ids: List<String>): Any? {
        for (id in ids) {
            androidx.room.CoroutinesRoom.execute(database, true, DeleteJobCallable(this, id))
        }
        return Unit
    }

    /** Archives one job (ArchiveJobItemsQuery). */
    override suspend fun markCompleted(id: String): Any? =
        androidx.room.CoroutinesRoom.execute(database, true, JobDeleteCallable(this, id))

    /** Inserts or replaces [lessons] by enquiry id. */
    override suspend fun insertLessons(lessons: List<Lesson>) {
        androidx.room.CoroutinesRoom.execute(database, true, Callable { insertAdapter.g(lessons) })
    }

    /** The jobs of [ids] once. */
    override suspend fun saveProgress(ids: List<String>): Any? {
        val _stringBuilder: StringBuilder = SqlStringUtil.newStringBuilder()
        _stringBuilder.append("SELECT * FROM job_item WHERE enquiry_id IN (")
        SqlStringUtil.appendPlaceholders(ids.size, _stringBuilder)
        val _sql: String = _stringBuilder.append(")").toString()
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, ids.size)
        var _argIndex = 1
        for (_item in ids) {
            _statement.bindString(_argIndex, _item)
            _argIndex++
        }
        return androidx.room.CoroutinesRoom.execute(database, false, createCancellationSignal(), rows(JobsQueryCallable(this, _statement)))
    }

    /** At most one row for [enquiryId]. */
    private suspend fun findJob(enquiryId: String): Lesson? {
        val _sql = "\n        SELECT * \n        FROM job_item \n        WHERE enquiry_id =?\n        LIMIT 1\n        "
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, enquiryId)
        return androidx.room.CoroutinesRoom.execute(database, false, createCancellationSignal(), rows(JobsQueryCallable(this, _statement))).firstOrNull()
    }

    /** A fresh signal for each one-shot read, as Room's generated DAOs pass. */
    private fun createCancellationSignal(): CancellationSignal = CancellationSignal()

    /** The row callables are raw Java Callables returning a List of JobLocal. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(callable: Callable<*>): Callable<List<Lesson>> = callable as Callable<List<Lesson>>
}
