package unnamed

import androidx.room.Dao

/**
 * The craftsmen database's access to its message templates (CraftsmenDatabase.templateDao()); the app
 * runs no query through it, so it declares none.
 */
@Dao
interface TemplateDao
