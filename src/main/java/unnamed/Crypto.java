package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Decryption of stored values and the checked install of bundled databases; also adds the requests of Pangle ad slots. */
public final class Crypto {
    private Crypto() {
    }

    /**
     * Base64 text that was encrypted with key (AES, as Preconditions4.aesCrypt does it) back to
     * plain text, or null when it cannot be decrypted.
     */
    public static String decrypt(String encrypted, String key) {
        try {
            byte[] plain = Preconditions4.aesCrypt(Base64.decode(encrypted, Base64.DEFAULT), key, 2);
            return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Makes sure the database name from the app's assets is installed in its checked form: true
     * when the installed copy already is the one whose MD5 is expected, or when a fresh copy from
     * the assets has that MD5. Any other copy is removed and false is returned.
     */
    public static boolean verify(Context context, String name, String installed, String expected) {
        File database = context.getDatabasePath(name);
        if (expected.equals(installed) && database.exists()) {
            return true;
        }
        File parent = database.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        File copy = new File(database.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            copy.delete();
            return false;
        }
        if (!expected.equals(FileHashUtils.hash(copy))) {
            copy.delete();
            return false;
        }
        database.delete();
        return copy.renameTo(database);
    }

    /** Adds the request of a Pangle banner slot to list; a slot without an id adds nothing. */
    public static void addSimpleRequest(java.util.ArrayList list, ModeCallback slot) {
        String id = (String) slot.id;
        if (id == null || id.length() == 0) {
            return;
        }
        TypedHolder holder = new TypedHolder(id, (byte) 2);
        ((android.os.Bundle) holder.second).putString("app_id", "8400871");
        list.add(new AdRequestConfig(PangleInitializer.BANNER, "r", holder));
    }

    /** Adds the request of a Pangle native slot, in the layout of info, to list under name. */
    public static void addLayoutRequest(java.util.ArrayList list, ModeCallback slot, LoadErrorInfo info, String name) {
        String id = (String) slot.id;
        if (id == null || id.length() == 0) {
            return;
        }
        TypedHolder holder = new TypedHolder(id, (byte) 2);
        ((android.os.Bundle) holder.second).putString("app_id", "8400871");
        int layoutId = info.layoutId;
        if (layoutId != 0) {
            ((android.os.Bundle) holder.second).putInt("layout_id", layoutId);
        }
        list.add(new AdRequestConfig(PangleInitializer.NATIVE_BANNER, name, holder));
    }
}
