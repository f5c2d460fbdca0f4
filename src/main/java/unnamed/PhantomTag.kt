/*
 * Declares an empty class parameterized by a non-null type P.
 */
package unnamed

class PhantomTag<P : Any>
