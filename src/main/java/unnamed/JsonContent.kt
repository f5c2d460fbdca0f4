package unnamed

/** The nested content of a server-driven model (ClickableAction), kept as JSON as GridCellModel / SubmitLayoutModel keep theirs. */
typealias JsonContent = kotlinx.serialization.json.JsonElement
