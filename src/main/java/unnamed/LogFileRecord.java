package unnamed;

/** A junk file found by the file walk whose name marks it as a log file (.log, .xlog). */
public final class LogFileRecord extends FileBean {
}
