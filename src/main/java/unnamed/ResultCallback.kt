/*
 * Single-method callback receiving a WorkManager work spec and its constraint state.
 */
package unnamed

import androidx.work.impl.model.WorkSpec

fun interface ResultCallback {
    fun onChange(workSpec: WorkSpec, constraints: ConstraintState)
}
