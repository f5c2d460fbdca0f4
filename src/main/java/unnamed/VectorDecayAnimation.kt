/*
 * Computes decay target and velocity vectors one component at a time with the decay calculator. It
 * caches one output vector of each kind, creates it on first use and returns that same object on
 * later calls.
 */
package unnamed

class VectorDecayAnimation<V : FloatVector>(
  val decaySpec: FloatDecayCalculator,
) {
  val decayRate: Float
  var valueVector: V? = null
  var velocityVector: V? = null
  var targetVector: V? = null


  /**
   * The target vector is created from initialValue on the first call. Later calls write into that
   * same vector and return it.
   */
  fun computeTargetVector(initialValue: V, initialVelocity: V): V {
    var target = this.targetVector

    if (target == null) {
      target = newVectorInstance(initialValue)
      this.targetVector = target
    }

    val vec = target


    val startValue = initialValue
    val startVelocity = initialVelocity


    var i = 0
    val size = vec.size

    // The loop runs over the output vector's size. initialValue and initialVelocity are read at
    // the same indices, so each must have at least that many components.
    while (i < size) {
      val v0 = startValue.getFloat(i)
      val velocity = startVelocity.getFloat(i)
      val target = decaySpec.getTargetValue(v0, velocity)

      vec.addFloat(target, i)
      i++
    }

    return vec
  }

  /**
   * initialValue only sizes the cached velocity vector on the first call; every component is
   * computed from initialVelocity.
   */
  fun updateVelocityVector(time: Long, initialValue: V, initialVelocity: V): V {
    var velocityVec = this.velocityVector

    if (velocityVec == null) {
      velocityVec = newVectorInstance(initialValue)
      this.velocityVector = velocityVec
    }

    val outVelocity = velocityVec


    val startValue = initialVelocity


    var i = 0
    val size = outVelocity.size

    while (i < size) {

      val targetValue = startValue.getFloat(i)
      // time is passed straight to getVelocityAtTime, in whatever unit that calculator expects.
      val targetSpeed = decaySpec.getVelocityAtTime(targetValue, time)

      outVelocity.addFloat(targetSpeed, i)
      i++
    }

    return outVelocity
  }

  init {
    // decayRate is read once from the calculator's threshold at construction and does not follow
    // later changes.
    decayRate = decaySpec.threshold
  }
}
