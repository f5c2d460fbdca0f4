/*
 * Builds the platform SQLite open helper from the given configuration and wraps it in Sentry's
 * SQLite open helper, which is returned to callers of the factory.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper
import io.sentry.android.sqlite.SentrySupportSQLiteOpenHelper
// sqlite-framework keeps its helper class internal: its public factory builds the same helper (PlatformOpenHelper).
import unnamed.PlatformOpenHelper as FrameworkSQLiteOpenHelper

public class SentryDatabaseFactory : SupportSQLiteOpenHelper.Factory {

    /**
     * Every configuration field is passed through unchanged, and each call yields a new wrapped
     * helper.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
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
