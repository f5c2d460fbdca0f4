package unnamed

import androidx.compose.ui.text.input.ImeAction

/** The ImeAction whose packed Int is [value] (the boxing of the compiled ImeOptions' Int). */
fun ImeActionValue(value: Int): ImeAction = ImeActionType.fromValue(value)
