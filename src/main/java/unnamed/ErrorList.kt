package unnamed

/** The error texts a screen state keeps pending (UiState.pendingErrors); starts empty. */
class ErrorList : ArrayList<String>()
