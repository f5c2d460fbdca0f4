/*
 * Implements the profile icon widget DAO on Room. upsert and deleteAll run their callables in a
 * write transaction through CoroutinesRoom.execute. findByProductCode runs a cancellable read for
 * one row. observeAll returns a flow that Room re-runs whenever the profile_icon_widget table is
 * invalidated.
 */
package unnamed

import android.os.CancellationSignal
import de.talrato.profis.partner.core.database.CoreDatabase_Impl

class ProfileIconWidgetDaoImpl(
    @JvmField val database: CoreDatabase_Impl,
) : ProfileIconWidgetDao {
    @JvmField val insertAdapter = ProfileIconWidgetInsertAdapter(database)
    @JvmField val upserter = UpsertionAdapter<ProfileIconWidgetLocal>(
        ProfileIconWidgetUpsertInsertAdapter(database),
        ProfileIconWidgetUpsertUpdateAdapter(database),
    )

    override suspend fun upsert(productIconWidgetState: ProfileIconWidgetLocal) {
        androidx.room.CoroutinesRoom.execute(
            database,
            true,
            ProfileIconDeleteCallable(this, productIconWidgetState),
        )
    }

    /**
     * LIMIT 1 keeps at most one row, even if several rows share the product code.
     */
    override suspend fun findByProductCode(productCode: String): ProfileIconWidgetLocal? = androidx.room.CoroutinesRoom.execute(
        database,
        false,
        CancellationSignal(),
        ProfileIconWidgetLoader(
            this,
            RoomStatement.acquire(
                1,
                "SELECT * FROM profile_icon_widget WHERE productCode = ? LIMIT 1",
            ).apply {
                // SQLite binding indices start at 1, matching the single placeholder.
                bindString(1, productCode)
            },
        ),
    )

    override suspend fun deleteAll() {
        androidx.room.CoroutinesRoom.execute(
            database,
            true,
            ProfileIconWidgetDaoTransaction(this),
        )
    }

    override fun observeAll(): DataFlow<List<ProfileIconWidgetLocal>> = androidx.room.CoroutinesRoom.createFlow(
        database,
        false,
        arrayOf("profile_icon_widget"),
        ProfileIconWidgetQuery(
            this,
            RoomStatement.acquire(
                0,
                "SELECT * FROM profile_icon_widget",
            ),
        ),
    )
}
