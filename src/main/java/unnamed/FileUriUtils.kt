package unnamed

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

/**
 * Each leaf is titled with its enclosing entry's title: a submenu "Network" holding button B gives
 * ("Network", B). Nested submenus recurse with themselves as parent, and an item that is not an
 * entry, or is an entry with null children, takes the parent's title or else its own label.
 */
internal fun DebugMenuEntry.flattenEntries(
    parent: DebugMenuEntry?
): List<SearchResultDebugMenuItem> {
    return children.flatMap { item ->
        val entry = item as? DebugMenuEntry
        val items = entry?.children

        if (entry != null && items != null) {
            items.flatMap { child ->
                if (child is DebugMenuEntry) {
                    child.flattenEntries(child)
                } else {
                    listOf(SearchResultDebugMenuItem(entry.title, child))
                }
            }
        } else {
            listOf(
                SearchResultDebugMenuItem(
                    parent?.title ?: item.label(), item
                )
            )
        }
    }
}

fun File.getFileUri(context: Context): Uri {
    val authorityPrefix = context.packageName
    return FileProvider.getUriForFile(context, "$authorityPrefix.fileprovider", this)
}

/** content:// URIs of the app's own files, shared through the "<package>.fileprovider" FileProvider. */
object FileUriUtils {
    @JvmStatic
    fun getFileUri(context: Context, file: File): Uri = file.getFileUri(context)
}
