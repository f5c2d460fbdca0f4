/*
 * Gives callers the current ThemeState through a single method.
 */
package unnamed

interface ThemeStateProvider3 {
	fun getState(): ThemeState
}
