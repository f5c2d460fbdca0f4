/*
 * One chooser entry: label, selected flag, optional drawable icon and click handler.
 */
package unnamed

import androidx.annotation.DrawableRes

data class ActionChooserItem(
    val text: String,
    val isSelected: Boolean = false,
    @DrawableRes
    val icon: Int? = null,
    val onClick: (() -> Unit)?,
)
