package unnamed

/** [ProposalUiState] (the proposal texts and the loading flag) under the name ChatViewModel builds it by. */
typealias MutableProposalUiState = ProposalUiState
