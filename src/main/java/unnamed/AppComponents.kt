package unnamed

/** The application's component access (findEntryPoint). */
object AppComponents {
    /** What the application object implements to hand out its components. */
    interface EntryPoint
}
