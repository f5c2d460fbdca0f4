/*
 * The statement is acquired and bound before the transaction starts and is released last in the
 * outer finally, so it is returned even if beginTransaction throws.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Runs the upload statement for one id inside a transaction, traced as a Room query span. */
public final class UploadItemTransaction implements Callable {
	public final FileUploadDaoImpl dao;
	public final String id;

	public UploadItemTransaction(FileUploadDaoImpl dao, String id) {
		this.dao = dao;
		this.id = id;
	}

	@Override
	public final Object call() {
		TracingSpan transaction = SentryHub.getTransaction();
		// A child span starts only when a Sentry transaction is active; otherwise span stays null
		// and every span call below is skipped.
		TracingSpan span = transaction != null ? transaction.startChild("db.sql.room", "de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.uploaddao.UploadItemDao") : null;
		FileUploadDaoImpl dao = this.dao;
		SharedStatement statement = dao.statement;
		Database2 database = dao.database;
		CompiledStatement compiled = statement.acquire();
		compiled.bindString(1, this.id);
		Unit unit;
		try {
			database.beginTransaction();
			try {
				compiled.getCount();
				database.setTransactionSuccessful();
				// Status is set only on the success path; if the statement throws, the span is
				// still finished, but without an OK status.
				if (span != null) {
					span.setStatus(io.sentry.SpanStatus.OK);
				}
				unit = Unit.INSTANCE;
			} finally {
				database.endTransaction();
				if (span != null) {
					span.finish();
				}
			}
		} finally {
			statement.release(compiled);
		}
		return unit;
	}

}
