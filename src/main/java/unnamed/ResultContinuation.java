/*
 * Holds state for a suspended call into zzgdh.j; on resumption invokeSuspend stores the result,
 * sets label's top bit and re-enters j.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdh;

public final class ResultContinuation extends BaseContinuation {
  public Object result;
  public kotlinx.coroutines.sync.Mutex flow;
  public long counter;
  public int label;
  public final zzgdh outer;

  public ResultContinuation(zzgdh source, BaseContinuation continuation) {
    super(continuation);
    this.outer = source;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.outer.j(this);
  }
}
