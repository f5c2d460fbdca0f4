package unnamed

/** A task's state machine, as TaskRunnable2 moves it on (to state 2) when it runs. */
interface TaskStateMachine {
    fun moveToState(state: Int)
}
