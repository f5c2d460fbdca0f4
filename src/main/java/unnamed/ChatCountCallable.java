/*
 * Deletes the chats with the given ids inside one database transaction and returns the number
 * removed as an Integer. When a parent span is active, the work is traced as a child span.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class ChatCountCallable implements Callable {
	public final ChatsDaoImpl database;
	public final List chatIds;

	public ChatCountCallable(ChatsDaoImpl database, List chatIds) {
		this.database = database;
		this.chatIds = chatIds;
	}

	@Override
	public final Object call() {
		DbTransaction parentSpan = SentryHub.getSpan();
		DbTransaction span = null;
		if (parentSpan != null) {
			span = parentSpan.startChild("db.sql.room",
					"de.talrato.profis.partner.plugin.portal.feature.chats.datasources.database.ChatsDao");
		}
		ChatsDaoImpl dao = this.database;
		Database2 db = dao.database;
		db.beginTransaction();
		try {
			int deletedCount = dao.deleteAdapter.deleteAll(this.chatIds);
			db.setTransactionSuccessful();
			if (span != null) {
				span.setStatus(io.sentry.SpanStatus.OK);
			}
			return Integer.valueOf(deletedCount);
		} finally {
			db.endTransaction();
			if (span != null) {
				span.finish();
			}
		}
	}
}
