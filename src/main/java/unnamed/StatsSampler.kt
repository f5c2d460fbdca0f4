package unnamed

/** Holds the state StatsSamplerTask samples into: last sample time, listeners and pending snapshot lists. */
class StatsSampler {
    @JvmField var lastSampleTimeMs: Long = 0L
    @JvmField val listeners: ArrayList<StatsListener> = ArrayList()
    @JvmField val pendingSnapshots: HashMap<Any, MutableList<StatsSnapshot>> = HashMap()
}
