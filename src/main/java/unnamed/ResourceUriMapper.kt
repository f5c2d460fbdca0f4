package unnamed

import android.content.res.Resources
import coil3.Uri as SearchEntry

/**
 * Maps an [Int] resource id to an `android.resource://` [SearchEntry],
 * or to null if no such resource exists.
 */
class ResourceUriMapper : ValueConverter<Int, SearchEntry?> {

    override fun convert(data: Int, options: RequestOptions): SearchEntry? {
        val rc = options.context.resources
        val id = data
        try {
            // The name is used only as an existence check, and a missing id maps to null.
            rc.getResourceEntryName(id) ?: return null
        } catch (e: Resources.NotFoundException) {
            return null
        }

        // The path holds the numeric id, not the entry name.
        return parseUri("android.resource://${options.context.packageName}/$id")
    }
}
