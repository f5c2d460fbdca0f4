/*
 * Inserts one WorkTagEntry per tag for a work id, each in its own transaction inside an optional
 * tracing span.
 */
package unnamed

internal object WorkTagInserter {
    @JvmStatic
    fun WorkTagStore.insertTags(id: String, tags: Set<String>) {
        tags.forEach { tag ->
            val workTag = WorkTagEntry(tag, id)
            val span = Tracing.currentSpan()?.startChild("db.sql.room", "androidx.work.impl.model.WorkTagDao")
            val db = database
            db.assertNotMainThread()
            db.beginTransaction()
            try {
                insertAdapter.insert(workTag)
                // endTransaction commits only if the transaction was marked successful; otherwise
                // it rolls back, and the span is finished either way.
                db.setTransactionSuccessful()
                span?.setStatus(io.sentry.SpanStatus.OK)
            } finally {
                db.endTransaction()
                span?.finish()
            }
        }
    }
}
