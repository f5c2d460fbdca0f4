package unnamed

/** The text input command that finishes composing (FinishComposingTextCommand). */
typealias FinishComposingEdit = androidx.compose.ui.text.input.FinishComposingTextCommand
