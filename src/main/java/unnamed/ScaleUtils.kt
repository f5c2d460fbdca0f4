/*
 * Computes the smaller axis ratio: 200×100 into 100×100 gives 0.5.
 */
package unnamed

internal object ScaleUtils
{
	fun computeFitScale(srcDim: DimensionValue, dstDim: DimensionValue): Float =
		minOf( dstDim.height / srcDim.height, dstDim.width / srcDim.width )
}
