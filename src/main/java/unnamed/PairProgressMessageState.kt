package unnamed

/**
 * A pair progress element of the pair insights screen (PolymorphicContentFactory maps a
 * PairProgressModel onto it): the partner's avatar ([imageUrl], or [profilePlaceholderLetter] when
 * there is no image) with a badge in [badgeColor] (a hex colour string; none when missing or
 * malformed), the text that leads the milestones ([rowPrefix]) and the milestones themselves
 * ([progress], null when the server sent none).
 */
class PairProgressMessageState(
    val badgeColor: String?,
    val imageUrl: String,
    val profilePlaceholderLetter: String,
    val progress: List<MileStoneState>?,
    val rowPrefix: String,
)
