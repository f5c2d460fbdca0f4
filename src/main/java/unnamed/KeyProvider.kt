package unnamed

/**
 * An interface that provides a key for an item.
 */
public interface KeyProvider {
  /**
   * The key of this item.
   */
  public val key: String
}
