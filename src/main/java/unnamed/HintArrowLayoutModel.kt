package unnamed

import kotlinx.serialization.json.JsonElement

/** A hint-arrow layout of the server-driven UI: the content element ContentRenderer4 draws through the renderer. */
data class HintArrowLayoutModel(
    val content: JsonElement,
)
