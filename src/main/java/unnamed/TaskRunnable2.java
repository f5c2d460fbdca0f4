/*
 * Runnable that moves the captured state machine to state 2 when run.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    public final TaskStateMachine stateMachine;

    public TaskRunnable2(TaskStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    @Override
    public final void run() {
        this.stateMachine.moveToState(2);
    }
}
