package unnamed

/** The explanation sheet of a [HeadlineModel]: its [title] and [description] text. */
data class BottomSheetModel(
    val title: String,
    val description: String,
)
