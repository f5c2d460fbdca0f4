/*
 * Turns a block that reads snapshot state into a stream of its results. It runs the block in a
 * derived snapshot that records each object read, listens to applied change sets, and reruns the
 * block only when a change touches a recorded object. The first result is always emitted, and
 * later ones only when they differ from the last emitted value. collect never returns normally; it
 * ends only through an exception or cancellation, after which the observer registration is
 * disposed.
 */
package unnamed

class SaveFlowCoroutine<T>(private val block: () -> T) {
    suspend fun collect(collector: Collector) {
        val snapshotStateSet: DependencySet<Any?> = DependencySet(null)
        val changes: BufferReader = BufferFactory.create(Int.MAX_VALUE, 6, null)
        // Marks each read AtomicFlags with flag 4 and records every read object, so the observer
        // below can tell relevant change sets apart.
        val prevCallback: (Any?) -> Unit = {
            if (it is AtomicFlags) {
                it.addFlag(4)
            }
            snapshotStateSet.add(it)
        }
        val readObserver: (Set<Any?>, LoadToken) -> Unit = readObserver@{ set, _ ->
            if (set is SlotSetView) {
                // Walk the slot groups and forward the set as soon as one stored element qualifies
                val slots = set.slots
                val elements = slots.elements
                val metadata = slots.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Groups before the last scan 8 bytes; at group == lastGroup the
                            // shifted value is 1, so only 7 bytes are scanned and the loop then
                            // stops.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (index in 0 until count) {
                                // A byte below 128 holds an element; the set is forwarded on the
                                // first element that is not AtomicFlags or that carries flag 4.
                                if ((word and 0xffL) < 128L) {
                                    val element = elements[(group shl 3) + index]
                                    if (element !is AtomicFlags || element.hasFlag(4)) {
                                        changes.offer(set)
                                        return@readObserver
                                    }
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                return@readObserver
            }
            // Other set types get the same test through any.
            if (!set.any { it !is AtomicFlags || it.hasFlag(4) }) return@readObserver
            changes.offer(set)
        }
        ConfigRegistry.runOnGlobal(ConfigRegistry.noOpAction)
        synchronized(ConfigRegistry.lock) {
            ConfigRegistry.applyObservers = ConfigRegistry.applyObservers + readObserver
        }
        val obRegistration: ObserverRegistration2 = ObserverRegistration2(readObserver)
        try {
            val snapshot: LoadToken = ConfigRegistry.currentToken().derive(prevCallback)
            var lastValue: T = try {
                val previous = snapshot.enter()
                try {
                    block()
                } finally {
                    LoadToken.restore(previous)
                }
            } finally {
                snapshot.dispose()
            }
            collector.emit(lastValue)
            while (true) {
                // Drain every pending change set and check whether any touched a recorded read
                var changed: Set<*>? = changes.receive() as Set<*>
                var found = false
                while (changed != null) {
                    found = found || SetIntersections.intersects(snapshotStateSet, changed)
                    changed = BufferResults.valueOrNull(changes.poll()) as Set<*>?
                }
                if (found) {
                    // Cleared first so that only reads from the new run decide the next rerun.
                    snapshotStateSet.clear()
                    val snapshot2: LoadToken = ConfigRegistry.currentToken().derive(prevCallback)
                    val newValue: T = try {
                        val previous2 = snapshot2.enter()
                        try {
                            block()
                        } finally {
                            LoadToken.restore(previous2)
                        }
                    } finally {
                        snapshot2.dispose()
                    }
                    if (newValue != lastValue) {
                        collector.emit(newValue)
                        lastValue = newValue
                    }
                }
            }
        } finally {
            obRegistration.dispose()
        }
    }
}
