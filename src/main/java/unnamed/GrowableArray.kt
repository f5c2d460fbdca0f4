/*
 * Appends elements to an ObjectArray, growing the backing array as needed, and removes an
 * InteractionListener by shifting later slots left.
 */
package unnamed

import kotlin.collections.copyInto

class GrowableArray<E> : ObjectArray<E> {
    @kotlin.jvm.JvmOverloads
    constructor(initialCapacity : Int = 16) :  super(initialCapacity)
    
    fun addElement(element: Any?) {
       val i = size + 1;
       if (elements.size < i) {
          // Grows by half, or to the needed size if larger: capacity 16 becomes 24 when the
          // seventeenth element arrives.
          elements = elements.copyOf(Math.max(i, elements.size * 3 / 2))
       }
       elements[size++] = element
    }
    
    @Suppress("UNCHECKED_CAST")
    fun removeElement(listener: InteractionListener) {
       val i = indexOf(listener as E);
       if (i >= 0) {
          if (i < size) {
             val array = elements
             // Shift the following elements one slot to the left
             if (i != size - 1) {
                array.copyInto(array, i, i + 1, size)
             }
             // Nulls the vacated last slot so no stale reference is kept.
             array[--size] = null
             return
          }
          throw IndexOutOfBoundsException("Index $i must be in 0..${size - 1}")
       }
    }
}
