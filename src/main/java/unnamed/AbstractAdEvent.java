/*
 * Abstract base type that extends zzacr and adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;

public abstract class AbstractAdEvent
  extends zzacr
{
}
