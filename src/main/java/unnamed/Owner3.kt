package unnamed

/** The conversation view model whose message channel EmitterLoader signals (SaveSuspendLambda hands it on). */
internal typealias Owner3 = ConversationViewModel4
