/*
 * Encoder context that accepts exactly one value: the first string or boolean is written to output
 * with the pending name and the inline flag, and every later encode call throws.
 */
package unnamed;

import java.io.IOException;

public final class SingleValueEncoderContext implements EncoderContext {
  public final re5 output;
  public boolean valueWritten = false;
  public mb2 pendingName;
  public boolean inline = false;

  public SingleValueEncoderContext(re5 output) {
    this.output = output;
  }

  @Override
  public EncoderContext encodeString(String s) throws IOException {
    if (valueWritten)
      throw new i22("Cannot encode a second value in the ValueEncoderContext");
    // The flag is set before writing, so a write that fails still blocks any further values.
    valueWritten = true;
    output.i(pendingName, s, inline);
    return this;
  }

  @Override
  public EncoderContext encodeBoolean(boolean z) throws IOException {
    if (valueWritten)
      throw new i22("Cannot encode a second value in the ValueEncoderContext");
    valueWritten = true;
    // Booleans reach output.c as 1 for true and 0 for false.
    output.c(pendingName, z ? 1 : 0, inline);
    return this;
  }
}
