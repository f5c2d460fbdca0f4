package unnamed

/** An adapter over an [AdapterSource] (DefaultSourceAdapter hands its source on to it). */
open class SourceAdapter(@JvmField val source: AdapterSource)
