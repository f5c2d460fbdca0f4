package unnamed

import androidx.compose.runtime.mutableStateOf

/** A new input state of a text field, empty until the user types. */
fun textFieldValue(): MutableValue<String> = mutableStateOf("")
