package unnamed;

import java.io.File;

/** A crash report ready to send: the report, its id and the file it is stored in. */
public final class ReportPayload {
    public final ReportMetadata metadata;
    public final String reportId;
    public final File reportFile;

    public ReportPayload(ReportMetadata metadata, String reportId, File reportFile) {
        this.metadata = metadata;
        this.reportId = reportId;
        this.reportFile = reportFile;
    }
}
