/*
 * Builds a new Room LessonsDatabase on each get() call, with nothing cached. It uses the Context
 * that contextProvider yields and the file name profis-lessons.db, and calls builder.configure()
 * before build().
 */
package unnamed

import android.content.Context
import androidx.room.Room
import de.talrato.profis.partner.plugin.lessons.common.database.LessonsDatabase

class LessonsDatabaseProvider(
    module: LessonsModule,
    @JvmField val contextProvider: ContextProvider
) : Provider3<LessonsDatabase> {
    override fun get(): LessonsDatabase {
        val context = contextProvider.get() as Context
        val builder: androidx.room.RoomDatabase.Builder<LessonsDatabase> =
            Room.databaseBuilder(context, LessonsDatabase::class.java, "profis-lessons.db")

        builder.configure()

        return builder.build() as LessonsDatabase
    }
}
