package unnamed

/** The app's fragment base ([BaseC24Fragment]), the only fragments [FragmentTransactor] shows. */
typealias EmptyContainerFragment = BaseC24Fragment
