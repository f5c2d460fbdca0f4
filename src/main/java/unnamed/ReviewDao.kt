package unnamed

import androidx.room.Dao

/**
 * The craftsmen database's access to its reviews (CraftsmenDatabase.reviewDao()); the app runs no
 * query through it, so it declares none.
 */
@Dao
interface ReviewDao
