/*
 * Each call builds a fresh internal.platform object whose function table registers getVersion as
 * an EvaluatorStub.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformModuleCallable implements Callable {
   @Override
   public final Object call() {
      ScriptObject module = new PlatformObject("internal.platform");
      module.functions.put("getVersion", new EvaluatorStub("getVersion"));
      return module;
   }
}
