package unnamed

import androidx.room.Dao

/**
 * The craftsmen database's profile access (CraftsmenDatabase.profileDao()); the app runs no query
 * through it, so it declares none (as [CustomerLeadDao]).
 */
@Dao
interface ProfileDao
