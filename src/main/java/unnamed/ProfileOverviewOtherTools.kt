package unnamed

/**
 * The profile overview's other tools: each with an icon, a label and a link (OtherToolsKt shows them).
 */
data class ProfileOverviewOtherTools(
    val items: List<ProfileOverviewOtherToolsItem>,
)
