package unnamed

import kotlinx.coroutines.delay

class SelectRegisterFunction : Function3<gt2, SelectInstance<*>, Any?, Unit> {
    override fun invoke(p1: gt2, p2: SelectInstance<*>, p3: Any?) {
        val timeMillis = p1.millis
        // A zero or negative timeout completes the select at once instead of scheduling a delayed
        // action.
        if (timeMillis <= 0L) {
            p2.d(Unit)
        } else {
            val action = DeliverResultRunnable(p2, p1)
            val select = p2 as SelectImplementation<*>
            val context = select.a
            // the timeout handle is kept on the select so it can be disposed on completion
            select.c = context.delay.E0(timeMillis, action, context)
        }
    }

    companion object {
        @JvmField
        val instance = SelectRegisterFunction()
    }
}
