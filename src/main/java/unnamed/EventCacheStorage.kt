/*
 * Finds and creates the folders for cached events under the app's private files directory. These
 * are a shared events folder, a default_cache folder that gets one new file per call, and a
 * timed_cache folder with one subfolder per epoch day. Every path goes through getEventsDirectory,
 * so every method throws when the base directory is missing or not writable.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.time.Instant
import java.util.UUID

class EventCacheStorage(internal val context: Context) {

    fun getEventsDirectory(): File {
        val baseDirectory = context.filesDir
        if (baseDirectory == null || !baseDirectory.canWrite()) {
            throw IllegalStateException("Base File Directory is invalid")
        }
        val eventsDirectory = baseDirectory.child("events")
        if (eventsDirectory.exists().not()) eventsDirectory.mkdir()
        return eventsDirectory
    }

    @Throws(IOException::class)
    fun getDefaultEventsDirectory(): File {
        val instant = Instant.now()
        // When the instant cannot be turned into a name, the first 18 characters of a random UUID
        // are used instead.
        val fileName = instant.toFileNameString() ?: UUID.randomUUID().toString().substring(0, 18)
        val defaultCacheDirectory = getEventsDirectory().child("default_cache")
        if (defaultCacheDirectory.exists().not()) defaultCacheDirectory.mkdir()
        val file = File(defaultCacheDirectory, fileName)
        file.createNewFile()
        return file
    }

    fun getTimedCacheDirectory(): File {
        val eventsDir = getEventsDirectory()
        val instant = Instant.now()
        val epochDays = instant.daysSinceEpoch()
        val timeCacheDirectory = eventsDir.child("timed_cache")
        val daysCacheDirectory = timeCacheDirectory.child("$epochDays")
        // mkdirs is used here because timed_cache itself may not exist yet.
        if (daysCacheDirectory.exists().not()) daysCacheDirectory.mkdirs()
        val message = "Created cache directory for today: $daysCacheDirectory."
        if (LogSettings.enabled) {
            AppLogger.log("[Events] ", message)
        }
        return daysCacheDirectory
    }
}
