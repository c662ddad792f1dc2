/*
 * Wraps a pooled resource so that recycling can be held off while it is locked. recycle only marks
 * the request if the wrapper is locked, and unlock then finishes it. Once the wrapped resource is
 * recycled, the wrapper drops it and goes back to the shared POOL.
 */
package unnamed;

public final class LockedResource implements PooledResource, Poolable {
   public static final MultiTypeHolder POOL = AnimatorFactory.createPool(20, new LockServiceController((byte)21));
   public PooledResource wrapped;
   public boolean locked;
   public boolean recycleRequested;
   public final Poolable.State stateVerifier = new Poolable.State();

   @Override
   public int getCount() {
      return this.wrapped.getCount();
   }

   @Override
   public Class getItemClass() {
      return this.wrapped.getItemClass();
   }

   @Override
   public Poolable.State getState() {
      return this.stateVerifier;
   }

   /**
    * Calling this when not locked throws. A recycle requested while locked runs here, after locked
    * is cleared.
    */
   public synchronized void unlock() {
      this.stateVerifier.throwIfReleased();
      if (this.locked) {
         this.locked = false;
         if (this.recycleRequested) {
            this.recycle();
         }
      } else {
         throw new IllegalStateException("Already unlocked");
      }
   }

   @Override
   public Object get() {
      return this.wrapped.get();
   }

   @Override
   public synchronized void recycle() {
      this.stateVerifier.throwIfReleased();
      this.recycleRequested = true;
      if (!this.locked) {
         this.wrapped.recycle();
         this.wrapped = null;
         POOL.offer(this);
      }
   }
}
