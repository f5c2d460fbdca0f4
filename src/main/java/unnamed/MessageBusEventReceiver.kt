package unnamed

/**
 * A screen that reacts to the plugin's refresh events: run() reloads what the screen shows (the
 * messenger reloads its conversation); refresh() is the hook the inbox lists override.
 */
interface MessageBusEventReceiver {
    fun run()

    fun refresh() {}
}
