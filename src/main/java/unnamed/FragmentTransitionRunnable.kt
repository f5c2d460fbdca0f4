/*
 * A Runnable that holds two androidx.fragment.app.p.d holders and a c.g transition. run reads c
 * from each holder, P71.a, and the transition's o flag, then uses o to pick which holder's c it
 * takes javaClass of.
 */
package unnamed

class FragmentTransitionRunnable : Runnable {
    val fromHolder : androidx.fragment.app.p.d
    val toHolder : androidx.fragment.app.p.d
    val transition : androidx.fragment.app.c.g
    constructor(fromHolder : androidx.fragment.app.p.d, toHolder : androidx.fragment.app.p.d, transition : androidx.fragment.app.c.g){
        this.fromHolder = fromHolder
        this.toHolder = toHolder
        this.transition = transition
    }
    override fun run(){
        var transition : androidx.fragment.app.c.g = this.transition
        var fHolder : androidx.fragment.app.p.d = this.fromHolder
        var tHolder : androidx.fragment.app.p.d = this.toHolder
        var fragment = fHolder.c
        var fragment2 = tHolder.c
        // When o is true, c of toHolder is used; when o is false, c of fromHolder is used.
        var z : Boolean = transition.o
        var transitionImpl = P71.a
        if (z){
            fragment2.javaClass
        }
        else { fragment.javaClass }
    }
}
