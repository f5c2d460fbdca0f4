package unnamed

import androidx.room.Dao

/**
 * The craftsmen database's access to its customer leads (CraftsmenDatabase.customerLeadDao()); the app
 * runs no query through it, so it declares none.
 */
@Dao
interface CustomerLeadDao
