/*
 * Tries the first three entries of names, so the array must hold at least three. It decrypts the
 * first draft file that passes the name and size checks, using AES-GCM and the key from
 * RecreationDrafts. The plaintext is decoded either as a Java-serialized bundle or as a parcelled
 * Bundle. The first bundle found goes through transform. The result, or null if any step failed,
 * is posted in a LifecycleTask to RecreationDrafts.mainHandler with the owner, observer, task, app
 * context and options given at construction.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Reads an encrypted state Bundle from one of the draft files on a background
 * thread and posts the result to the main handler.
 */
public final class BundleLoader implements Runnable {
    public final SaveStateCallback options;
    public final Context context;
    public final String[] names;
    public final ClassLoader classLoader;
    public final UnaryOperator transform;
    public final LifecycleOwner callback;
    public final LifecycleObserver reporter;
    public final CaptureTask tracker;
    public final Context appContext;

    public BundleLoader(String[] names, Context context, ClassLoader classLoader, UnaryOperator transform, LifecycleOwner creator, LifecycleObserver controller, CaptureTask splashManager, Context appcontext, SaveStateCallback options) {
        this.names = names;
        this.context = context;
        this.classLoader = classLoader;
        this.transform = transform;
        this.callback = creator;
        this.reporter = controller;
        this.tracker = splashManager;
        this.appContext = appcontext;
        this.options = options;
    }

    @Override
    public final void run() {
        Context context = this.context;
        Function transform = this.transform;
        Bundle dispatched = null;
        BaseBundle savedByKill = null;
        // Tries the first three names until one of them yields a bundle.
        for (int i = 0; i < 3; i++) {
            String name = names[i];
            // Only 36-character names made of lowercase hex digits and dashes reach the File
            // constructor, so a name with slashes or dots is never looked up. Null or any other
            // name counts as a miss.
            if (name != null && name.matches("[a-f0-9-]{36}")) {
                try {
                    File draftDirectory = RecreationDrafts.getDraftDirectory(context);
                    File blob = new File(draftDirectory, name);
                    // File.length returns 0 for a file that does not exist, so a missing draft
                    // fails the size check below.
                    long fileLength = blob.length();
                    // 12-byte IV plus 16-byte tag, at most 512 KiB of payload
                    if (fileLength >= 12 + 16 && fileLength <= 524288 + 12 + 16) {
                        // The cast to int cannot overflow, because the check above caps the length
                        // just over 512 KiB.
                        byte[] encrypted = new byte[(int) fileLength];
                        try (DataInputStream in = new DataInputStream(new FileInputStream(blob))) {
                            in.readFully(encrypted);
                        }
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 2 is Cipher.DECRYPT_MODE. The first 12 bytes serve as the IV with a
                        // 128-bit tag, so doFinal checks the tag over the remaining bytes and
                        // throws on a mismatch. The catch turns that into a miss.
                        cipher.init(2, RecreationDrafts.getDraftKey(), new GCMParameterSpec(128, encrypted, 0, 12));
                        byte[] data = cipher.doFinal(encrypted, 12, encrypted.length - 12);
                        savedByKill = readBundle(data, classLoader);
                    }
                } catch (Exception ignored) {
                    // Any read, decrypt or decode failure moves on to the next name instead of
                    // aborting the loop.
                    savedByKill = null;
                }
            } else {
                savedByKill = null;
            }
            if (savedByKill != null) break;
        }
        if (savedByKill != null) {
            try {
                // If the transform throws, or returns something that is not a Bundle, the
                // exception is caught and dispatched stays null.
                dispatched = (Bundle) transform.apply(savedByKill);
            } catch (Exception e) {
            }
        }
        // The task is posted even when nothing loaded, so the receiver sees a null bundle rather
        // than no callback.
        RecreationDrafts.mainHandler.post(new LifecycleTask(callback, reporter, tracker, appContext, options, dispatched, (byte) 1));
    }


    /**
     * Chooses the decoder from the first two bytes. The serialization path returns null on any
     * failure. Exceptions from the Parcel path propagate to run's catch, and the finally block
     * still recycles the parcel.
     */
    private static BaseBundle readBundle(byte[] data, ClassLoader cl) {
        // 0xACED is the Java serialization stream header
        if (data.length >= 2
                && (data[0] & 0xFF) == 0xAC && (data[1] & 0xFF) == 0xED) {
            try (CustomObjectInputStream ois = new CustomObjectInputStream(new ByteArrayInputStream(data), cl)) {
                return RecreationDrafts.readBundle(ois, cl);
            } catch (Exception e) {
                return null;
            }
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            Bundle bundle = parcel.readBundle(cl);
            if (bundle != null) {
                // Reading every value forces the bundle to unparcel here
                for (String key : bundle.keySet()) {
                    bundle.get(key);
                }
            }
            return bundle;
        } finally {
            parcel.recycle();
        }
    }
}
