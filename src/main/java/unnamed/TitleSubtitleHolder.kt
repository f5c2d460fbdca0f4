package unnamed

/** A title with an optional subtitle, as TitleSubtitleContent shows them in an info sheet. */
internal data class TitleSubtitle(val title: String?, val subtitle: String?)

/**
 * What TitleSubtitleContent reads its texts from: [content] is null when there is nothing to show
 * (both texts are then empty). DialogActionFunction passes an InfoSheetData here.
 */
internal interface TitleSubtitleHolder {
    val content: TitleSubtitle?
}
