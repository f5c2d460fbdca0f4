/*
 * Configures a top navigation builder by arity. Arity 0 hides the up arrow, divider and logo, and
 * any other arity hides the arrow and shows the logo.
 */
package unnamed

class ToolbarConfigLambda2(val arity: Int) : Function2<TopNavigationConfig.Builder, TopNavigationConfig.Builder, Unit> {
	override fun invoke(p1: TopNavigationConfig.Builder, p2: TopNavigationConfig.Builder) {
		when (arity) {
			0 -> {
				p1.apply {
					showUpArrow = false
					showDivider = false
					showLogo = false
				}
			}

			else -> {
				// showDivider is not set here, so the builder keeps its current value.
				p1.apply {
					showUpArrow = false
					showLogo = true
				}
			}
		}
	}
}
