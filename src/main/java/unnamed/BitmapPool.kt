package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.util.Log

/**
 * Bitmaps kept for reuse, up to [maxSize] bytes, the least recently used given up first. The PDF
 * page loader takes bitmaps from [strategy] and the page adapter puts them back, each under the
 * pool's lock and keeping the counters itself; [evict] then trims the pool to [maxSize].
 */
class BitmapPool(val maxSize: Long) {
    val strategy = Strategy()

    /** The configs a bitmap may have to be pooled: all but HARDWARE (such bitmaps are immutable). */
    val allowedConfigs: Set<Bitmap.Config?> = buildSet {
        addAll(Bitmap.Config.values())
        add(null)
        if (Build.VERSION.SDK_INT >= 26) remove(Bitmap.Config.HARDWARE)
    }

    var hits: Long = 0
    var misses: Long = 0
    var puts: Long = 0
    var evictions: Long = 0

    /** The bytes of the bitmaps in the pool now. */
    var currentSize: Long = 0

    /** Gives up the least recently used bitmaps until the pool holds at most [maxSize] bytes. */
    fun evict() {
        while (currentSize > maxSize) {
            val removed = strategy.removeLast()
            if (removed == null) {
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Size mismatch, resetting")
                    dump()
                }
                currentSize = 0
                return
            }
            currentSize -= BitmapUtil.getByteSize(removed)
            evictions++
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Evicting bitmap=" + strategy.logBitmap(removed))
            }
            dump()
            removed.recycle()
        }
    }

    /** Logs the counters (verbose only). */
    fun dump() {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(
                TAG,
                "Hits=$hits, misses=$misses, puts=$puts, evictions=$evictions, currentSize=$currentSize, " +
                    "maxSize=$maxSize\nStrategy=$strategy",
            )
        }
    }

    /** The pooled bitmaps grouped by width, height and config; a bitmap is reused only for the same three. */
    class Strategy {
        private val groups = LinkedHashMap<Triple<Int, Int, Bitmap.Config?>, ArrayDeque<Bitmap>>(16, 0.75f, true)

        /** A pooled bitmap of exactly this width, height and config, taken out of the pool; null when none is. */
        fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
            val key = Triple(width, height, config)
            val group = groups[key] ?: return null
            val bitmap = group.removeLastOrNull()
            if (group.isEmpty()) groups.remove(key)
            return bitmap
        }

        fun put(bitmap: Bitmap) {
            groups.getOrPut(Triple(bitmap.width, bitmap.height, bitmap.config)) { ArrayDeque() }.addLast(bitmap)
        }

        /** Takes out a bitmap of the least recently used group; null when the pool is empty. */
        fun removeLast(): Bitmap? {
            val entry = groups.entries.firstOrNull() ?: return null
            val bitmap = entry.value.removeFirstOrNull()
            if (entry.value.isEmpty()) groups.remove(entry.key)
            return bitmap
        }

        fun logBitmap(width: Int, height: Int, config: Bitmap.Config?): String = "[${width}x$height], $config"

        fun logBitmap(bitmap: Bitmap): String = logBitmap(bitmap.width, bitmap.height, bitmap.config)

        override fun toString(): String =
            "AttributeStrategy:\n  " + groups.entries.joinToString(", ") { (key, group) ->
                "${logBitmap(key.first, key.second, key.third)}:${group.size}"
            }
    }

    companion object {
        private const val TAG = "LruBitmapPool"

        /** The config of a bitmap made when none is asked for. */
        @JvmField
        val DEFAULT_CONFIG: Bitmap.Config = Bitmap.Config.ARGB_8888
    }
}
