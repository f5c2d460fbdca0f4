package de.talrato.profis.partner.pluginapi.base.compose

import android.content.Context
import unnamed.CallbackDispatcher
import unnamed.DialogBase

/**
 * The dialog window of a [C24ComposeDialogFragment], in the fragment's dialog style. Window focus
 * changes go to the fragment; back presses go to the callback the fragment adds to
 * [backPressedDispatcher].
 */
class ComposeDialog(
    private val fragment: C24ComposeDialogFragment,
    context: Context,
    themeResId: Int,
) : DialogBase(context, themeResId) {

    fun backPressedDispatcher(): CallbackDispatcher = onBackPressedDispatcher

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        fragment.onWindowFocusChanged(hasFocus)
    }
}
