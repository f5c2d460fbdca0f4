package unnamed

data class DebugMenuEntry(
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

/** The debug menu group under the name the plugins use. */
typealias DebugItemGroup = DebugMenuEntry
