package unnamed

import androidx.room.Dao

/**
 * The craftsmen database's auth access (CraftsmenDatabase.authDao()); the app runs no query through it and the
 * database has no table for it, so it declares none.
 */
@Dao
interface AuthDao
