/*
 * Immutable value object for one session: generator, identifiers, start and optional end time,
 * crash flag, and the app, user, OS, device and event data. equals and hashCode cover the same
 * twelve fields in the same order. generator, identifier and app are dereferenced directly and so
 * must be non-null, while every other object field may be null and then matches only null.
 * toBuilder copies every field into a SessionBuilder so a changed copy can be made.
 */
package unnamed;

import java.util.List;

public final class SessionData extends Session {
  public final String generator;
  public final String identifier;
  public final String appQualitySessionId;
  public final long startedAt;
  /**
   * Boxed, so the end time can be null, and it then compares equal only to another null.
   */
  public final Long endedAt;
  public final boolean crashed;
  public final SessionApplication app;
  public final User user;
  public final OperatingSystem os;
  public final Device device;
  public final List events;
  public final int generatorType;

  public SessionData(
      String generator,
      String identifier,
      String appQualitySessionId,
      long startedAt,
      Long endedAt,
      boolean crashed,
      SessionApplication app,
      User user,
      OperatingSystem os,
      Device device,
      List events,
      int generatorType) {
    this.generator = generator;
    this.identifier = identifier;
    this.appQualitySessionId = appQualitySessionId;
    this.startedAt = startedAt;
    this.endedAt = endedAt;
    this.crashed = crashed;
    this.app = app;
    this.user = user;
    this.os = os;
    this.device = device;
    this.events = events;
    this.generatorType = generatorType;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order inside "Session{...}"; null fields print as "null".
    return "Session{"
        + "generator="
        + generator
        + ", "
        + "identifier="
        + identifier
        + ", "
        + "appQualitySessionId="
        + appQualitySessionId
        + ", "
        + "startedAt="
        + startedAt
        + ", "
        + "endedAt="
        + endedAt
        + ", "
        + "crashed="
        + crashed
        + ", "
        + "app="
        + app
        + ", "
        + "user="
        + user
        + ", "
        + "os="
        + os
        + ", "
        + "device="
        + device
        + ", "
        + "events="
        + events
        + ", "
        + "generatorType="
        + generatorType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Session) {
      SessionData that = (SessionData) o;
      return this.generator.equals(that.generator)
          && this.identifier.equals(that.identifier)
          && ((this.appQualitySessionId == null)
              ? (that.appQualitySessionId == null)
              : this.appQualitySessionId.equals(that.appQualitySessionId))
          && this.startedAt == that.startedAt
          && ((this.endedAt == null)
              ? (that.endedAt == null)
              : this.endedAt.equals(that.endedAt))
          && this.crashed == that.crashed
          && this.app.equals(that.app)
          && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
          && ((this.os == null) ? (that.os == null) : this.os.equals(that.os))
          && ((this.device == null)
              ? (that.device == null)
              : this.device.equals(that.device))
          && ((this.events == null)
              ? (that.events == null)
              : this.events.equals(that.events))
          && this.generatorType == that.generatorType;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, so field order affects the result; a
    // null field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.generator.hashCode();
    h$ *= 1000003;
    h$ ^= this.identifier.hashCode();
    h$ *= 1000003;
    h$ ^=
        (this.appQualitySessionId == null) ? 0 : this.appQualitySessionId.hashCode();
    h$ *= 1000003;
    // Folds the high 32 bits onto the low ones; the compound XOR then narrows to int, giving the
    // same value as Long.hashCode.
    h$ ^= (this.startedAt >>> 32) ^ this.startedAt;
    h$ *= 1000003;
    h$ ^= (this.endedAt == null) ? 0 : this.endedAt.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= this.crashed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.app.hashCode();
    h$ *= 1000003;
    h$ ^= (this.user == null) ? 0 : this.user.hashCode();
    h$ *= 1000003;
    h$ ^= (this.os == null) ? 0 : this.os.hashCode();
    h$ *= 1000003;
    h$ ^= (this.device == null) ? 0 : this.device.hashCode();
    h$ *= 1000003;
    h$ ^= (this.events == null) ? 0 : this.events.hashCode();
    h$ *= 1000003;
    h$ ^= this.generatorType;
    return h$;
  }

  @Override
  public SessionBuilder toBuilder() {
    // Fields are assigned by reference, so the builder holds the same events list object as this
    // session.
    SessionBuilder builder = new SessionBuilder();
    builder.generator = generator;
    builder.identifier = identifier;
    builder.appQualitySessionId = appQualitySessionId;
    builder.startedAt = startedAt;
    builder.endedAt = endedAt;
    builder.crashed = crashed;
    builder.app = app;
    builder.user = user;
    builder.os = os;
    builder.device = device;
    builder.events = events;
    builder.generatorType = generatorType;
    // startedAt, crashed and generatorType are marked as set
    builder.setFlags = 7;
    return builder;
  }
}
