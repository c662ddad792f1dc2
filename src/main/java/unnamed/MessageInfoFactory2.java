/*
 * Supplies MessageInfo for GeneratedMessageType subclasses, with behavior chosen by the kind byte;
 * only kind 0, the value held by the shared INSTANCE, supports any type. For kind 0, the default
 * instance of a supported class is queried through invokeDynamic(3), and the result is cast to
 * MessageInfo.
 */
package unnamed;

public final class MessageInfoFactory2 implements MessageInfoFactory {
   public static final MessageInfoFactory2 INSTANCE = new MessageInfoFactory2((byte)0);
   public final byte kind;

   public MessageInfoFactory2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final MessageInfo messageInfoFor(Class type) {
      MessageInfo info = null;
      // Any other kind reports every type as unsupported and throws here.
      switch(this.kind) {
      case 0:
         if (GeneratedMessageType.class.isAssignableFrom(type)) {
            try {
               info = (MessageInfo)GeneratedMessageType.getDefaultInstance(type.asSubclass(GeneratedMessageType.class)).invokeDynamic(3);
            } catch (Exception e) {
               ObjectDispatcher.throwRuntimeWithCause("Unable to get message info for ".concat(type.getName()), e);
            }
         } else {
            Logger3.illegalArgument("Unsupported message type: ".concat(type.getName()));
         }

         return info;
      default:
         throw new IllegalStateException("This should never be called.");
      }
   }

   @Override
   public final boolean isSupported(Class type) {
      switch(this.kind) {
      case 0:
         return GeneratedMessageType.class.isAssignableFrom(type);
      default:
         return false;
      }
   }
}
