/*
 * Wraps a Selection so that getDataSet returns a fixed DataSet. Every other call is passed
 * unchanged to the wrapped delegate. Two wrappers are equal exactly when both the delegate and the
 * data set are equal.
 */
package unnamed;

/**
 * A {@link Selection} that overrides {@link #getDataSet()} to return a particular {@link DataSet}.
 */
public final class DelegatingWrapper implements Selection {

  public final Selection delegate;
  public final DataSet state;

  /**
   * Neither argument is checked here, yet equals and hashCode call methods on both fields, so
   * passing null makes those calls throw NullPointerException.
   */
  public DelegatingWrapper(Selection delegate, DataSet state) {
    this.delegate = delegate;
    this.state = state;
  }

  @Override
  public final DataSet getDataSet() {
    return state;
  }

  @Override
  public final void setMuted(boolean mute) {
    delegate.setMuted(mute);
  }

  @Override
  public final FormatInfo getFormat(int index) {
    return delegate.getFormat(index);
  }

  @Override
  public final void enable() {
    delegate.enable();
  }

  @Override
  public final int indexOf(int index) {
    return delegate.indexOf(index);
  }

  @Override
  public final boolean equals(Object o) {
    // Equality needs another DelegatingWrapper with an equal delegate and an equal state. A plain
    // Selection never equals a wrapper, even when it wraps that same Selection.
    if (this == o) {
      return true;
    }
    if (!(o instanceof DelegatingWrapper)) {
      return false;
    }
    DelegatingWrapper delegatingPlayer = (DelegatingWrapper) o;
    return delegate.equals(delegatingPlayer.delegate) && state.equals(delegatingPlayer.state);
  }

  @Override
  public final void disable() {
    delegate.disable();
  }

  @Override
  public final FormatInfo getSelectedFormat() {
    return delegate.getSelectedFormat();
  }

  @Override
  public final void setSpeed(float speed) {
    delegate.setSpeed(speed);
  }

  @Override
  public final int hashCode() {
    // Mixes the same two fields that equals compares, starting from 17 with multiplier 31. For
    // example, state hash 1 and delegate hash 2 give (31*17+1)*31+2 = 16372, so equal wrappers
    // always hash alike.
    int result = 17;
    result = 31 * result + state.hashCode();
    result = 31 * result + delegate.hashCode();
    return result;
  }

  @Override
  public final void onDiscontinuity() {
    delegate.onDiscontinuity();
  }

  @Override
  public final void onRebuffer() {
    delegate.onRebuffer();
  }

  @Override
  public final int getIndexInGroup(int index) {
    return delegate.getIndexInGroup(index);
  }

  @Override
  public final int length() {
    return delegate.length();
  }
}
