package unnamed;

/** A junk file found by the file walk whose name marks it as an APK file (.apk). */
public final class ApkFileRecord extends FileBean {
}
