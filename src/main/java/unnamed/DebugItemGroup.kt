package unnamed

data class DebugItemGroup(
  val title: String,
  val children: List<RandomIdBase>,
  val description: String? = null
) : RandomIdBase() {

  /**
   * A group is labelled by its title alone; children and description are not used.
   */
  override fun label(): String {
    return title
  }
}
