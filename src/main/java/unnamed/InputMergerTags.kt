package unnamed

object InputMergerTags {
  /**
   * Computed once, when the object is first accessed.
   */
  val TAG: String = Logger3.tagWithPrefix("InputMerger")
}
