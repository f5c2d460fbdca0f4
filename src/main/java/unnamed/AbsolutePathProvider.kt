package unnamed

class AbsolutePathProvider(private val pathProvider: Yr2<Any>): () -> Any {
    override fun invoke(): Any = pathProvider.d.invoke().also { path ->
        val rootLength = d.a(path)
        check(rootLength != -1) {
            "OkioStorage requires absolute paths, but did not get an absolute path from " +
                    "producePath = ${pathProvider.d}, instead got $path"
        }
    }.run {
        bz2.a.a(this.a_4.t(), true)
    }
}
