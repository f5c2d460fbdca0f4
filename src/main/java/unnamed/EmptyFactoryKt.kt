/*
 * Each emptySet call returns a new DependencySet built from null.
 */
package unnamed

val id:Int = 0
private  val options = DependencySet<Any>(0)
fun <E> emptySet() :DependencySet<E>{
    return DependencySet(null)
}
