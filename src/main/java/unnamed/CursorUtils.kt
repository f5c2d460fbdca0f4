package unnamed

import android.database.Cursor

object CursorUtils {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = CursorColumns.getColumnIndexOrThrow(cursor, name)

    /** Closes [closeable], ignoring a null one and any failure but a runtime one. */
    @JvmStatic
    fun close(closeable: AutoCloseable?) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignored: Exception) {
        }
    }
}
