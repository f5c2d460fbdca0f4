package unnamed

import androidx.work.Data

/**
 * Subclasses decide how several Data inputs reduce to one Data.
 */
abstract class ResultMerger {

    /**
     * Merges the given inputs into a single one.
     *
     * @param inputs     Inputs to merge.
     */
    abstract fun merge(inputs: List<Data>): Data
}
