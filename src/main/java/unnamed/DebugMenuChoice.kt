package unnamed

/** An entry of a debug menu's single-choice list ([Choice]), as the debug option handler names it. */
typealias DebugMenuChoice = Choice
