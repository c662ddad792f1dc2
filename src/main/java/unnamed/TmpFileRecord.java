package unnamed;

/** A junk file found by the file walk whose name marks it as a temporary file (.tmp). */
public final class TmpFileRecord extends FileBean {
}
