package unnamed

import java.util.concurrent.Executor

/** An executor that runs each command at once on the calling thread. */
object DirectRunExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
