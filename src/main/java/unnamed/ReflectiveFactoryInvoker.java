/*
 * Loads a media3 effect factory class by name, builds it around the held
 * VideoFrameProcessor.Factory and calls invokeFactory on the result, so that class is only needed
 * at runtime.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessor;

public final class ReflectiveFactoryInvoker {
   public final VideoFrameProcessor.Factory target;

   public ReflectiveFactoryInvoker(VideoFrameProcessor.Factory target) {
      this.target = target;
   }

   public final void invokeFactory() {
      try {
         try {
            // The nested-class name is joined with '$', the form Class.forName expects for nested
            // classes.
            Class<?> factoryClass = Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph" + '$' + "Factory");
            ((ReflectiveFactoryInvoker)factoryClass.getConstructor(VideoFrameProcessor.Factory.class).newInstance(this.target)).invokeFactory();
         } catch (Exception cause) {
            WrappedThrowableException wrapped;
            // Exceptions that are already WrappedThrowableException pass through unchanged; every
            // other exception is wrapped once.
            if (cause instanceof WrappedThrowableException) {
               int code = WrappedThrowableException.defaultCode;
               wrapped = (WrappedThrowableException)cause;
            } else {
               wrapped = new WrappedThrowableException(cause);
            }
            throw wrapped;
         }
      } catch (Throwable thrown) {
         // rethrowUnchecked throws the Throwable itself, so this throw only satisfies the compiler
         // and callers see the original exception type.
         throw rethrowUnchecked(thrown);
      }
   }

   // lets a checked exception leave a method that declares none
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
