package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One reason offered in the reject-pair sheet: its title, its icon and the reason it sends. */
data class RejectOption(
    @StringRes val title: Int,
    @DrawableRes val iconRes: Int,
    val reasonValue: ReportReason,
) {
    val titleRes: Int get() = title
}
