/*
 * Sends an ActionResult to a ResultPresenter: a jZ3 result's a value goes to onDetach, a ZQ0
 * result's to onAttach, and any other result is ignored.
 */
package unnamed

class ActionPresenterRunner(
    public val presenter: ResultPresenter,
    public val result: ActionResult,
) : ActionRunner {
    override fun run() {
        when (result) {
            is jZ3 -> presenter.onDetach(result.a)
            is ZQ0 -> presenter.onAttach(result.a)
        }
    }

    public class ActionRunnerFactory : ActionRunner.Factory {
        override fun create(
            presenter: ResultPresenter,
            result: ActionResult,
        ): ActionRunner {
            return ActionPresenterRunner(presenter, result)
        }
    }
}
