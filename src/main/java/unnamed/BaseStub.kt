package unnamed

/** The Binder base of the maps listener stubs. */
typealias BaseStub = BinderStub
