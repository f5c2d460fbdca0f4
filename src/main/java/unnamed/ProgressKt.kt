/*
 * Reads progress as the weight of LayoutWeightData, and 0 when there is none.
 */
package unnamed

fun CircularProgressIndicatorWithProgress.asProgressState(): LayoutWeightData? {
    return item as? LayoutWeightData
}

fun LayoutWeightData?.progressValue(): Float {
    val progress = this ?: return 0.0f
    return progress.weight
}
