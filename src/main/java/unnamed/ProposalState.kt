package unnamed

/**
 * The edit-quote form's proposal section as EditQuoteViewModel fills it (`uiState.derivedState`): the quote
 * edit state, which holds its cancellation, down payment, availability and valid-until states.
 */
internal typealias ProposalState = QuoteEditState
