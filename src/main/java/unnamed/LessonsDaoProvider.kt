package unnamed

import javax.inject.Provider
import de.talrato.profis.partner.plugin.lessons.common.database.LessonsDatabase
// The lessons database module the component constructs its DAO providers with.
import unnamed.LessonsModule as Scope

internal class LessonsDaoProvider(
    scope: Scope,
    private val databaseProvider: Provider<LessonsDatabase>
) : Provider<ProfileOverviewDao> {

    /**
     * Each call asks databaseProvider again, so no DAO is cached here.
     */
    override fun get(): ProfileOverviewDao {
        val dao = databaseProvider.get().getProfileOverviewDao()
        dao.nonNull()
        return dao
    }
}
