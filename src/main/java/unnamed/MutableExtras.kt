package unnamed

class MutableExtras(initialExtras: tg0 = tg0.a.b) : tg0() {

    init {
        // Copies the entries of initialExtras, so later set calls do not write into initialExtras.
        a_4.putAll(initialExtras.a_4)
    }

    fun <T> get(key: tg0.b<T>): T? {
        // Returns null when the key is absent; the cast is unchecked.
        return a_4[key] as T?
    }

    fun <T> set(key: tg0.b<T>, t: T) {
        a_4[key] = t
    }
}
