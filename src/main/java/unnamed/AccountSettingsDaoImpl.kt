package unnamed

import de.talrato.profis.partner.core.database.CoreDatabase_Impl

class AccountSettingsDaoImpl(
    val database: CoreDatabase_Impl,
) : DataSource2 {
    val insertionAdapter = AccountSettingsInsertionAdapter(database)
    /**
     * Pairs an insert adapter with an update adapter for the same entity.
     */
    val upsertionAdapter = wQ0<AccountSettingsJsonLocal>(
        AccountSettingsUpsertInsertAdapter(database),
        AccountSettingsUpsertUpdateAdapter(database)
    )

    override fun execute(continuation: RetryContinuation3): Any? {
        return androidx.room.b.c(database, AccountSettingsExecuteCallable(this), continuation)
    }

    override fun sync(userDataBlocks: AccountSettingsJsonLocal, continuation: SyncContinuation): Any? {
        return androidx.room.b.c(database, AccountSettingsSyncCallable(this, userDataBlocks), continuation)
    }

    override fun getConfig(): kv3 {
        // Reads the single row with id 1; zero arguments are bound to the statement.
        val _statement = ht3.a.a(
            0,
            "\n        SELECT * \n        FROM account_settings_json \n        WHERE id = 1 \n        LIMIT 1\n        "
        )
        // The query is registered against account_settings_json alongside its callable.
        return androidx.room.b.a(database, arrayOf("account_settings_json"), AccountSettingsQueryCallable(this, _statement))
    }
}
