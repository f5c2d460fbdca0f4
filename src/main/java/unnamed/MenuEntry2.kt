package unnamed

/**
 * A file row of an upload section (UploadSection.files): the MenuEntry under the names the
 * certificate mapper builds it with, field for field (title, status tag, view and delete actions).
 */
typealias MenuEntry2 = MenuEntry

fun MenuEntry2(
    title: String,
    tag: ServiceStatus?,
    viewCallbackAction2: (() -> Any?)?,
    deleteCallbackAction: DeferredAction2?,
): MenuEntry = MenuEntry(title, tag, viewCallbackAction2?.let { action -> { action(); Unit } }, deleteCallbackAction)
