package unnamed

/** Keeps the observers a RemoveObserverTask detaches one of when it is reset. */
interface ObserverHost {
    val observers: MutableList<Observer>

    interface Observer
}
