/*
 * Exposes a list of templates and a refresh call for implementers to define.
 */
package unnamed

public interface TemplateSource {
  val templates: List<PluginItem>

  public fun refresh()
}
