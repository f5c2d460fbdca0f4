package unnamed

/** The log-tag cut to Android's 23 characters, under the name the events URI helpers call ([StringChecks.substring]). */
typealias StringOutlines = StringChecks
