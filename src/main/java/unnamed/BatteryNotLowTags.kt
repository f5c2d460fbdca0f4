/*
 * Builds the battery-not-low tracker's log tag once and exposes it.
 */
package unnamed

object BatteryNotLowTags {
	private val TAG: String = Logger3.tagWithPrefix("BatteryNotLowTracker")
	val tag get() = TAG 
} //end object
