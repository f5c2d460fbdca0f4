/*
 * Runs each submitted task at once, on the calling thread, inside execute.
 */
package unnamed

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
