package unnamed

/**
 * The foreground activity's holder under the name the certificate upload check (get()) and the
 * profile description sheet opener (findActivity()) read it by.
 */
typealias CurrentActivityHolder = CurrentActivityProvider
