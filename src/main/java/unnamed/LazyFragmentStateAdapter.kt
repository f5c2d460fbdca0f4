package unnamed

/** The pager adapter whose fragments list is built lazily from its block (DelegateSupplier kind 2). */
typealias LazyFragmentStateAdapter = MessengerPagerAdapter
