package unnamed

class DefaultConfigProvider : Function0<oi0> {
    /**
     * Builds a fresh oi0 on each call, with blue_light passed through the mi0 params.
     */
    override fun invoke(): oi0 {
        val paramsBuilder = mi0.a()
        paramsBuilder.b(getColorRes(R.color.blue_light))
        val params = paramsBuilder.a()
        val intentBuilder = oi0.d()
        intentBuilder.d()
        intentBuilder.c()
        intentBuilder.b(params)
        return intentBuilder.a()
    }
}
