package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * The query of ProfileSettingsDaoImpl.observeSettings, run again on each change of
 * profile_settings_info: the first row's display_name, null when the table is empty.
 * The bound query stays for the next run and is released with this callable.
 */
internal class ObserveSettingsCallable(
    private val dao: ProfileSettingsDaoImpl,
    private val statement: PreparedQuery,
) : Callable<ProfileSettingsInfo?> {
    override fun call(): ProfileSettingsInfo? = query(dao.database, statement, false, null).use { cursor ->
        if (!cursor.moveToFirst()) return null
        ProfileSettingsInfo(cursor.getString(getColumnIndexOrThrow(cursor, "display_name")))
    }

    protected fun finalize() {
        statement.release()
    }
}
