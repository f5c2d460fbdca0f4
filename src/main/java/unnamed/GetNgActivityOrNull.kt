package unnamed

/** The current host activity, or null when there is none or it is another activity (= HostActivityHelper.findHostActivity). */
fun getNgActivityOrNull(): HostActivity? = HostActivityHelper.findHostActivity()
