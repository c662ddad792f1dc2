package unnamed;

/** The content of a crash report, which a ReportPayload carries and the reporter hands on unread. */
public final class ReportMetadata {
}
