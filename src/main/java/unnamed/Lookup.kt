package unnamed

/** The lookups of an OrderedSet: [Key] is what an element is looked up by. */
internal class Lookup {
    /** The key an OrderedSet looks an element up by; nothing reads its members. */
    class Key
}

/** What an OrderedSet lookup finds; nothing reads its members. */
internal class LookupResult
