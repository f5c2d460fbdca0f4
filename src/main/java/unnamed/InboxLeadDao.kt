package unnamed

import androidx.room.Dao

/**
 * The craftsmen database's access to its inbox leads (CraftsmenDatabase.inboxLeadDao()); the app
 * runs no query through it, so it declares none.
 */
@Dao
interface InboxLeadDao
