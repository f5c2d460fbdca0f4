package unnamed

import dagger.internal.Preconditions
import de.talrato.profis.partner.plugin.lessons.common.database.LessonsDatabase

class LessonsDatabaseProvider2(
    module: LessonsDatabaseModule,
    val databaseProvider: Provider2<LessonsDatabase>
) : Provider3<FileUploadDao> {

    /**
     * Each get asks databaseProvider again, then returns its file upload DAO after Preconditions.checkNotNullFromProvides.
     */
    override fun get(): FileUploadDao {
        val database = databaseProvider.get()
        val dao = database.getFileUploadDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
