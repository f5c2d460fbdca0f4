package unnamed

/** The observers [ProfileEvents.profileSelectorEvents] keeps per thread (ComposeStateKt's shared store). */
typealias ProfileSelectorEvent = Lifecycle
