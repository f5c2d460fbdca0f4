package unnamed

/** [ComposeErrors] (the runtime's invalid-applier error), under the name the compiled card and sheet bodies call it by. */
typealias ApplierChecks = ComposeErrors
