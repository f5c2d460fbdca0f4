package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** Lost name of Room's builder entry point (androidx.room.Room). */
object dt3 {
    /** databaseBuilder: a builder for a persistent database file of that name. */
    fun <T : RoomDatabase> a(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)
}
