package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Builders of the app's Room databases, handing on to Room.
 */
object DatabaseBuilderFactory {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String?): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)
}
