/*
 * Pairs a name with an integer code as a ResponseBody2.Wrapper.
 */
package unnamed

class NamedCode(val name: String, val code: Int) : ResponseBody2.Wrapper()
