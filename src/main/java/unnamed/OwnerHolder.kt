package unnamed

/** The lookup of a view tree's lifecycle owner ([ViewOwnerKt.findOwner]) under the name map views call. */
typealias OwnerHolder = ViewOwnerKt
