package unnamed

import androidx.compose.runtime.MutableState

/** A text field's placeholder over the given text, in PlaceHolder's default colour and style. */
fun PlaceholderText(text: MutableState<String>): PlaceHolder = PlaceHolder(text = text)
