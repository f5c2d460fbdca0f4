package unnamed

/** A screen that reloads its content when the url it shows changes: [run] does the reload. */
interface HandlesUrlChanges {
    fun run()
}
