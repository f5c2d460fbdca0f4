package unnamed

/** What a [NamedNode] factory creates: the main dispatcher (MainDispatcherResolver stores it as one). */
typealias NodeResult = MainDispatcherBase
