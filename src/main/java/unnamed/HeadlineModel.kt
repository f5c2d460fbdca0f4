package unnamed

/** An itemized section's headline: its [text], and the sheet that explains it, if the remote gave one a title (MappersKt). */
data class HeadlineModel(
    val text: String,
    val bottomSheet: BottomSheetModel?,
)
