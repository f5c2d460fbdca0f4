package unnamed

/** One sample handed to every listener and every pending list of a [StatsSampler]. */
class StatsSnapshot
