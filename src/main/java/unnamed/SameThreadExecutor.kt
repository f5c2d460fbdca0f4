package unnamed

import java.util.concurrent.Executor

/** An executor that runs each command at once on the calling thread. */
enum class SameThreadExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()

    override fun toString(): String = "SameThreadExecutor"
}
