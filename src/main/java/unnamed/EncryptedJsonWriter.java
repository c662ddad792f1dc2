/*
 * Writes a list of records as an AES-encrypted JSON array to the output stream it is invoked with.
 * The kind byte fixed at construction picks the record shape: 0 writes PrivateFolder entries and
 * any other value writes MediaItem2 entries. Each call builds its own key spec from
 * StringUtils.buildKeyBytes and its own encrypting cipher. It layers a JsonWriter, a UTF-8
 * encoder, a CipherOutputStream and a WrappedOutputStream over the caller's stream, and closes
 * that stack once the array ends.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.util.JsonWriter;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedJsonWriter implements Function1 {
    /**
     * Picks the element type expected in items. Elements are cast one by one while writing, so a
     * list of the wrong type throws ClassCastException partway through the output.
     */
    public final byte kind;
    public final List items;

    public EncryptedJsonWriter(List list, byte kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        try {
            byte b = this.kind;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            List list = this.items;
            OutputStream outputStream = (OutputStream) obj;
            switch (b) {
                case 0:
                    // A null stream throws NullPointerException here, before any key or cipher
                    // work starts.
                    outputStream.getClass();
                    SecretKeySpec keySpec = new SecretKeySpec(StringUtils.buildKeyBytes(), "AES");
                    Cipher cipher = Cipher.getInstance("AES");
                    // Mode 1 is Cipher.ENCRYPT_MODE, so bytes written through the stream below are
                    // encrypted.
                    cipher.init(1, keySpec);
                    // Characters go through the UTF-8 encoder, then the cipher stream, then the
                    // WrappedOutputStream, and only then reach the caller's stream.
                    CipherOutputStream cipherOutputStream = new CipherOutputStream(new WrappedOutputStream(outputStream, (byte) 0), cipher);
                    JsonWriter jsonWriter = new JsonWriter(new OutputStreamWriter(cipherOutputStream, java.nio.charset.StandardCharsets.UTF_8));
                    jsonWriter.beginArray();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        PrivateFolder privateFolder = (PrivateFolder) it.next();
                        jsonWriter.beginObject();
                        // A null id leaves the id key out of the object entirely instead of
                        // writing a JSON null.
                        if (privateFolder.id != null) {
                            JsonWriter name = jsonWriter.name("id");
                            Long id = privateFolder.id;
                            id.getClass();
                            name.value(id.longValue());
                        }
                        jsonWriter.name("media_count").value(privateFolder.mediaCount);
                        jsonWriter.name("last_modified").value(privateFolder.modified);
                        jsonWriter.name("name").value(privateFolder.name);
                        jsonWriter.name("sort_value").value(privateFolder.sortValue);
                        jsonWriter.name("thumbnail").value(privateFolder.tmb);
                        jsonWriter.name("media_types").value(privateFolder.types);
                        jsonWriter.endObject();
                    }
                    jsonWriter.endArray();
                    // Closing the JsonWriter closes the layers beneath it, and
                    // CipherOutputStream.close runs the cipher's final step; without it the last
                    // encrypted block would never be written.
                    jsonWriter.close();
                    return unit;
                // Any kind other than 0 falls through to here and is read as a MediaItem2 list.
                default:
                    outputStream.getClass();
                    SecretKeySpec keySpec2 = new SecretKeySpec(StringUtils.buildKeyBytes(), "AES");
                    Cipher cipher2 = Cipher.getInstance("AES");
                    cipher2.init(1, keySpec2);
                    CipherOutputStream cipherOutputStream2 = new CipherOutputStream(new WrappedOutputStream(outputStream, (byte) 0), cipher2);
                    JsonWriter jsonWriter2 = new JsonWriter(new OutputStreamWriter(cipherOutputStream2, java.nio.charset.StandardCharsets.UTF_8));
                    jsonWriter2.beginArray();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        MediaItem2 mediaItem2 = (MediaItem2) it2.next();
                        jsonWriter2.beginObject();
                        // As with folders, a null id or a null folder_id is omitted rather than
                        // written as null.
                        if (mediaItem2.id != null) {
                            JsonWriter name2 = jsonWriter2.name("id");
                            Long id2 = mediaItem2.id;
                            id2.getClass();
                            name2.value(id2.longValue());
                        }
                        jsonWriter2.name("deleted_ts").value(mediaItem2.deletedTs);
                        if (mediaItem2.folderId != null) {
                            JsonWriter name3 = jsonWriter2.name("folder_id");
                            Long folderId = mediaItem2.folderId;
                            folderId.getClass();
                            name3.value(folderId.longValue());
                        }
                        jsonWriter2.name("folder_name").value(mediaItem2.folderName);
                        // Key names are mixed: isFavorite is camel case while the others use
                        // underscores, so a reader must match these exact strings.
                        jsonWriter2.name("isFavorite").value(mediaItem2.isFavorite);
                        jsonWriter2.name("is_private").value(mediaItem2.locked);
                        jsonWriter2.name("last_modified").value(mediaItem2.lastModified);
                        jsonWriter2.name("filename").value(mediaItem2.name);
                        jsonWriter2.name("original_full_path").value(mediaItem2.originalPath);
                        jsonWriter2.name("parent_path").value(mediaItem2.parentPath);
                        jsonWriter2.name("full_path").value(mediaItem2.path);
                        jsonWriter2.name("size").value(mediaItem2.size);
                        jsonWriter2.name("date_taken").value(mediaItem2.dateTaken);
                        jsonWriter2.name("type").value(mediaItem2.type);
                        jsonWriter2.name("video_duration").value(mediaItem2.duration);
                        jsonWriter2.endObject();
                    }
                    jsonWriter2.endArray();
                    jsonWriter2.close();
                    return unit;
            }
        } catch (Exception e) {
            throw rethrowUnchecked(e);
        }
    }

    // Passes checked cipher and writer exceptions on to the caller unwrapped.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws E {
        // The cast to the type parameter is erased at runtime, so the original exception object is
        // thrown as is without being declared.
        throw (E) error;
    }
}
