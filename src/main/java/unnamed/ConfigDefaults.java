/*
 * Exposes a zero DEFAULT_MODE and, when the class is first loaded, passes
 * DefaultsProvider.INSTANCE to zzgvf.a.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbq;
import com.google.android.gms.internal.ads.zzgvf;

public final class ConfigDefaults implements zzbq {
  public static final int DEFAULT_MODE;

  static {
    DEFAULT_MODE = 0;
    zzgvf.a(DefaultsProvider.INSTANCE);
  }
}
