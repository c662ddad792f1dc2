/*
 * Lazy initializer whose type byte selects the result. Type 0 returns the store held by the
 * owner's lazily created DataStoreImpl; any other value builds a new DataStoreImpl for the
 * holder's file. Building first records the file's canonical path in the shared activeFiles set
 * under DataStoreHolder.LOCK, so a second build for the same file throws IllegalStateException
 * before anything is created.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.Set;

public final class DataStoreInitializer extends FunctionBase implements Function0 {

   public final byte type;
   public final GroupStore owner;

   public DataStoreInitializer(GroupStore owner, byte type) {
       super(0);
      this.type = type;
      this.owner = owner;
   }

   public final Object invoke() {
      try {
         byte type = this.type;
         GroupStore owner = this.owner;
         switch (type) {
            case 0:
               return ((DataStoreImpl) owner.storeLazy.getValue()).store;
            default:
               DataStoreHolder holder = owner.holder;
               // Canonicalizing makes two different paths that name the same file register as one.
               // getCanonicalFile can throw IOException, which the catch below rethrows unchanged.
               File file = ((File) holder.fileProducer.invoke()).getCanonicalFile();
                  synchronized(DataStoreHolder.LOCK) {
                     String path = file.getAbsolutePath();
                     Set activeFiles = DataStoreHolder.activeFiles;
                     if (activeFiles.contains(path)) {
                        StringBuilder message = new StringBuilder("There are multiple DataStores active for the same file: ");
                        message.append(path);
                        message.append(". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                        throw new IllegalStateException(message.toString().toString());
                     }

                     // The path is recorded inside the same synchronized block as the check, so
                     // two threads cannot both pass the check for one file.
                     activeFiles.add(path);
                  }

                  return new DataStoreImpl(file, holder.scope, (CorruptionHandler) holder.handlerFactory.invoke(file), new FileSerializer(file, (byte)11));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
