package unnamed

/** Receives each snapshot a [StatsSampler] takes. */
fun interface StatsListener {
    fun onSnapshot(snapshot: StatsSnapshot)
}
