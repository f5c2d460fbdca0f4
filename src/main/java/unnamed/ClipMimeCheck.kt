package unnamed

/**
 * Shared callback: with [kind] 0 it tells whether a drag event offers one of the
 * accepted mime types, otherwise it fires the click of the target node.
 */
class ClipMimeCheck(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val description = (p1 as DragEventHolder).dragEvent.clipDescription
                val mimeTypes = (target as MimeTypesProvider).invoke() as Iterable<MimeType>
                // MimeType.ALL accepts any drag; otherwise one type in the clip description
                // suffices, and an empty list rejects.
                mimeTypes.any { it == MimeType.ALL || description.hasMimeType(it.value) }
            }
            else -> {
                (p1 as PackedOffset).packedValue
                val node = target as ClickableNode
                // A disabled node ignores the click without invoking onClick.
                if (node.enabled) {
                    node.onClick.invoke()
                }
                Unit
            }
        }
    }
}
