package unnamed

/** The list adapter's item binder for layout [RecyclerItem.layoutId] (the name the delegates extend). */
typealias ItemDelegate<T> = RecyclerItem<T>
