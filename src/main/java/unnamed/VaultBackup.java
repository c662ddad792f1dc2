/*
 * Backs up the vault's media and folder lists as encrypted JSON files in a private directory,
 * keeps a mirror copy in a secondary directory, and rebuilds the vault from both. Writers stream
 * an encrypted list into a temp file named per attempt, rename it to its final name (df, dm,
 * dm_recycle or a given name), then prune leftovers for that name that are older than 48 hours.
 * mirrorToV2 copies df, dm and dm_recycle to the secondary directory behind a .backup_in_progress
 * marker, and restoreV1FromV2 copies them back when the primary set is incomplete. recoveryData
 * first restores the primary set, records which paths in dm still hold data, and runs
 * VaultRecoveryTask in one database transaction. It then puts vault files that are in neither
 * dmPaths nor the database into a default folder, typing each file by its header bytes or media
 * MIME type.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.util.JsonReader;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VaultBackup {
   /**
    * recoveryData is a synchronized instance method, so calls made through this shared instance
    * run one at a time.
    */
   public static final VaultBackup INSTANCE = new VaultBackup();
   public static final AtomicBoolean inProgress = new AtomicBoolean(false);
   /**
    * Primary (v1) backup directory, resolved once when the class loads; df, dm and dm_recycle are
    * all resolved under it.
    */
   public static final File backupDir = PreviewDialogs.getPrivateDir();

   public static final byte FORMAT_VERSION = (byte)0x02;

   /**
    * Streams the list into "df" through writeAtomically, passing 0 as the writer's second
    * argument. An empty list returns before anything is written, so an existing df stays as it is.
    * Failures are printed and reported, not thrown; the isEmpty check sits outside the try.
    */
   public static void writeDataFile(List itemList) {
      if (itemList.isEmpty()) return;
      try {
         writeAtomically("df", new EncryptedJsonWriter(itemList, (byte) 0));
      }catch (Exception e){
         e.printStackTrace();
         ConfigUtils.reportException(e);
      }
   }

    /**
     * Same as writeDataFile, but for any file name and with 1 as the writer's second argument.
     * Null or empty lists return without touching the file, and write failures are reported rather
     * than thrown.
     */
    public static void writeList(String name, List itemList) {
        if(itemList==null || itemList.isEmpty()) return;
        try {
            writeAtomically(name, new EncryptedJsonWriter(itemList, (byte) 1));
        }catch (Exception e){
            e.printStackTrace();
            ConfigUtils.reportException(e);
        }
    }

    /**
     * Deletes files in backupDir that NameFilter accepts for the given name and whose
     * last-modified time is more than 48 hours old. Any error is swallowed, so pruning never fails
     * a write.
     */
    public static void cleanOldBackups(String baseFileName) {
        try {
            // 172800000 ms = 48 × 3600 × 1000; a file modified at now − 49 h is older than the
            // cutoff and gets deleted, while one at now − 47 h is kept.
            long cutoffTime = System.currentTimeMillis() - 172800000L; // 48 hours ago

            // listFiles returns null when the directory is missing or cannot be read, which the
            // null check below handles.
            File[] oldFiles = backupDir.listFiles(new NameFilter(baseFileName));

            if (oldFiles != null) {
                for (File file : oldFiles) {
                    if (file.lastModified() < cutoffTime) {
                        file.delete();
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * The writer function receives a WrappedOutputStream over the temp file and writes the whole
     * payload. A newline is then appended, and the data is flushed and synced before the temp file
     * replaces the final name. Any exception deletes the temp file and is rethrown to the caller
     * (writeDataFile and writeList report it). Whether the write succeeds or fails, the finally
     * block removes the temp file and prunes old files.
     */
    public static void writeAtomically(String finalName, kotlin.jvm.functions.Function1 writer) throws IOException {
        if (!backupDir.exists()) {
            backupDir.mkdirs();
        }

        // Per-attempt suffix avoids collisions under concurrency.
        String threadId = String.valueOf(Thread.currentThread().getId());
        // Thread id plus nanoTime keeps concurrent writers of the same name apart, e.g. thread 12
        // writing "dm" at nanoTime 500 uses "dm.12.500.tmp".
        String attemptSuffix = threadId + "." + System.nanoTime();

        // The temp file sits in the same directory as the target, so renameTo is a rename within
        // one filesystem.
        File v1Tmp = new File(backupDir, finalName + "." + attemptSuffix + ".tmp");
        File v1Final = new File(backupDir, finalName);

        DebugLog.trace();

        try {
            try (FileOutputStream fos = new FileOutputStream(v1Tmp)) {
                // The payload goes through the wrapper, but the trailing newline below is written
                // straight to the underlying stream after the writer returns.
                writer.invoke(new WrappedOutputStream(fos, (byte) 1));
                // Append a newline character
                fos.write('\n');
                fos.flush();
                // Fsync before close for durability across power-loss (best-effort).
                try { fos.getFD().sync(); } catch (Throwable ignored) {}
            }

            // Atomic rename to final name.
            if (!v1Tmp.renameTo(v1Final)) {
                // Fallback: delete dest, retry the rename, then copy tmp -> final and delete tmp.
                DebugLog.log("VAULT_FIX", "backup: atomic_rename_retry file=" + finalName);
                //noinspection ResultOfMethodCallIgnored
                v1Final.delete();
                // Second attempt after deleting the destination, for cases where a rename cannot
                // replace an existing file.
                if (!v1Tmp.renameTo(v1Final)) {
                    DebugLog.log("VAULT_FIX", "backup: atomic_rename_fallback_copy file=" + finalName);
                    // Last resort: copy the bytes, then drop the temp file. If the copy throws,
                    // the catch below deletes the temp file and rethrows.
                    FileUtil.copyFile(v1Tmp, v1Final);
                    //noinspection ResultOfMethodCallIgnored
                    v1Tmp.delete();
                }
            }

            v1Final.length();
            DebugLog.trace();

        } catch (Exception e) {
            // Logs the exception class and message with the file name before cleanup.
            DebugLog.log("VAULT_FIX", "backup: atomic_stream_fail file=" + finalName
                    + " error=" + e.getClass().getSimpleName() + ":" + e.getMessage());
            try { v1Tmp.delete(); } catch (Throwable ignored) {}
            // Rethrown after cleanup, so the final file keeps whatever content it had before this
            // attempt unless the rename already happened.
            throw e;
        } finally {
            // Ensure no orphaned tmp and prune stale leftovers.
            if (v1Tmp.exists()) {
                try { v1Tmp.delete(); } catch (Throwable ignored) {}
            }
            // Runs on success and on failure, so stale temp files from crashed attempts are
            // removed later by age.
            cleanOldBackups(finalName);
        }
    }

    /**
     * Returns false without touching dst when src is missing or empty, so an empty source never
     * overwrites a good copy. It creates dst's parent directory if needed, copies, and returns
     * true. Any Throwable, including a null parent, is logged and turned into false.
     */
    public static boolean copyIfNonEmpty(File src, File dst) {
        try {
            if (!src.exists() || src.length() <= 0L) return false;
            if (!dst.getParentFile().exists()) {
                dst.getParentFile().mkdirs();
            }
            FileUtil.copyFile(src, dst);
            return true;
        } catch (Throwable t) {
            DebugLog.log("VAULT_FIX", "backup: mirror_copy_fail src=" + src.getName()
                    + " err=" + t.getClass().getSimpleName());
            return false;
        }
    }

    /**
     * Handles the text form of a media list: the whole file is read as UTF-8 text, decrypted by
     * StringUtils.decryptAesHex, and parsed as one JSON array of objects. With org.json, a missing
     * number or boolean becomes 0 or false and a missing string becomes "", so requireNonNull does
     * not fail on absent keys. A non-object element makes getJSONObject throw JSONException.
     */
    public static ArrayList parseMediaJson(File sourceFile) throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        ArrayList mediaItems = new ArrayList();
        String content = StringUtils.decryptAesHex(FileUtil.readText(sourceFile, StandardCharsets.UTF_8));
        JSONArray jsonArray = new JSONArray(content);
        int length = jsonArray.length();

        for(int index = 0; index < length; ++index) {
            JSONObject jsonObject = jsonArray.getJSONObject(index);
            // Fields are passed in MediaItem2's constructor order; the final argument is always
            // null here.
            MediaItem2 mediaItem = new MediaItem2(
                    Long.valueOf(jsonObject.optLong("id")),
                    Objects.requireNonNull(jsonObject.optString("filename")),
                    Objects.requireNonNull(jsonObject.optString("folder_name")),
                    Objects.requireNonNull(jsonObject.optString("full_path")),
                    Objects.requireNonNull(jsonObject.optString("parent_path")),
                    jsonObject.optLong("last_modified"),
                    jsonObject.optLong("date_taken"),
                    jsonObject.optLong("size"),
                    jsonObject.optInt("type"),
                    jsonObject.optInt("video_duration"),
                    jsonObject.optBoolean("isFavorite"),
                    jsonObject.optLong("deleted_ts"), jsonObject.optBoolean("is_private"),
                    Objects.requireNonNull(jsonObject.optString("original_full_path")),
                    Long.valueOf(jsonObject.optLong("folder_id")),
                    null
            );

            mediaItems.add(mediaItem);
        }

        return mediaItems;
    }

    /**
     * Streaming form of the media list: the file is decrypted on the fly with an AES cipher and
     * read token by token with JsonReader, so the whole plaintext is never held as one string.
     * Absent fields keep the defaults set below, and unknown fields are skipped. On any Throwable
     * the input stream is closed with the cause attached and the error is rethrown.
     */
    public static ArrayList readEncryptedMedia(File sourceFile) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        ArrayList mediaItems = new ArrayList();
        FileInputStream inputStream = new FileInputStream(sourceFile);

        try {
            byte[] key = StringUtils.buildKeyBytes();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            CipherInputStream cipherStream = new CipherInputStream(new StreamWrapper(inputStream), cipher);
            Charset charset = StandardCharsets.UTF_8;
            JsonReader reader = new JsonReader(new InputStreamReader(cipherStream, charset));
            reader.beginArray();

            while (reader.hasNext()) {
                reader.beginObject();
                long id = 0L;
                int type = 0;
                int videoDuration = 0;
                boolean isFavorite = false, isPrivate = false;

                // Defaults used when an object omits a field: empty strings, zeros and false,
                // matching what parseMediaJson gets from optString, optLong and optBoolean.
                String filename = "", folderName = "", fullPath = "", parentPath = "", originalFullPath = "";
                long folderId = 0L, lastModified = 0L, dateTaken = 0L, size = 0L, deletedTs = 0L;

                while (reader.hasNext()) {
                    String fieldName = reader.nextName();
                    if (fieldName != null) {
                        switch (fieldName) {
                            case "full_path":
                                fullPath = reader.nextString();
                                // Each known field uses continue to move to the next name, which
                                // bypasses skipValue. Only the default branch falls through to
                                // skipValue.
                                continue;
                            case "filename":
                                filename = reader.nextString();
                                continue;
                            case "original_full_path":
                                originalFullPath = reader.nextString();
                                continue;
                            case "last_modified":
                                lastModified = reader.nextLong();
                                continue;
                            case "id":
                                id = reader.nextLong();
                                continue;
                            case "size":
                                size = reader.nextLong();
                                continue;
                            case "type":
                                type = reader.nextInt();
                                continue;
                            case "folder_name":
                                folderName = reader.nextString();
                                continue;
                            case "isFavorite":
                                isFavorite = reader.nextBoolean();
                                continue;
                            case "folder_id":
                                folderId = reader.nextLong();
                                continue;
                            case "video_duration":
                                videoDuration = reader.nextInt();
                                continue;
                            case "date_taken":
                                dateTaken = reader.nextLong();
                                continue;
                            case "parent_path":
                                parentPath = reader.nextString();
                                continue;
                            case "is_private":
                                isPrivate = reader.nextBoolean();
                                continue;
                            case "deleted_ts":
                                deletedTs = reader.nextLong();
                                continue;
                            default:
                                break;
                        }
                    }

                    // If the field name is unknown, skip its value (robust against schema changes)
                    reader.skipValue();
                }
                // endObject throws if the object's fields were not fully consumed, which the skip
                // above prevents for unknown names.
                reader.endObject();

                MediaItem2 mediaItem = new MediaItem2(
                        id,
                        filename,
                        folderName,
                        fullPath,
                        parentPath,
                        lastModified,
                        dateTaken,
                        size,
                        type,
                        videoDuration,
                        isFavorite,
                        deletedTs,
                        isPrivate,
                        originalFullPath,
                        folderId,
                        null
                );
                mediaItems.add(mediaItem);

            }
            reader.endArray();
            // Closing the reader closes the stream chain down to the file. The later
            // inputStream.close on an already closed FileInputStream has no effect.
            reader.close();
        } catch (Throwable t) {
            // closeFinally closes the stream and attaches any close failure to t as a suppressed
            // exception before t is rethrown.
            kotlin.io.CloseableKt.closeFinally(inputStream, t);
            throw t;
        }
        inputStream.close();
        return mediaItems;
    }

    /**
     * Text form of the folder list, handled the same way as parseMediaJson, with missing keys
     * defaulting to 0 or "".
     */
    public static ArrayList parseFolderJson(File sourceFile) throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {

        ArrayList folderList = new ArrayList();
        String content = StringUtils.decryptAesHex(FileUtil.readText(sourceFile, StandardCharsets.UTF_8));
        JSONArray jsonArray = new JSONArray(content);
        int length = jsonArray.length();

        for(int index = 0; index < length; ++index) {
            JSONObject jsonObject = jsonArray.getJSONObject(index);
            PrivateFolder privateFolder = new PrivateFolder(
                    Long.valueOf(jsonObject.optLong("id")),
                    Objects.requireNonNull(jsonObject.optString("thumbnail")),
                    Objects.requireNonNull(jsonObject.optString("name")),
                    jsonObject.optInt("media_count"),
                    jsonObject.optLong("last_modified"),
                    jsonObject.optInt("media_types"),
                    Objects.requireNonNull(jsonObject.optString("sort_value"))
            );

            folderList.add(privateFolder);
        }

        return folderList;
    }

    /**
     * Streaming form of the folder list, handled like readEncryptedMedia: AES decryption feeds
     * JsonReader, and each object becomes a PrivateFolder with defaults for absent fields.
     */
    public static ArrayList readEncryptedFolders(File sourceFile) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        ArrayList folderList = new ArrayList();
        FileInputStream inputStream = new FileInputStream(sourceFile);

        try {
            byte[] key = StringUtils.buildKeyBytes();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            CipherInputStream cipherStream = new CipherInputStream(new StreamWrapper(inputStream), cipher);
            Charset charset = StandardCharsets.UTF_8;
            JsonReader reader = new JsonReader(new InputStreamReader(cipherStream, charset));
            reader.beginArray();

            while (reader.hasNext()) {
                reader.beginObject();
                long id = 0L;
                int mediaCount = 0, mediaTypes = 0;
                long lastModified = 0L;
                String thumbnail = "", name = "", sortValue = "";

                while(reader.hasNext()) {
                    String fieldName = reader.nextName();
                    // Known names consume their value and continue; unknown names fall through to
                    // skipValue below.
                    if(fieldName != null) {switch (fieldName){
                        case "sort_value":
                            sortValue = reader.nextString();
                            continue;
                        case "last_modified":
                            lastModified = reader.nextLong();
                            continue;
                        case "media_count":
                            mediaCount = reader.nextInt();
                            continue;
                        case "id":
                            id = reader.nextLong();
                            continue;
                        case "name":
                            name = reader.nextString();
                            continue;
                        case "media_types":
                            mediaTypes = reader.nextInt();
                            continue;
                        case "thumbnail":
                            thumbnail = reader.nextString();
                            continue;
                        default:
                            break;
                    }}

                    reader.skipValue();
                }

                reader.endObject();
                PrivateFolder privateFolder = new PrivateFolder(
                        id,
                        thumbnail,
                        name,
                        mediaCount,
                        lastModified,
                        mediaTypes,
                        sortValue
                );
                folderList.add(privateFolder);
            }

            reader.endArray();
            reader.close();
        } catch (Throwable t) {
            kotlin.io.CloseableKt.closeFinally(inputStream, t);
            throw t;
        }
        inputStream.close();
        return folderList;
    }


    /**
     * Reads a media list from backupDir. A missing or empty file gives an empty list and reports
     * nothing. Otherwise the streaming reader is tried first and the text reader second. If both
     * throw, the error is reported and an empty list is returned, so callers cannot tell a corrupt
     * file from an empty one.
     */
    public static ArrayList readMediaList(String filename) {
        File inputFile = new File(backupDir, filename);

        if (!inputFile.exists() || inputFile.length() == 0) {
            return new ArrayList();
        }
        ArrayList items;
        try {
            items = readEncryptedMedia(inputFile);

        } catch (Exception e) {
            DebugLog.log("VAULT_FIX", "recovery: media_stream_failed_fallback_legacy err="
                    + e.getClass().getSimpleName() + ":" + e.getMessage());
            try {
                // The first failure is only logged; this fallback's failure is the one that gets
                // reported.
                items = parseMediaJson(inputFile);

            } catch (Exception legacyError) {
                legacyError.printStackTrace();
                ConfigUtils.reportException(legacyError);
                items = new ArrayList();
            }
        }

        return items;
    }

    // Returns the given path if it holds a non-empty file, otherwise the first
    // non-empty file with the same name under any vault root, or null.
    public static String findExistingFile(String normalPath) {
        try {
            File primary = new File(normalPath);
            if (primary.exists() && primary.length() > 0) return normalPath;

            String filename = primary.getName();
            // A path with no name part cannot be matched under other roots, so the search stops
            // here.
            if (filename.length() == 0) return null;

            // Roots are searched in the order getVaultRoots returns them, and the first non-empty
            // match wins.
            ArrayList<File> roots = AppContextProvider.getVaultRoots();
            for (File root : roots) {
                File candidate = new File(root, filename);
                if (candidate.exists() && candidate.length() > 0) {
                    return candidate.getAbsolutePath();
                }
            }
        } catch (Throwable t) {
            // Errors are reported and the method falls through to return null.
            ConfigUtils.reportException(t);
        }
        return null;
    }

   /**
    * The parameter shadows the static backupDir, so this checks whichever directory is passed in.
    * A directory is valid only when both df and dm are non-empty and no .backup_in_progress marker
    * exists. For example, df at 120 bytes with dm at 0 bytes is invalid.
    */
   public static boolean isValidBackup(File backupDir) {
      if (!backupDir.exists() || !backupDir.isDirectory()) {
         return false;
      }

      File df = new File(backupDir, "df");
      File dm = new File(backupDir, "dm");
      File inProgressMarker = new File(backupDir, ".backup_in_progress");

      return df.exists() && df.length() > 0
              && dm.exists() && dm.length() > 0
              && !inProgressMarker.exists();
   }

   /**
    * Writes the media DAO's getAllMedia list to "dm_recycle", or deletes dm_recycle when that list
    * is empty. It then makes the secondary directory's dm_recycle follow the primary one. Errors
    * are reported, not thrown.
    */
   public static void backupRecycleBin() {
      File backupDir2 = backupDir;
      try {
         if (!backupDir2.exists()) {
            backupDir2.mkdirs();
         }
         LockApplication application = LockApplication.instance;
         List recycleDatas = MediaUtils2.getMediaDao(AppUtils4.getAppContext()).getAllMedia();
         File recycleFile = new File(backupDir2,"dm_recycle");
         // An empty list removes the file so an old recycle list does not come back on restore.
         if (!recycleDatas.isEmpty()) {
            writeList("dm_recycle", recycleDatas);
         } else if (recycleFile.exists()) {
            try {
               //noinspection ResultOfMethodCallIgnored
               recycleFile.delete();
            } catch (Throwable e) {
               ConfigUtils.reportException(e);
            }
         }

         try {
            File v2Dir = AppContextProvider.getSecondaryDir();
            if (!v2Dir.exists()) {
               v2Dir.mkdirs();
            }
            File v1Recycle = new File(backupDir2,"dm_recycle");
            File v2Recycle = new File(v2Dir,"dm_recycle");
            // The secondary copy follows the primary: it is copied when the primary exists (an
            // empty primary is skipped by copyIfNonEmpty) and deleted when the primary is gone.
            if (v1Recycle.exists()) {
               copyIfNonEmpty(v1Recycle, v2Recycle);
            } else if (v2Recycle.exists()) {
               try { v2Recycle.delete(); } catch (Throwable ignored) {}
            }
         } catch (Throwable t) {
            // A mirror failure is reported on its own and does not abort the rest of this method.
            ConfigUtils.reportException(t);
         }

         int count = recycleDatas.size();
         DebugLog.trace();

      } catch (Throwable t) {
         t.getMessage();
         DebugLog.trace();
         ConfigUtils.reportException(t);
      }

   }

   /**
    * Copies df, dm and dm_recycle from the primary directory to the secondary one. A
    * .backup_in_progress marker is created in the secondary directory first and removed only when
    * df and dm both went through. If the copy is interrupted, the marker stays, and isValidBackup
    * then rejects the secondary set, so restoreV1FromV2 will not use it.
    */
   public static void mirrorToV2() {
      File v1 = backupDir;
      try {
         File v2 = AppContextProvider.getSecondaryDir();

         File dfV1 = new File(v1, "df");
         File dmV1 = new File(v1, "dm");
         File dfV2 = new File(v2, "df");
         File dmV2 = new File(v2, "dm");
         File marker = new File(v2, ".backup_in_progress");


         // Write marker to indicate in-progress backup
         try {
            // If the marker cannot be created, copying still proceeds; the mirror just lacks the
            // in-progress guard.
            if (!marker.exists()) marker.createNewFile();

         } catch (Throwable ignored) {}

         // Copy df --> v2 path
         boolean dfOk = copyIfNonEmpty(dfV1, dfV2) || !(dfV1.exists() && dfV1.length() > 0L);  // v1 always primary truth

         // Copy dm --> v2 path
         boolean dmOk = copyIfNonEmpty(dmV1, dmV2) || !(dmV1.exists() && dmV1.length() > 0L);

         // Handle dm_recycle explicit sync
         File recycleV1 = new File(v1, "dm_recycle");
         File recycleV2 = new File(v2, "dm_recycle");

         // dm_recycle follows the same copy-or-delete rule as in backupRecycleBin and does not
         // affect whether the marker is cleared.
         if (recycleV1.exists()) {
            copyIfNonEmpty(recycleV1, recycleV2);
         } else if (recycleV2.exists()) {
            try {
               //noinspection ResultOfMethodCallIgnored
               recycleV2.delete();
               DebugLog.trace();
            } catch (Throwable e) {
               ConfigUtils.reportException(e);
            }
         }

         // Finalize backup --> delete marker
         try {
            // Each flag is true when its copy succeeded or when the primary had no non-empty file
            // to copy. For example, a primary df of 0 bytes makes copyIfNonEmpty return false, but
            // the second test is true, so dfOk is true. A flag is false only when the primary held
            // data and the copy failed.
            if (dfOk && dmOk && marker.exists()) marker.delete();
         } catch (Throwable ignored) {

         }

         if (dfV2.exists()) dfV2.length();
         if (dmV2.exists()) dmV2.length();

         DebugLog.trace();
      } catch (Throwable t) {
         // Any unexpected error is logged with its class and message, then reported.
         DebugLog.log("VAULT_FIX", "backup: mirror_to_v2_fatal err=" + t.getClass().getSimpleName() + ":" + t.getMessage());
         ConfigUtils.reportException(t);
      }
   }



   /**
    * Runs only when the primary set fails isValidBackup, and copies from the secondary directory
    * only when that set passes it. df and dm are overwritten from the secondary copy. dm_recycle
    * is copied only if the primary lacks one, so an existing primary recycle list is kept.
    */
   public static void restoreV1FromV2() {
      try {
         File v1 = backupDir;
         if (!isValidBackup(v1)) {

            File v2 = new File(AppContextProvider.getSecondaryDirPath());

            if (isValidBackup(v2)) {

               // The primary directory may have been removed entirely, so it is created before
               // copying into it.
               if (!v1.exists()) v1.mkdirs();
               File v1Df = new File(v1, "df");
               File v1Dm = new File(v1, "dm");
               File v2Df = new File(v2, "df");
               File v2Dm = new File(v2, "dm");
               boolean dfCopied = copyIfNonEmpty(v2Df, v1Df);
               boolean dmCopied = copyIfNonEmpty(v2Dm, v1Dm);
               // Best-effort: restore dm_recycle too.
               File v2Recycle = new File(v2, "dm_recycle");
               File v1Recycle = new File(v1, "dm_recycle");
               if (v2Recycle.exists() && !v1Recycle.exists()) {
                  copyIfNonEmpty(v2Recycle, v1Recycle);
               }
               // Clear our own marker now that v1 is restored.
               // Only clear if BOTH df + dm copied successfully.
               if (dfCopied && dmCopied) {
                   // A primary marker left from an earlier run would make isValidBackup reject the
                   // restored set, so it is removed once both files are in place.
                   File marker = new File(v1, ".backup_in_progress");
                   if (marker.exists()) {
                       try {
                           if (marker.delete()) {
                               DebugLog.log("VAULT_FIX", "recovery: cleared_stale_v1_marker after_restore_from_v2");
                           }
                       } catch (Throwable ignored) { }
                   }
               }
               // Sizes are logged as -1 for files that do not exist after the copy.
               DebugLog.log("VAULT_FIX", "recovery: restored_v1_from_v2 df_ok=" + dfCopied + " dm_ok=" + dmCopied
                       + " v1_df_size=" + (v1Df.exists() ? v1Df.length() : -1L)
                       + " v1_dm_size=" + (v1Dm.exists() ? v1Dm.length() : -1L));
            } else {
               // With neither set valid, nothing is copied, and recoveryData continues with its
               // directory scan.
               DebugLog.log("VAULT_FIX", "recovery: v1_invalid_and_v2_invalid_or_missing \u2014 fallback to scan");
            }
         }
      } catch (Throwable t) {
         DebugLog.log("VAULT_FIX", "recovery: restore_v1_from_v2_fail err="
                 + t.getClass().getSimpleName() + ":" + t.getMessage());
         ConfigUtils.reportException(t);
      }

   }

    /**
     * Rebuilds the vault database. It restores the primary backup from the mirror, notes which dm
     * paths still hold data, and runs VaultRecoveryTask in one transaction. It then adds unknown
     * vault files to a default folder. retry is used only in logs and analytics events. Returns
     * false on an exception or when every scanned file fails. The finally block posts a media
     * refresh either way.
     */
    public final synchronized boolean recoveryData(int retry) {
        DebugLog.log("DatabaseBackup recoveryData:" + retry);

        // Restore v1 from v2 first when v1 is missing or incomplete.
        restoreV1FromV2();

        // Diagnostics only; any Throwable is ignored so logging cannot stop recovery.
        try {
            LockApplication application = LockApplication.instance;
            FolderPreferences config = MediaUtils2.getPrefs(AppUtils4.getAppContext());
            Thread thread = Thread.currentThread();
            File dir = backupDir;
            File dataFile = new File(dir, "df");
            File mediaFile = new File(dir, "dm");
            DebugLog.log("VAULT_FIX", "recovery: entry retry=" + retry + " thread=" + thread.getName()
                    + " isRecoveryPrivate=" + config.isRecoveryPrivate()
                    + " df_exists=" + dataFile.exists() + " df_size=" + (dataFile.exists() ? dataFile.length() : -1L)
                    + " dm_exists=" + mediaFile.exists() + " dm_size=" + (mediaFile.exists() ? mediaFile.length() : -1L));
        } catch (Throwable ignored) {
        }

        File dir = backupDir;
        // A leftover marker only produces a warning; recovery still proceeds with whatever df and
        // dm hold.
        if (new File(dir, ".backup_in_progress").exists()) {
            DebugLog.log("VAULT_FIX", "recovery: WARN_LAST_BACKUP_INCOMPLETE marker_exists=true df_or_dm_may_be_stale_relying_on_resilient_recovery_path");
        }

        try {
            LockApplication application = LockApplication.instance;
            Context context = AppUtils4.getAppContext();
            boolean dfExists = new File(dir, "df").exists();
            // Starts empty and is handed to VaultRecoveryTask. The scan below skips files whose
            // absolute path is in this list, and it is cleared if the transaction throws.
            ArrayList dmPaths = new ArrayList();
            DebugLog.log("DatabaseBackup df:" + dfExists);
            SerializableFlag recoveryFlag = new SerializableFlag();
            ArrayList pendingItems = new ArrayList();
            HashSet recoveredNames = new HashSet();
            // Each non-empty path from dm, mapped to whether a non-empty file exists there.
            HashMap pathExists = new HashMap();

            // Record which paths listed in dm still hold a non-empty file.
            try {
                File dmFile = new File(dir, "dm");
                // Each distinct path is checked once. If dm lists "/a" twice and "/a" is a 0-byte
                // file, the map holds one entry, "/a" → false. Null or empty paths are skipped.
                if (dmFile.exists() && dmFile.length() > 0L) {
                    ArrayList dmItems = readMediaList("dm");
                    int size = dmItems.size();
                    for (int index = 0; index < size; index++) {
                        String path = ((MediaItem2) dmItems.get(index)).path;
                        if (path == null || path.length() == 0) {
                            continue;
                        }
                        if (!pathExists.containsKey(path)) {
                            boolean exists;
                            try {
                                File pathFile = new File(path);
                                exists = pathFile.exists() && pathFile.length() > 0L;
                            } catch (Throwable t) {
                                exists = false;
                            }
                            pathExists.put(path, exists);
                        }
                    }
                }
            } catch (Throwable t) {
                ConfigUtils.reportException(t);
            }

            try {
                Context applicationContext = context.getApplicationContext();
                // VaultRecoveryTask gets every shared collection and the flag. recoveryFlag,
                // recoveredNames and dmPaths are read below after it runs.
                AppContextProvider.getGalleryDatabase(applicationContext).runInTransaction(
                        new VaultRecoveryTask(context, dfExists, pendingItems, recoveryFlag, recoveredNames, pathExists, dmPaths));
            } catch (Exception e) {
                DebugLog.log("VAULT_FIX", "recovery: fatal_exception " + e.getClass().getSimpleName() + ":" + e.getMessage());
                ConfigUtils.reportException(e);
                dmPaths.clear();
            }

            // When the task sets the flag, "isShowRecyclerNewFeature" is stored as true in the
            // "Prefs" preferences. The show-hidden reads before it do not change anything.
            if (recoveryFlag.enabled) {
                LockApplication prefsApplication = LockApplication.instance;
                SharedPreferences prefs = AppUtils4.getAppContext().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                boolean showHidden = false;
                try {
                    showHidden = prefs.getBoolean("show_hidden_media", false);
                } catch (Exception ignored) {
                }
                if (!showHidden) {
                    try {
                        prefs.getBoolean("temporarily_show_hidden", false);
                    } catch (Exception ignored) {
                    }
                }
                try {
                    prefs.edit().putBoolean("isShowRecyclerNewFeature", true).apply();
                } catch (Exception ignored) {
                }
            }

            RefreshEvent resetEvent = new RefreshEvent();
            resetEvent.refreshMedia = true;
            resetEvent.refreshFolders = true;
            // dfExists was taken before the transaction ran, so reset is true only when df was
            // absent then and backupDir does not exist now.
            resetEvent.reset = !dfExists && !dfExists && !backupDir.exists();
            org.greenrobot.eventbus.EventBus.getDefault().post(resetEvent);

            ArrayList vaultRoots = AppContextProvider.getVaultRoots();
            DebugLog.log("DatabaseBackup vault_roots:" + vaultRoots.size() + " (v1+v2)");
            if (!vaultRoots.isEmpty()) {
                // All files under the vault roots are scanned, not only those under backupDir.
                File[] files = (File[]) AppContextProvider.getAllVaultFiles().toArray(new File[0]);
                ArrayList newItems = new ArrayList();
                String picturesPath = AppContextProvider.picturesRootPath();

                HashSet knownPaths;
                try {
                    // Query results from the media DAO, compared below against each file's
                    // absolute path. If the query fails, the set is empty, so every non-empty file
                    // not in dmPaths is treated as new.
                    knownPaths = kotlin.collections.CollectionsKt.toHashSet((List) ListUtils.performBlocking(
                            MediaUtils2.getMediaDao(context).database, true, false, new MediaQueryHandler((byte) 22)));
                } catch (Throwable t) {
                    ConfigUtils.reportException(t);
                    knownPaths = new HashSet();
                }

                // Files in the vault that neither dm nor the database know go to the default folder.
                int skippedInDb;
                if (files != null) {
                    int failures = 0;
                    skippedInDb = 0;
                    for (File file : files) {
                        try {
                            // Missing, empty or dmPaths-listed files are skipped without being
                            // counted; files already in the database add to skippedInDb.
                            if (!file.exists() || file.length() <= 0L || dmPaths.contains(file.getAbsolutePath())) {
                                continue;
                            }
                            if (knownPaths.contains(file.getAbsolutePath())) {
                                skippedInDb++;
                                continue;
                            }
                            DebugLog.log("DatabaseBackup recoveryToDefault:" + file.getName());
                            // detectFileType closes the stream it is given, including when it
                            // throws.
                            String extension = (String) detectFileType(new FileInputStream(file)).first;
                            boolean isStillImage = AdLayoutHelper.isImageFast(extension);
                            boolean isMotionPhoto = isStillImage ? false : AdLayoutHelper.isVideoFast(extension);
                            boolean isGif = (isStillImage || isMotionPhoto) ? false : kotlin.text.StringsKt.endsWith(extension, ".gif", true);
                            boolean isVideo = (!isStillImage && !isMotionPhoto && !isGif) ? AdLayoutHelper.isVideoFast(extension) : false;
                            // The checks run in order: if isImageFast accepts the extension the
                            // type is 1; otherwise if isVideoFast accepts it the type is 2;
                            // otherwise an extension ending in ".gif" (any case) gives 4. For
                            // example, ".GIF" rejected by both helpers gives type 4.
                            int type = isMotionPhoto ? 2 : isGif ? 4 : isVideo ? 32 : 1;
                            // Duration is looked up only for the video-like types; every other
                            // type gets 0.
                            int duration = (isMotionPhoto || isVideo) ? AudioCache.getDuration(file.getAbsolutePath()) : 0;
                            String name = file.getName();
                            String absolutePath = file.getAbsolutePath();
                            long lastModified = file.lastModified();
                            long dateTaken = file.lastModified();
                            long size = file.length();
                            String defaultFolderName = context.getString(2131886407);
                            // For example, picturesPath "/p", default folder name "F", file "abc"
                            // and extension ".jpg" give "/p/F/abc.jpg". An undetected type leaves
                            // the extension "" and the bare name.
                            String originalPath = picturesPath + "/" + defaultFolderName + "/" + file.getName() + extension;
                            // The id is null and favorite is false. The folder id is set later,
                            // when the default folder is known.
                            MediaItem2 mediaItem = new MediaItem2(null, name, absolutePath, picturesPath, lastModified,
                                    dateTaken, size, type, duration, false, originalPath, 49152);
                            file.getAbsolutePath();
                            // A name VaultRecoveryTask already recovered only triggers a trace;
                            // the item is still added.
                            if (recoveredNames.contains(file.getName())) {
                                file.getName();
                                file.getAbsolutePath();
                                DebugLog.trace();
                            }
                            newItems.add(mediaItem);
                        } catch (Exception e) {
                            e.getMessage();
                            ConfigUtils.reportException(e);
                            failures++;
                            // Only files that throw are counted, and skipped files do not count.
                            // With three files that all throw, the third failure returns false;
                            // the finally block still posts the refresh.
                            if (failures >= files.length) {
                                AdHelper2.logDebug(AppGlobals3.appContext, "尝试恢复私密文件数据", "Restore_fail_" + retry);
                                return false;
                            }
                        }
                    }
                } else {
                    skippedInDb = 0;
                }

                DebugLog.log("DatabaseBackup recoveryToDefault:" + newItems.size());
                DebugLog.log("VAULT_FIX", "recovery: fallback_scan "
                        + "files_in_private_dir=" + (files != null ? files.length : 0)
                        + " in_dm=" + dmPaths.size()
                        + " skipped_already_in_db=" + skippedInDb
                        + " new_to_default_folder=" + newItems.size());
                if (!newItems.isEmpty()) {
                    Object companion = VaultFolders.executor;
                    LockApplication folderApplication = LockApplication.instance;
                    Context appContext = AppUtils4.getAppContext();
                    new VaultFolders(appContext);
                    // The default folder is found by the same string resource used for
                    // originalPath. If it is absent, one is created with id -1 and the current
                    // time, then looked up again to get its stored record.
                    PrivateFolder folder = VaultFolders.getFolderByName(AppUtils4.getAppContext().getString(2131886407));

                    if (folder == null) {
                        DebugLog.log("DatabaseBackup recoveryToDefault, create default");

                        PrivateFolder defaultFolder = VaultFolders.newFolder();
                        defaultFolder.id = -1L;
                        defaultFolder.modified = System.currentTimeMillis();
                        defaultFolder.name = AppUtils4.getAppContext().getString(2131886407);
                        VaultFolders.addFolder(defaultFolder);
                        folder = VaultFolders.getFolderByName(AppUtils4.getAppContext().getString(2131886407));
                    }
                    // If the folder still cannot be found, the new items are dropped, and the
                    // method still returns true.
                    if (folder != null) {
                        Long defaultId = folder.id;
                        DebugLog.log("DatabaseBackup recoveryToDefault, defaultId:" + defaultId);
                        // ArrayUtils2.sizeOrDefault sets the initial capacity from newItems, with
                        // 10 as the fallback.
                        ArrayList movedItems = new ArrayList(ArrayUtils2.sizeOrDefault(newItems, 10));
                        int count = newItems.size();
                        // Every new item gets the default folder's id before the list is handed to
                        // VaultFolders.insertMediaItems.
                        for (int index = 0; index < count; index++) {
                            MediaItem2 item = (MediaItem2) newItems.get(index);
                            item.folderId = defaultId;
                            movedItems.add(item);
                        }
                        VaultFolders.insertMediaItems(movedItems);
                    }
                }
            }

            // The success event carries the retry number, matching the "Restore_fail_" event sent
            // on the early return.
            AdHelper2.logDebug(context, "尝试恢复私密文件数据", "Restore_success_" + retry);
            DebugLog.log("DatabaseBackup recoveryData success");
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            ConfigUtils.reportException(ex);
            DebugLog.log("DatabaseBackup recoveryData Exception:" + ex.getMessage());
            return false;
        } finally {
            // Posted on success, on failure and on the early return, so media lists always refresh
            // after a recovery attempt.
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.refreshMedia = true;
            org.greenrobot.eventbus.EventBus.getDefault().post(refreshEvent);
            DebugLog.log("DatabaseBackup recoveryData end, refreshListEvent");
        }
    }

    /**
     * Works out a file extension from the first 12 bytes, matched against
     * MagicSignatures.signatures. If no signature matches, it falls back to the MIME type that
     * MediaMetadataRetriever reports, and the result is "" when neither gives an answer. The
     * stream is always closed, and the result is wrapped as CachedFile(extension, 0).
     */
    public static CachedFile detectFileType(FileInputStream inputStream) throws IOException {
        String extension = "";

        try {
            int[][] signatures = MagicSignatures.signatures;
            int signatureCount = signatures.length;
            int[] header = new int[12];
            for (int index = 0; index < 12; index++) {
                // read returns 0–255, or -1 past the end, so a file shorter than 12 bytes fills
                // the remaining slots with -1.
                Integer.toHexString(header[index] = inputStream.read());
            }

            // Narrow the candidate signatures byte by byte until exactly one is left.
            int match = -1;
            int position = 0;
            // Candidates are narrowed one byte position at a time. With made-up signatures A =
            // {1,2,3} and B = {1,5,6} and a header starting 1,5, position 0 keeps two candidates
            // and position 1 keeps only B. B is then verified from position 1 onward.
            while (position < 12) {
                int value = header[position];
                int candidates = 0;
                int lastCandidate = -1;
                for (int signatureIndex = 0; signatureIndex < signatureCount; signatureIndex++) {
                    if (value == signatures[signatureIndex][position]) {
                        candidates++;
                        lastCandidate = signatureIndex;
                    }
                }

                // No signature has this byte at this position, so there is no match.
                if (candidates == 0) {
                    break;
                }

                if (candidates == 1) {
                    int[] signature = signatures[lastCandidate];
                    int signatureLength = signature.length;
                    boolean matches = true;
                    // Verification resumes at the current position, because earlier positions
                    // already matched. A wildcard entry accepts any byte here, although the
                    // narrowing loop compares wildcards as plain values.
                    for (; position < 12 && position < signatureLength; position++) {
                        int expected = signature[position];
                        if (header[position] != expected && expected != MagicSignatures.wildcard) {
                            matches = false;
                            break;
                        }
                    }
                    if (matches) {
                        match = lastCandidate;
                    }
                    // Once a single candidate remains, the search ends whether or not its
                    // remaining bytes matched.
                    break;
                }

                position++;
            }

            if (match == -1) {
                // No signature matched: fall back to the container's MIME type.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();

                try {
                    // The retriever reads from the stream's file descriptor rather than from the
                    // already consumed stream.
                    retriever.setDataSource(inputStream.getFD());
                    String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

                    if (mimeType != null) {
                        if (kotlin.text.StringsKt.startsWith(mimeType, "video/", false)) {
                            // The prefix is stripped before the switch, e.g. "video/quicktime"
                            // becomes "quicktime" and maps to ".mov". Subtypes not listed leave
                            // the extension "".
                            switch (kotlin.text.StringsKt.replace(mimeType, "video/", "", false)) {
                                case "3gpp":
                                    extension = ".3gp";
                                    break;
                                case "avi":
                                case "msvideo":
                                    extension = ".avi";
                                    break;
                                case "mp4":
                                    extension = ".mp4";
                                    break;
                                case "quicktime":
                                    extension = ".mov";
                                    break;
                                case "webm":
                                    extension = ".webm";
                                    break;
                                case "x-matroska":
                                    extension = ".mkv";
                                    break;
                                case "x-m4v":
                                    extension = ".m4v";
                                    break;
                            }
                        } else if (mimeType.equals("image/heif")) {
                            extension = ".heif";
                        } else if (mimeType.equals("image/heic")) {
                            extension = ".heic";
                        } else if (kotlin.text.StringsKt.startsWith(mimeType, "audio/", false)) {
                            // Same stripping for audio, e.g. "audio/mpeg" becomes "mpeg" and maps
                            // to ".mp3".
                            switch (kotlin.text.StringsKt.replace(mimeType, "audio/", "", false)) {
                                case "aac":
                                case "aacp":
                                case "mp4a-latm":
                                    extension = ".aac";
                                    break;
                                case "flac":
                                    extension = ".flac";
                                    break;
                                case "m4a":
                                case "x-m4a":
                                case "mp4":
                                    extension = ".m4a";
                                    break;
                                case "mp3":
                                case "mpeg":
                                    extension = ".mp3";
                                    break;
                                case "oga":
                                case "ogg":
                                    extension = ".ogg";
                                    break;
                                case "opus":
                                    extension = ".opus";
                                    break;
                                case "wav":
                                case "x-wav":
                                    extension = ".wav";
                                    break;
                                case "wma":
                                case "x-ms-wma":
                                    extension = ".wma";
                                    break;
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Retriever failures are printed and leave the extension "", so recovery
                    // continues with an untyped file.
                    ex.printStackTrace();
                } finally {
                    try {
                        // Released in finally so the retriever's native resources are freed on
                        // every path.
                        retriever.release();
                    } catch (RuntimeException ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                // MagicSignatures.extensions is indexed in parallel with signatures, so the
                // matched index picks the extension.
                extension = MagicSignatures.extensions[match];
            }
        } catch (Throwable t) {
            // Closes the stream with t attached as the primary error, then rethrows it.
            kotlin.io.CloseableKt.closeFinally(inputStream, t);
            throw t;
        }
        inputStream.close();
        return new CachedFile(extension, 0);
    }

}
