/*
 * Holds the wait time that a server reply asks for before the next request. The value is parsed by
 * fromReader from the top level of a JSON object, and equals, hashCode and toString depend on it
 * alone.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
  public final long waitMillis;

  public LogResponse(long waitMillis) {
    this.waitMillis = waitMillis;
  }

  /**
   * Scans the object's fields in order and returns at the first nextRequestWaitMillis, skipping
   * other values; later fields are never read. For example, {"a":1,"nextRequestWaitMillis":"250"}
   * gives 250. A non-numeric string throws NumberFormatException. The reader is closed on every
   * path, including the missing-field IOException.
   */
  public static LogResponse fromReader(BufferedReader reader) throws IOException {
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (name.equals("nextRequestWaitMillis")) {
          if (jsonReader.peek() == JsonToken.STRING) {
            // The value may arrive as a string instead of a JSON number.
            long waitMillis = Long.parseLong(jsonReader.nextString());
            return new LogResponse(waitMillis);
          } else {
            long waitMillis = jsonReader.nextLong();
            return new LogResponse(waitMillis);
          }
        } else {
          jsonReader.skipValue();
        }
      }
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      jsonReader.close();
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof LogResponse) {
      LogResponse other = (LogResponse) obj;
      return (waitMillis == other.waitMillis);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    long waitMillis = this.waitMillis;
    // Folds the 64-bit value into an int the same way Long.hashCode does, then XORs it with a
    // constant, so equal waitMillis give equal hashes, as equals requires.
    return 1000003
        ^ ((int) (waitMillis ^ (waitMillis >>> 32)));
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LogResponse{");
    sb.append("nextRequestWaitMillis=").append(waitMillis);
    sb.append("}");
    return sb.toString();
  }
}
