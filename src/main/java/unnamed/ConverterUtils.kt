@file:JvmName("ConverterUtils")

package unnamed

/**
 * Copies only id and generation, so the same spec always maps to an equal id.
 */
fun WorkSpec.toBoundsInfo(): GenerationalId =
    GenerationalId(workSpecId = this.id, generation = this.generation)
