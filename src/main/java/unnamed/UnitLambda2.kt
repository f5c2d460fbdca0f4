package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Takes one receiver and ignores it. INSTANCE is shared, so no new object is needed per use.
 */
class UnitLambda2(arity: Int) : Lambda<Unit>(arity), (LambdaReceiver) -> Unit {
    // Accepts the receiver and does nothing
    override fun invoke(receiver: LambdaReceiver) {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitLambda2(1)
    }
}
