package unnamed

/*
    A model class holding the data of a milestone
 */
data class MileStoneState(
    val title: String,
    val iconColor: EW,
    val iconResource: Int?,
    val background: EW
)
