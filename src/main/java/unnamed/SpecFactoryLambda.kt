package unnamed

internal object SpecFactoryLambda : Function1<Reducer, ScreenStateHolder> {

  override fun invoke(spec: Reducer): ScreenStateHolder {
    // Enter combines a fade from 0 and a scale from 0.92, each timed 220/90. Exit fades with 90.
    return ScreenStateHolder(
      config = AnimationDefaults.enterFade(
        timedSpec(
          220,
          90,
        ),
        0.0f,
      ).combine(
        AnimationDefaults.enterScale(
          timedSpec(
            220,
            90,
          ),
          0.92f,
        ),
      ),
      exit = AnimationDefaults.exitFade(
        timedSpec(
          90,
        ),
      ),
    )
  }
}
