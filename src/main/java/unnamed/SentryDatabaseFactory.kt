package unnamed

import io.sentry.android.sqlite.SentrySupportSQLiteOpenHelper

public class SentryDatabaseFactory : SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Wraps a framework helper built from the unchanged configuration so Sentry records the
        // database operations.
        return SentrySupportSQLiteOpenHelper.create(
            FrameworkSQLiteOpenHelper(
                configuration.context,
                configuration.name,
                configuration.callback,
                configuration.useNoBackupDirectory,
                configuration.allowDataLossOnRecovery
            )
        )
    }
}
