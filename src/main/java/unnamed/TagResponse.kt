package unnamed

/** A tag as the API gives it (TagResponse.toTag maps it): id, name, description and its colour as a hex text. */
data class TagResponse(
    val id: String?,
    val name: String?,
    val colorHex: String?,
    val description: String?,
)
