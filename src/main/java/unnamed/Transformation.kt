package unnamed

import android.graphics.Bitmap

/** Processes [Bitmap]s; two transformations are equal when their [cacheKey]s are. */
abstract class Transformation {

	/**
	 * The key identifying this transformation.
	 */
	abstract fun cacheKey(): String

	/**
	 * Return the transformation of [input].
	 */
	abstract fun transform(input: Bitmap): Bitmap

	/**
	 * Equality and hashing use only cacheKey, so transformations with equal keys match, also in
	 * hashed collections.
	 */
	final override fun equals(other: Any?) =
		this === other || other is Transformation && cacheKey() == other.cacheKey()

	final override fun hashCode() = cacheKey().hashCode()

	final override fun toString() = "Transformation(cacheKey=${cacheKey()})"
}
