/*
 * Exposes a non-null title and subtitle string, both read-only to callers.
 */
package unnamed

public interface TextPair {
  public val title: String

  public val subtitle: String
}
