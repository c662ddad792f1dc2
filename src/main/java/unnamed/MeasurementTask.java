/*
 * Runs one of four jobs against the zzic held in the owner's b field, chosen by mode, and delivers
 * the outcome through a shared AtomicReference. Modes 0 and 1 compute the value inline while
 * holding the reference's monitor and then notify it, so a thread waiting on that reference wakes
 * once the value is set. Mode 2 and any other mode instead queue a VaultTaskRunnable on the zznl
 * returned by j(). The reference is passed along for that task to fill.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementTask implements Runnable {
  public final byte mode;
  public final AtomicReference result;
  public final zzlj owner;

  /**
   * Both switch branches do the same work: store result, reject a null owner with
   * NullPointerException, then store owner.
   */
  public MeasurementTask(zzlj owner, AtomicReference result, byte mode) {
    this.mode = mode;
    switch (mode) {
      case 1:
        this.result = result;
        Objects.requireNonNull(owner);
        this.owner = owner;
        return;
      default:
        this.result = result;
        Objects.requireNonNull(owner);
        this.owner = owner;
        return;
    }
  }

  /**
   * Unlike the other constructor, this one does not check owner for null; the boolean is ignored.
   */
  public MeasurementTask(zzlj owner, AtomicReference result, byte mode, boolean unused) {
    this.mode = mode;
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        {
          AtomicReference result = this.result;
          // The value is set and notified under the reference's own lock, which notify requires.
          // notify sits in finally, so a waiter still wakes if the lookup throws.
          synchronized (result) {
            try {
              zzic service = (zzic) this.owner.b;
              result.set(service.d.B0(service.m().w0(), zzfy.a0));
            } finally {
              this.result.notify();
            }
          }
          return;
        }
      case 1:
        {
          AtomicReference result = this.result;
          synchronized (result) {
            try {
              zzic service = (zzic) this.owner.b;
              result.set(service.d.x0(service.m().w0(), zzfy.b0));
            } finally {
              this.result.notify();
            }
          }
          return;
        }
      case 2:
        {
          zzlj owner = this.owner;
          EventStorage storage = (EventStorage) ((zzic) owner.b).e;
          zzic.f(storage);
          // The bundle read from the storage's bundlePreference is passed to the queued task
          // together with the reference.
          Bundle bundle = storage.bundlePreference.get();
          zznl service = ((zzic) owner.b).j();
          AtomicReference result = this.result;
          service.q0();
          service.r0();
          zzr zzr = service.G0(false);
          service.E0(new VaultTaskRunnable(service, result, zzr, bundle, (byte) 23, false));
          return;
        }
      default:
        {
          zznl service = ((zzic) this.owner.b).j();
          // Differs from mode 2 in passing a zzoo built from SGTM_CLIENT instead of a stored
          // bundle, and in the task's mode byte.
          zzoo client = zzoo.M0(zzls.SGTM_CLIENT);
          AtomicReference result = this.result;
          service.q0();
          service.r0();
          zzr zzr = service.G0(false);
          service.E0(new VaultTaskRunnable(service, result, zzr, client, (byte) 24, false));
          return;
        }
    }
  }
}
