package unnamed

/** The server-driven JSON that a bottom sheet shows when its content is touched. */
typealias BottomSheetElement = kotlinx.serialization.json.JsonElement
