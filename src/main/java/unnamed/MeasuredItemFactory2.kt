package unnamed

interface MeasuredItemFactory2<T : MeasuredItem> {
  /**
   * Returns one measured item of type T for the given index, lane, span and constraints.
   */
  fun create(index: Int, lane: Int, span: Int, constraints: Long): T

}
