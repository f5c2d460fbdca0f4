package unnamed

/** The Compose runtime's invalid-applier error ([ComposeErrors]) under the name some nodes call it by. */
typealias ApplierErrors = ComposeErrors
