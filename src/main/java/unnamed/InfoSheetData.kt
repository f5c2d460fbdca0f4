package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * The info bottom sheet's texts (DialogActionFunction's case 0 hands it to TitleSubtitleContent): a title
 * with an optional subtitle, null when there is nothing to show.
 */
internal class InfoSheetData(override val content: TitleSubtitle?) : TitleSubtitleHolder {
    /** The sheet's content (InfoBottomSheetFragment.show): the texts laid out by TitleSubtitleContent in a column. */
    val sheetContent: @Composable () -> Unit = { Column { TitleSubtitleContent(this@InfoSheetData)(this) } }
}
