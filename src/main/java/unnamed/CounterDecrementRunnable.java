/*
 * Lowers the owner's pending count by one each time it runs.
 */
package unnamed;

public final class CounterDecrementRunnable implements Runnable {

    public final PendingCounterHolder owner;

    public CounterDecrementRunnable(PendingCounterHolder owner) {

        this.owner = owner;

    }

    @Override
    public final void run() {

        PendingCounterHolder owner = this.owner;

        // No lower bound is checked, so extra runs take the count below zero.
        int decrementCount = owner.count;
        int newDecrementCount = decrementCount - 1;
        owner.count = newDecrementCount;

    }
}
