package unnamed

public object LayoutDefaults2 {

    public val sizeKey: HU0.b<uO3> = HU0.b(AO3.a(4096, 4096))

    public val enabledKey: HU0.b<Boolean> = HU0.b(false)

    public fun applyCacheLimit(builder: Ym1.a, enable: Boolean) {
        // Disabled gives 0, which selects mh4.a.a instead of an Rg0 value of 200.
        val millis = if (enable) 200 else 0
        builder.b().a(fn1.b, if (millis > 0) Rg0.a(millis) else mh4.a.a)

    }

}
