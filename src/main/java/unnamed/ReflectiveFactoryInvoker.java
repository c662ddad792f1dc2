package unnamed;

/**
 * Loads the nested Factory class by name, builds it with target and calls its invokeFactory. If
 * the instance is not a ReflectiveFactoryInvoker, the cast throws and is wrapped like any other
 * failure.
 */
public final class ReflectiveFactoryInvoker {
   public final FrameProcessor target;

   public ReflectiveFactoryInvoker(FrameProcessor target) {
      this.target = target;
   }

   public final void invokeFactory() {
      try {
         try {
            Class<?> factoryClass = Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph" + '$' + "Factory");
            ((ReflectiveFactoryInvoker)factoryClass.getConstructor(FrameProcessor.class).newInstance(this.target)).invokeFactory();
         } catch (Exception cause) {
            WrappedThrowableException wrapped;
            // An existing WrappedThrowableException passes through as is; any other exception is
            // wrapped once.
            if (cause instanceof WrappedThrowableException) {
               int code = WrappedThrowableException.defaultCode;
               wrapped = (WrappedThrowableException)cause;
            } else {
               wrapped = new WrappedThrowableException(cause);
            }
            throw wrapped;
         }
      } catch (Throwable thrown) {
         // Whatever was thrown leaves unchanged. This catch adds no further wrapping.
         throw rethrowUnchecked(thrown);
      }
   }

   // lets a checked exception leave a method that declares none
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
