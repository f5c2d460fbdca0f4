/*
 * A TitledEntry built with the fixed value 10, the given title and source, and null in the third
 * slot.
 */
package unnamed

class SourceTitleItem(
    title: String,
    source: String
) : TitledEntry(10, title, null, source)
