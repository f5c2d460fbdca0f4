/*
 * Runs one of two Room database jobs chosen by mode. When a parent span exists, each job is traced
 * by a Sentry child span named after a DAO. Mode 0 binds the argument string to a shared statement
 * from the banner DAO and runs it inside a transaction. Any other mode runs the argument query and
 * maps every cursor row to a CustomerInboxTileLocal. finalize releases the query only for mode 1.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SwitchableDbCallable implements Callable {
    /**
     * 0 selects the banner statement job; any other value selects the inbox query job.
     */
    public final int mode;
    /**
     * A BannerItemDaoImpl in mode 0 and a CustomerInboxTileDaoImpl otherwise. The casts in call()
     * throw ClassCastException if these do not match.
     */
    public final Object owner;
    /**
     * A String bound as parameter 1 in mode 0, and a RoomSqlQuery otherwise.
     */
    public final Object argument;

    public SwitchableDbCallable(int mode, Object owner, Object argument) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                Unit unit;
                // This DAO name becomes the description of the mode 0 span.
                String str = "de.talrato.profis.partner.plugin.portal.feature.welcomebanner.datasources.database.BannerDao";
                DbTransaction transaction = SentryHub.getSpan();
                DbTransaction span;
                // The span exists only when SentryHub.getSpan() returns non-null; every later use checks
                // for null.
                if (transaction != null) {
                    span = transaction.startChild("db.sql.room", str);
                } else {
                    span = null;
                }
                BannerItemDaoImpl dao = (BannerItemDaoImpl)owner;
                SharedStatementHolder statement = dao.cacheDao;
                Database2 db = dao.database;
                // The statement is acquired before the outer try, and that try's finally always
                // returns it with c(stmt), even when the transaction work throws.
                TimestampedCount stmt = statement.acquire();
                // SQLite placeholders are numbered from 1, so the argument fills the statement's
                // first placeholder.
                stmt.u(1, (String)argument);
                try {
                    // The transaction opens inside the outer try, so the statement is still
                    // released if opening fails.
                    db.c();
                    try {
                        // Executes the statement; its returned value is discarded, and the job
                        // yields Unit.
                        stmt.getCount();
                        // s() must come before m() for the transaction to count as successful. If
                        // getCount throws, s() is skipped and m() ends the transaction without
                        // success.
                        db.s();
                        if (span != null) {
                            span.setStatus(io.sentry.SpanStatus.OK);
                        }
                        unit = Unit.INSTANCE;
                    } finally {
                        // This finally both ends the transaction and finishes the span. On an
                        // error the span is finished without the OK status.
                        db.m();
                        if (span != null) {
                            span.finish();
                        }
                    }
                } finally {
                    statement.c(stmt);
                }
                // unit is assigned only on the success path. Any exception leaves call() by
                // propagating after both finally blocks run.
                return unit;
            default:
                // This DAO name becomes the description of the inbox query span.
                String str2 = "de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.datasource.database.InboxCustomerDao";
                DbTransaction transaction2 = SentryHub.getSpan();
                // span2 starts as null and is replaced only when a parent span exists, so every
                // later use checks for null.
                DbTransaction span2 = null;
                if (transaction2 != null) {
                    span2 = transaction2.startChild("db.sql.room", str2);
                }

                Database2 db2 = ((CustomerInboxTileDaoImpl)owner).database;
                RoomSqlQuery query = (RoomSqlQuery)argument;
                boolean copyCursor = false;
                // The query runs without an explicit transaction here. The finally below closes
                // the cursor whether mapping succeeds or throws.
                Cursor cursor = DatabaseUtilsKt.copyWindowedCursor(db2, query, copyCursor);
                try {
                    // Each column position is looked up by name once, before the loop, so every
                    // row read uses a cached index instead of a name lookup.
                    int columnIndex = CursorColumns.b(cursor, "id");
                    int columnIndex2 = CursorColumns.b(cursor, "pair_id");
                    int columnIndex3 = CursorColumns.b(cursor, "archive_pair_url");
                    int columnIndex4 = CursorColumns.b(cursor, "archive_pair_url_label");
                    int columnIndex5 = CursorColumns.b(cursor, "unarchive_pair_url");
                    int columnIndex6 = CursorColumns.b(cursor, "unarchive_pair_url_label");
                    int columnIndex7 = CursorColumns.b(cursor, "styled_consumer_name");
                    int columnIndex8 = CursorColumns.b(cursor, "consumer_name");
                    int columnIndex9 = CursorColumns.b(cursor, "cursor");
                    int columnIndex10 = CursorColumns.b(cursor, "price_type");
                    int columnIndex11 = CursorColumns.b(cursor, "price");
                    int columnIndex12 = CursorColumns.b(cursor, "status_text");
                    int columnIndex13 = CursorColumns.b(cursor, "message_color_string");
                    int columnIndex14 = CursorColumns.b(cursor, "enquiry_details_url");
                    int columnIndex15 = CursorColumns.b(cursor, "enquiry_details_url_label");
                    int columnIndex16 = CursorColumns.b(cursor, "insights_url");
                    int columnIndex17 = CursorColumns.b(cursor, "insights_url_label");
                    int columnIndex18 = CursorColumns.b(cursor, "is_unread");
                    int columnIndex19 = CursorColumns.b(cursor, "is_archived");
                    int columnIndex20 = CursorColumns.b(cursor, "mark_conversation_as_read_url");
                    int columnIndex21 = CursorColumns.b(cursor, "mark_conversation_as_read_url_label");
                    int columnIndex22 = CursorColumns.b(cursor, "mark_conversation_as_unread_url");
                    int columnIndex23 = CursorColumns.b(cursor, "mark_conversation_as_unread_url_label");
                    int columnIndex24 = CursorColumns.b(cursor, "preview_checkmark_type");
                    int columnIndex25 = CursorColumns.b(cursor, "message_preview_read_at");
                    int columnIndex26 = CursorColumns.b(cursor, "message_preview_sender_type");
                    int columnIndex27 = CursorColumns.b(cursor, "message_preview_text");
                    int columnIndex28 = CursorColumns.b(cursor, "messenger_url");
                    int columnIndex29 = CursorColumns.b(cursor, "service_information");
                    int columnIndex30 = CursorColumns.b(cursor, "unread_count");
                    int columnIndex31 = CursorColumns.b(cursor, "updated_at");
                    // The list is presized to the cursor's row count, so adding every row needs no
                    // growth.
                    ArrayList arrayList = new ArrayList(cursor.getCount());

                    // moveToNext starts before the first row, so a query with no rows skips the
                    // loop and returns an empty list.
                    while(cursor.moveToNext()) {
                        String id = cursor.getString(columnIndex);
                        String pairId = cursor.getString(columnIndex2);
                        // Nullable columns are checked with isNull first and become null. Columns
                        // read with a bare getString, such as id, pair_id and updated_at, have no
                        // such check.
                        String archivePairUrl = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String archivePairUrlLabel = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        String unarchivePairUrl = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                        String unarchivePairUrlLabel = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        String st = cursor.getString(columnIndex7);
                        String cn = cursor.getString(columnIndex8);
                        String cursorField = cursor.getString(columnIndex9);
                        String pt = cursor.getString(columnIndex10);
                        String price = cursor.getString(columnIndex11);
                        String status = cursor.getString(columnIndex12);
                        String color = cursor.getString(columnIndex13);
                        String enquiryUrl = cursor.getString(columnIndex14);
                        String enquiryLabel = cursor.getString(columnIndex15);
                        String insights = cursor.getString(columnIndex16);
                        String il = cursor.getString(columnIndex17);
                        // SQLite has no boolean type, so is_unread and is_archived are stored as
                        // integers and any non-zero value reads as true. For example, 1 or 2 gives
                        // true and 0 gives false.
                        boolean unread = cursor.getInt(columnIndex18) != 0;
                        boolean archived = cursor.getInt(columnIndex19) != 0;
                        String readUrl = cursor.isNull(columnIndex20) ? null : cursor.getString(columnIndex20);
                        String readLabel = cursor.isNull(columnIndex21) ? null : cursor.getString(columnIndex21);
                        String unreadUrl = cursor.isNull(columnIndex22) ? null : cursor.getString(columnIndex22);
                        String unreadLabel = cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23);
                        String checkmarkType = cursor.isNull(columnIndex24) ? null : cursor.getString(columnIndex24);
                        String previewReadAt = cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25);
                        String senderType = cursor.isNull(columnIndex26) ? null : cursor.getString(columnIndex26);
                        String previewText = cursor.isNull(columnIndex27) ? null : cursor.getString(columnIndex27);

                        String messengerUrl = cursor.getString(columnIndex28);

                        String serviceInfo;
                        if (cursor.isNull(columnIndex29)) {
                            serviceInfo = null;
                        } else {
                            serviceInfo = cursor.getString(columnIndex29);
                        }

                        Integer unreadCount;
                        // Boxing into Integer only when the column is not null keeps a missing
                        // unread_count distinct from a real 0.
                        if (cursor.isNull(columnIndex30)) {
                            unreadCount = null;
                        } else {
                            unreadCount = cursor.getInt(columnIndex30);
                        }

                        String updatedAt = cursor.getString(columnIndex31);
                        // The constructor takes all 31 values in the same order as the column
                        // lookups above.
                        arrayList.add(new CustomerInboxTileLocal(id, pairId, archivePairUrl, archivePairUrlLabel, unarchivePairUrl, unarchivePairUrlLabel, st, cn, cursorField, pt, price, status, color, enquiryUrl, enquiryLabel, insights, il, unread, archived, readUrl, readLabel, unreadUrl, unreadLabel, checkmarkType, previewReadAt, senderType, previewText, messengerUrl, serviceInfo, unreadCount, updatedAt));
                    }

                    // The list is returned from inside the try, so the finally closes the cursor
                    // and finishes the span after the list is built.
                    return arrayList;
                } finally {
                    // No OK status is set on span2 in this branch; the span is finished whether
                    // the mapping succeeds or throws.
                    cursor.close();
                    if (span2 != null) {
                        span2.finish();
                    }
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.mode) {
            // For mode 1, the query held in argument is released through d() when this object is
            // finalized, and super.finalize is not called. Every other mode calls super.finalize
            // instead.
            case 1:
                ((RoomSqlQuery)this.argument).d();
                break;
            default:
                super.finalize();
        }
    }
}
