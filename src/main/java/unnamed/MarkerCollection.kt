/*
 * Keeps the ordered list of map child objects for a Compose tree and wires every click, drag and
 * info-window event of the underlying map to this collection. Construction registers the listeners
 * one at a time, turning each RemoteException into a RemoteRuntimeException. Afterwards insert,
 * remove, move and reset edit the instances list in step with the tree. Each edit also calls
 * onStart, onFailure or onSuccess on the affected entries, so each entry hears when it enters or
 * leaves the map.
 */
package unnamed

import android.os.RemoteException
import java.util.ArrayList
import com.google.android.gms.maps.MapView
// The map's applier base is Compose's AbstractApplier (insert / validate / reset as its
// insertBottomUp / insertTopDown / onClear), not the ApplierNode stack of the same name.
import unnamed.MapNodeApplier as StackedState

class MarkerCollection(
    val map: MapController2,
    val mapView: MapView,
    val mapClickListeners: MapScreenState
) : StackedState<ProgressCallback>(RootNode) {
    /**
     * Declared before the init block so it already exists when the listeners below capture this.
     */
    val instances = ArrayList<ProgressCallback>()

    // Route every map event of the delegate to this collection.
    init {
        // Each registration gets its own new MapClickDispatcher, and each inner val listener
        // shadows the outer one. If a call throws, the registrations after it are never made.
        val listener = MapClickDispatcher(this)
        val delegate = map.delegate
        try {
            delegate.setOnCircleClickListener(CircleClickStub(listener))
            val listener = MapClickDispatcher(this)
            try {
                delegate.setOnGroundOverlayClickListener(GroundOverlayClickStub(listener))
                val listener = MapClickDispatcher(this)
                try {
                    delegate.setOnPolygonClickListener(OnPolygonClickStub(listener))
                    val listener = MapClickDispatcher(this)
                    try {
                        delegate.setOnPolylineClickListener(PolylineClickListenerStub(listener))
                        val listener = MapClickDispatcher(this)
                        try {
                            delegate.setOnMarkerClickListener(MarkerClickStub(listener))
                            val listener = MapClickDispatcher(this)
                            try {
                                delegate.setOnInfoWindowClickListener(InfoWindowClickStub(listener))
                                val listener = MapClickDispatcher(this)
                                try {
                                    delegate.setOnInfoWindowCloseListener(InfoWindowCloseListenerStub(listener))
                                    val listener = MapClickDispatcher(this)
                                    try {
                                        delegate.setOnInfoWindowLongClickListener(InfoWindowLongClickStub(listener))
                                        // Marker drag events go to a StateHolder2 built from this
                                        // collection, not to a MapClickDispatcher.
                                        val listener = StateHolder2(this)
                                        try {
                                            delegate.setOnMarkerDragListener(MarkerDragListenerStub(listener))
                                            // The info window adapter is given the MapView and a
                                            // MarkerLookup over this collection.
                                            val adapter = MarkerInfoWindowAdapter(mapView, MarkerLookup(this))
                                            try {
                                                delegate.setInfoWindowAdapter(InfoWindowAdapterStub(adapter))
                                            } catch (e: RemoteException) {
                                                throw RemoteRuntimeException(e)
                                            }
                                        } catch (e: RemoteException) {
                                            throw RemoteRuntimeException(e)
                                        }
                                    } catch (e: RemoteException) {
                                        throw RemoteRuntimeException(e)
                                    }
                                } catch (e: RemoteException) {
                                    throw RemoteRuntimeException(e)
                                }
                            } catch (e: RemoteException) {
                                throw RemoteRuntimeException(e)
                            }
                        } catch (e: RemoteException) {
                            throw RemoteRuntimeException(e)
                        }
                    } catch (e: RemoteException) {
                        throw RemoteRuntimeException(e)
                    }
                } catch (e: RemoteException) {
                    throw RemoteRuntimeException(e)
                }
            } catch (e: RemoteException) {
                throw RemoteRuntimeException(e)
            }
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
    }

    /**
     * The entry is placed in the list before onStart runs, so onStart already finds it at its
     * index.
     */
    override fun insert(index: Int, instance: ProgressCallback) {
        instances.add(index, instance)
        instance.onStart()
    }

    /**
     * Every removed entry gets onFailure before any are taken out, while index + it still points
     * at it. For example, index 2 and count 3 notify positions 2, 3 and 4, then clear that range.
     */
    override fun remove(index: Int, count: Int) {
        repeat(count) {
            instances[index + it].onFailure()
        }
        // A single entry is removed directly, and a larger range is cleared through a subList view
        // of the same list.
        if (count == 1) instances.removeAt(index)
        else instances.subList(index, index + count).clear()
    }

    override fun move(from: Int, to: Int, count: Int) {
        // When moving forward, the target index counts positions before the moved entries are
        // taken out, so count is subtracted. For example, from 0 to 4 with count 2 on [a,b,c,d,e]
        // gives removeFrom 2 and the result [c,d,a,b,e].
        val removeFrom = if(from > to) to else to - count
        if(count == 1) {
            if(from == to + 1 || from == to - 1) {
                // Swaps the two neighbours. set returns the element that was at to, and that
                // element is written back at from.
                instances[from] = instances.set(to, instances[from])
            } else {
                // For example, from 0 to 3 on [a,b,c,d] gives removeFrom 2, so a is taken out and
                // reinserted to give [b,c,a,d].
                instances.add(removeFrom, instances.removeAt(from))
            }
        } else {
            // The range is copied with toMutableList before the view is cleared, because clearing
            // the view also empties it.
            val sub = instances.subList(from, from + count).toMutableList()
            instances.subList(from, from + count).clear()
            instances.addAll(removeFrom, sub)
        }
    }

    /**
     * Intentionally empty: inserted entries need no check here.
     */
    override fun validate(index: Int, instance: ProgressCallback) {
    }

    /**
     * Clears every object from the map first, then calls onSuccess on each entry, then empties the
     * list.
     */
    override fun reset() {
        try {
            map.delegate.clear()
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
        instances.forEach(ProgressCallback::onSuccess)
        instances.clear()
    }
}
