package unnamed

/** The lookup of a view tree's lifecycle owner ([ViewOwnerKt.findOwner]) under the name the quick actions' binder calls. */
typealias ViewOwners = ViewOwnerKt
