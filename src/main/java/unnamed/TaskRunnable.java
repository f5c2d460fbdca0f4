/*
 * Completes a pending result for a task. If task.k() is true, it calls q() on listener.c.
 * Otherwise it applies listener.b to the task and reports the result through p, or any exception
 * through o.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
   public final PK4 listener;
   public final P24 task;

   public TaskRunnable(PK4 listener, P24 task) {
      this.listener = listener;
      this.task = task;
   }

   public final void run() {
      if (this.task.k()) {
         this.listener.c.q();
      } else {
         Object result;
         try {
            result = this.listener.b.a(this.task);
         } catch (Iu3 e) {
            // An Iu3 that wraps an Exception reports that cause; otherwise the Iu3 itself is
            // reported.
            if (e.getCause() instanceof Exception) {
               this.listener.c.o((Exception)e.getCause());
               return;
            }

            this.listener.c.o(e);
            return;
         } catch (Exception e) {
            this.listener.c.o(e);
            return;
         }

         this.listener.c.p(result);
      }
   }
}
