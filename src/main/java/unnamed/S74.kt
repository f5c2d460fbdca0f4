package unnamed

/** Compose's TextFieldValue under its lost name: the text, selection and composition of a text field. */
typealias S74 = androidx.compose.ui.text.input.TextFieldValue
