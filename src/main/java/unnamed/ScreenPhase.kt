package unnamed

/** The documents screen's phase: the overview of the documents, or the input of a new one ([EditMode]). */
typealias ScreenPhase = EditMode

/** [ScreenPhase] under the name the documents view model switches the screen by. */
typealias ScreenType = EditMode
