@file:JvmName("ConverterUtils")

package unnamed

import androidx.work.impl.model.WorkSpec

/**
 * Copies only id and generation, so the same spec always maps to an equal id.
 */
fun WorkSpec.toBoundsInfo(): GenerationalId =
    GenerationalId(workSpecId = this.id, generation = this.generation)
