package unnamed

object UnitLambdaHolder {
   val emptyLambda: EmptyLambda = EmptyLambda

   /**
    * Does nothing; one shared instance serves as the empty semantics block.
    */
   object EmptyLambda : (SemanticsScope) -> Unit {
      override fun invoke(lz: SemanticsScope) {
      }
   }
}
