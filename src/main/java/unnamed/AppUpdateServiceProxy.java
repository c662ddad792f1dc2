/*
 * Sends app update requests over Binder to a remote service. Each request writes the interface
 * token, package name, a 1 flag, the extras Bundle and the callback binder into a pooled Parcel.
 * It then sends a one-way transaction, code 2 for update info and 3 for completing an update, so
 * results arrive only through the callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements UpdateServiceContract, IInterface {
   public final IBinder remote;

   public AppUpdateServiceProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void requestUpdateInfo(String packageName, Bundle extras, UpdateInfoCallback callback) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
      parcel.writeString(packageName);
      int marker = ParcelHelper.MARKER;
      // The 1 tells the receiver that a Bundle follows; extras must be non-null or writeToParcel
      // throws before anything is sent.
      parcel.writeInt(1);
      extras.writeToParcel(parcel, 0);
      parcel.writeStrongBinder(callback);

      try {
         // Flag 1 is FLAG_ONEWAY, so transact returns at once and no reply Parcel is passed.
         this.remote.transact(2, parcel, null, 1);
      } finally {
         // Recycling in finally returns the Parcel to the pool even when transact throws.
         parcel.recycle();
      }
   }

   @Override
   public final void requestCompleteUpdate(String packageName, Bundle extras, CompleteUpdateCallback callback) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
      parcel.writeString(packageName);
      int marker = ParcelHelper.MARKER;
      parcel.writeInt(1);
      extras.writeToParcel(parcel, 0);
      parcel.writeStrongBinder(callback);

      try {
         this.remote.transact(3, parcel, null, 1);
      } finally {
         parcel.recycle();
      }
   }
}
