package unnamed

/**
 * The FAQ form's third argument (FormSections -> ScrollableContent): the form column's scroll state,
 * which its text fields share.
 */
typealias AnswerCallbacks = androidx.compose.foundation.ScrollState
