package unnamed

import de.talrato.profis.partner.plugin.lessons.common.database.LessonsDatabase

/**
 * Provider shared by two bindings: with [kind] 0 it wraps a [DataSource] into a
 * [DataSourceRepository], otherwise it returns the profile settings DAO of the [LessonsDatabase].
 */
class ProviderFactory10 : Provider3<Any> {
    /**
     * Set by the constructor used: 0 returns a DataSourceRepository, any other value returns the
     * profile settings DAO.
     */
    val kind: Int
    val database: Provider2<*>

    constructor(database: Provider2<*>) {
        kind = 0
        this.database = database
    }

    /**
     * The module is not stored; choosing this constructor only selects kind 1.
     */
    constructor(module: LessonsDatabaseModule, database: Provider2<*>) {
        kind = 1
        this.database = database
    }

    override fun get(): Any {
        when (kind) {
            0 -> {
                val source = database.get() as DataSource
                return DataSourceRepository(source)
            }
            else -> {
                val dao = (database.get() as LessonsDatabase).getProfileSettingsDao()
                // The DAO goes through requireProvided before it is handed out.
                ProvisionChecks.requireProvided(dao)
                return dao
            }
        }
    }
}
