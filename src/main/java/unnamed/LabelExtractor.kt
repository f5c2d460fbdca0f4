/*
 * Labels an item by its title after casting it to SearchEntry, and ignores the options.
 */
package unnamed

class LabelExtractor : LabelProvider {
    override fun label(`item`: Any?, `options`: FormatOptions?): String {
        val item: SearchEntry = item as SearchEntry
        return item.title
    }

}
