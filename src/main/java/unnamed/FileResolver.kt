package unnamed

import java.io.File

/** kotlin.io's File.resolve under the name ClearTempCacheCoroutine calls it by. */
internal object FileResolver {
    fun resolve(base: File, relative: String): File = base.resolve(relative)
}
