package unnamed

/** The semantics receiver ([KeyValueSink]) under the name its configuring lambdas use. */
typealias Scope2 = KeyValueSink
