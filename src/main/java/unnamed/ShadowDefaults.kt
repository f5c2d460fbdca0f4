package unnamed

object ShadowDefaults {

    @JvmField
    val defaultShadow = Fs3(0.16f, 0.1f, 0.08f, 0.1f)
}
