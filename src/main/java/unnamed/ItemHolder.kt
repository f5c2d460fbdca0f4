package unnamed

/** An item of the list binder adapters (its model, layout, id and dates): [ListModel2]. */
typealias ItemHolder<T> = ListModel2<T>
