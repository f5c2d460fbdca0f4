/*
 * Holds an optional parent ItemizedHeadline together with a list of detail strings.
 */
package unnamed

class DetailedFailure(val parent: ItemizedHeadline?, val details: List<String>)
