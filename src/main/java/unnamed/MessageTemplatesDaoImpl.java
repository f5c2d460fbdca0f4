/*
 * Data access for message templates on one database. Clearing runs synchronously inside a
 * transaction and is traced as a Sentry child span when a transaction is active. Replacing and
 * deleting run as suspending calls through CoroutinesRoom in a transaction. Observing returns a
 * flow built from a query body tied to the message_templates table. The insert and delete adapters
 * are created once per DAO, and the callables it creates receive this DAO.
 */
package unnamed;

import de.talrato.profis.partner.plugin.mover.datasource.database.Database_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class MessageTemplatesDaoImpl implements PartnerDao {
    public final ConverterSet lock = new ConverterSet();
    public final Database_Impl database;
    public final MessageTemplateInsertAdapter insertAdapter;
    public final MessageTemplateDeleteAdapter deleteAdapter;

    public MessageTemplatesDaoImpl(Database_Impl database) {
        this.database = database;
        this.insertAdapter = new MessageTemplateInsertAdapter(this, database);
        this.deleteAdapter = new MessageTemplateDeleteAdapter(database);
    }

    @Override
    public final void clearAll() {
        DbTransaction transaction = SentryHub.getTransaction();
        // With no active Sentry transaction, startChild stays null and every span step below is
        // skipped.
        DbTransaction startChild = transaction != null ? transaction.startChild("db.sql.room", "de.talrato.profis.partner.plugin.mover.features.messagetemplates.datasources.database.MessageTemplatesDao") : null;
        Database2 database2 = this.database;
        // Checked before the statement is acquired, so a failing check leaves nothing to release.
        database2.assertNotSuspended();
        MessageTemplateDeleteAdapter messageTemplateDeleteAdapter = this.deleteAdapter;
        // The statement borrowed from the delete adapter must go back through release in the outer
        // finally, even when the transaction throws.
        TimestampedCount acquire = messageTemplateDeleteAdapter.acquire();
        try {
            database2.beginTransaction();
            try {
                // The transaction is marked successful and the span set to OK only if this returns
                // without throwing.
                acquire.getCount();
                database2.setTransactionSuccessful();
                if (startChild != null) {
                    startChild.setStatus(io.sentry.SpanStatus.OK);
                }
            } finally {
                // endTransaction and the span finish run whether or not the work threw. A span
                // that failed is finished without an OK status.
                database2.endTransaction();
                if (startChild != null) {
                    startChild.finish();
                }
            }
        } finally {
            messageTemplateDeleteAdapter.release(acquire);
        }
    }

    @Override
    public final Object replaceTemplates(String str, ArrayList arrayList, SyncItemsSuspendLambda syncItemsSuspendLambda) {
        ReplaceTemplatesCallable replaceTemplatesCallable = new ReplaceTemplatesCallable(this, arrayList, str);
        // The true flag makes CoroutinesRoom run the callable inside a transaction. The lambda is
        // the caller's continuation.
        return androidx.room.CoroutinesRoom.execute(this.database, true, replaceTemplatesCallable, syncItemsSuspendLambda);
    }

    @Override
    public final SuspendProducerFlow observeTemplates(String str, String str2) {
        TreeMap<Integer, RoomSqlQuery> treeMap = RoomSqlQuery.queryPool;
        // Borrows a pooled query with two arguments. account_id uses LIKE, so % or _ in the id act
        // as wildcards. serviceKeys matches when it contains the key anywhere: key "abc" matches
        // "x,abc,y".
        RoomSqlQuery acquire = RoomSqlQuery.Factory.acquire(2, "\n        SELECT *\n        FROM message_templates  \n        WHERE account_id like ? AND serviceKeys like '%' || ? || '%'\n        ORDER BY id ASC\n        ");
        // Argument 1 is the account id and argument 2 the service key, matching the placeholder
        // order.
        acquire.bindString(1, str);
        acquire.bindString(2, str2);
        ObserveTemplatesCallable observeTemplatesCallable = new ObserveTemplatesCallable(this, acquire);
        // The table list names which table the flow body is tied to. The callable keeps the bound
        // query.
        return new SuspendProducerFlow(new RoomQueryFlowBody(this.database, new String[]{"message_templates"}, observeTemplatesCallable, null));
    }

    @Override
    public final Object deleteTemplates(List list, SyncItemsSuspendLambda syncItemsSuspendLambda) {
        // Runs in a transaction, so the deletions for the whole list are applied together.
        DeleteTemplatesCallable deleteTemplatesCallable = new DeleteTemplatesCallable(this, list);
        return androidx.room.CoroutinesRoom.execute(this.database, true, deleteTemplatesCallable, syncItemsSuspendLambda);
    }
}
