/*
 * Writes an OS description as four named fields in a fixed order: platform as an int, version and
 * build version as objects, and the jailbroken flag as a boolean.
 */
package unnamed;

import java.io.IOException;

/**
 * {@link RecordEncoder} for {@link OsInfo}.
 */
public final class OsInfoEncoder implements RecordEncoder {
    public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();

    public static final FieldKey platformKey = FieldKey.of("platform");
    public static final FieldKey versionKey = FieldKey.of("version");
    public static final FieldKey buildVersionKey = FieldKey.of("buildVersion");
    public static final FieldKey jailbrokenKey = FieldKey.of("jailbroken");

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // Both arguments arrive as Object, and the record is also cast to OsInfoValue, so an
        // argument of any other type throws ClassCastException.
        OsInfo info = (OsInfo) o;
        FieldWriter writer = (FieldWriter) o1;
        writer.writeInt(platformKey, ((OsInfoValue) info).platform);
        OsInfoValue value = (OsInfoValue) info;
        writer.writeObject(versionKey, value.version);
        writer.writeObject(buildVersionKey, value.buildVersion);
        writer.writeBoolean(jailbrokenKey, value.jailbroken);
    }
}
