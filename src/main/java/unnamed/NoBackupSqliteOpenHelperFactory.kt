/*
 * Builds SQLite open helpers for a named database kept in the no-backup directory. create checks
 * the configuration, makes a platform helper and returns it wrapped in Sentry's helper.
 */
package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelperFactory
import io.sentry.android.sqlite.SentrySupportSQLiteOpenHelper

class NoBackupSqliteOpenHelperFactory(
    val context: Context
) : OpenHelperFactory.Factory {

    override fun create(
        configuration: OpenHelperFactory.Configuration
    ): OpenHelperFactory {

        // A missing callback fails with IllegalArgumentException before any helper is built.
        val callback = configuration.callback
            ?: throw IllegalArgumentException(
                "Must set a callback to create the configuration."
            )

        val fileName = configuration.name

        // Both null and empty names are rejected, so a database without a file name cannot be
        // opened through this factory.
        if (fileName.isNullOrEmpty()) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory."
            )
        }

        // Configuration with the no backup directory enabled
        OpenHelperFactory.Configuration(context, fileName, callback, true, true)

        val openHelper = PlatformOpenHelper(
            context,
            fileName,
            callback,
            true, // use no backup directory
            true
        )

        // Callers get the Sentry wrapper, not the platform helper, so database calls go through
        // that wrapper.
        return SentrySupportSQLiteOpenHelper(openHelper)
    }
}
