package unnamed

/**
 * The info bottom sheet's texts (DialogActionFunction's case 0 hands it to TitleSubtitleContent): a title
 * with an optional subtitle, null when there is nothing to show.
 */
internal class InfoSheetData(override val content: TitleSubtitle?) : TitleSubtitleHolder
