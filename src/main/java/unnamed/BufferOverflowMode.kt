package unnamed

/** kotlinx's BufferOverflow (what a full channel or shared flow buffer does with a new value). */
typealias BufferOverflowMode = kotlinx.coroutines.channels.BufferOverflow
