// Stand-in for io.sentry:sentry-android-sqlite, which no registry here serves: an open helper that
// hands every call on to the helper it wraps, and runs each SQL statement inside a "db.sql.query"
// child span of the span bound to Sentry's scope (when there is one).
package io.sentry.android.sqlite

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import io.sentry.Sentry
import io.sentry.SpanStatus

class SentrySupportSQLiteOpenHelper(private val delegate: SupportSQLiteOpenHelper) :
    SupportSQLiteOpenHelper by delegate {

    override val writableDatabase: SupportSQLiteDatabase
        get() = SpanningDatabase(delegate.writableDatabase)

    override val readableDatabase: SupportSQLiteDatabase
        get() = SpanningDatabase(delegate.readableDatabase)

    private class SpanningDatabase(private val db: SupportSQLiteDatabase) : SupportSQLiteDatabase by db {
        override fun query(query: String): Cursor = span(query) { db.query(query) }
        override fun query(query: String, bindArgs: Array<out Any?>): Cursor = span(query) { db.query(query, bindArgs) }
        override fun query(query: SupportSQLiteQuery): Cursor = span(query.sql) { db.query(query) }
        override fun query(query: SupportSQLiteQuery, cancellationSignal: android.os.CancellationSignal?): Cursor =
            span(query.sql) { db.query(query, cancellationSignal) }
        override fun execSQL(sql: String) = span(sql) { db.execSQL(sql) }
        override fun execSQL(sql: String, bindArgs: Array<out Any?>) = span(sql) { db.execSQL(sql, bindArgs) }
    }

    companion object {
        /** Wraps [delegate] so that its statements are recorded as spans. */
        @JvmStatic
        fun create(delegate: SupportSQLiteOpenHelper): SupportSQLiteOpenHelper =
            delegate as? SentrySupportSQLiteOpenHelper ?: SentrySupportSQLiteOpenHelper(delegate)

        private inline fun <T> span(sql: String, block: () -> T): T {
            val span = Sentry.getSpan()?.startChild("db.sql.query", sql)
            try {
                return block().also { span?.finish(SpanStatus.OK) }
            } catch (e: Throwable) {
                span?.throwable = e
                span?.finish(SpanStatus.INTERNAL_ERROR)
                throw e
            }
        }
    }
}
