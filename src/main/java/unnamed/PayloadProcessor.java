package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/** The writer of the debug log's files: appends each line to the file it is given. */
public final class PayloadProcessor {
    public final byte kind;

    public PayloadProcessor(byte kind) {
        this.kind = kind;
    }

    public void append(File file, String line) throws IOException {
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(line);
            writer.write('\n');
        }
    }
}
