/*
 * Runs one round of batch draining for a service, and only when the c1 flag from S() is on. After
 * some setup calls it keeps calling B until B returns false or a count limit is reached. The k0
 * flag picks the mode: a time cutoff with app id null, or the request's app id with cutoff 0. It
 * ends by calling F() when the l0 flag is set.
 */
package unnamed;

public final class BatchProcessingTask implements Runnable {
   public final QW4 request;
   public final tQ4 processor;

   public BatchProcessingTask(tQ4 processor, QW4 request) {
      this.request = request;
      this.processor = processor;
   }

   public final void run() {
      tQ4 processor = this.processor;
      processor.e.e0();
      yW4 service = processor.e;
      service.i().h();
      service.f0();
      QW4 request = this.request;
      UI2.i(request);
      String appId = request.a;
      UI2.e(appId);
      if (service.S().t((String)null, YI4.c1)) {
         boolean useTimeWindow = service.S().t((String)null, YI4.k0);
         int count = 0;
         if (useTimeWindow) {
            ((Vw0)service.a()).getClass();
            long now = System.currentTimeMillis();
            int limit = service.S().n((String)null, YI4.V);
            service.S();
            // The cutoff is the current time minus a configured duration; for example, now 10,000
            // with a duration of 3,000 gives 7,000.
            long cutoff = now - YI4.e.a((String)null).longValue();

            // Each B call that returns true counts toward the limit, and the first false ends the
            // loop early.
            while(count < limit) {
               if (!service.B((String)null, cutoff)) {
                  break;
               }

               ++count;
            }
         } else {
            service.S();
            long limit = (long)YI4.l.a((String)null).intValue();

            while(count < limit) {
               if (!service.B(appId, 0L)) {
                  break;
               }

               ++count;
            }
         }

         if (service.S().t((String)null, YI4.l0)) {
            service.F();
         }
      }

   }
}
