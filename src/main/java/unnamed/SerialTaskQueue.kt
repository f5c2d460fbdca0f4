package unnamed

import java.util.ArrayDeque

internal class SerialTaskQueue {
    val tasks: ArrayDeque<Runnable?> = ArrayDeque<Runnable?>()
    var running: Boolean = false
    var enabled: Boolean = true
    var paused: Boolean = false

    fun drain() {
        // A task that calls drain again returns at once; the outer loop runs what it queued.
        if (running) {
            return
        }
        running = true
        try {
            // Tasks run only while paused is set or enabled is cleared
            while (!tasks.isEmpty() && (paused || !enabled)) {
                tasks.poll()?.run()
            }
        } finally {
            running = false
        }
    }
}
