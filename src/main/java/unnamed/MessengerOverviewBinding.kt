package unnamed

/** The mover messenger overview's binding, under the name that MessengerTabSwitch casts to. */
typealias MessengerOverviewBinding = MoverFragmentOverviewMessengerBinding
