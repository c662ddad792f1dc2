package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The file filters that the junk scan (mode 5) and the folder pickers (modes 3 and 4) walk the storage with. */
public class FileFilterByModeTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void junkScanTakesFoldersAndJunkFilesOnly() throws IOException {
        FileFilterByMode junk = new FileFilterByMode((byte) 5);
        assertTrue(junk.accept(storage.newFolder("DCIM")));
        assertTrue(junk.accept(storage.newFile("crash.log")));
        assertTrue(junk.accept(storage.newFile("download.tmp")));
        assertTrue(junk.accept(storage.newFile("old.apk")));
        assertTrue(junk.accept(storage.newFile("trace.xlog")));
        assertFalse(junk.accept(storage.newFile("photo.jpg")));
        assertFalse(junk.accept(storage.newFile("notes.txt")));
    }

    @Test
    public void folderPickersSkipHiddenFoldersFilesAndTheAndroidFolder() throws IOException {
        FileFilterByMode visibleNotAndroid = new FileFilterByMode((byte) 3);
        FileFilterByMode visible = new FileFilterByMode((byte) 4);
        File android = storage.newFolder("Android");
        File hidden = storage.newFolder(".thumbnails");
        File pictures = storage.newFolder("Pictures");
        File file = storage.newFile("a.log");

        assertFalse(visibleNotAndroid.accept(android));
        assertFalse(visibleNotAndroid.accept(hidden));
        assertTrue(visibleNotAndroid.accept(pictures));
        assertFalse(visibleNotAndroid.accept(file));

        assertTrue(visible.accept(android));
        assertFalse(visible.accept(hidden));
        assertFalse(visible.accept(file));
    }
}
