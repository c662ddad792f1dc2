/*
 * Packs six one-argument callbacks into one Function1, choosing the body by kind and reading its
 * captured values from target, argument and extra. Kind 0 opens an output stream for a file
 * through the storage document tree. Kind 1 turns an HttpURLConnection into an HttpResponse, kind
 * 2 fills cache beans from an SQLite database, and kind 4 updates a ViewPagerActivity after a
 * deletion. Kind 3 and every other value forward to static helpers. The argument to invoke must
 * have the type its kind casts to, or a ClassCastException is raised, and any Throwable escapes
 * unwrapped.
 */
package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Hd;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.jetbrains.anko.db.DatabaseKt;
import org.jetbrains.anko.db.RowParser;
import org.jetbrains.anko.db.SqlParsersKt;
import android.content.Context;

public final class MultiStepTask implements Function1 {
    /**
     * Values 0 to 4 have their own cases in invoke, and any other value takes the default branch.
     */
    public final byte kind;
    /**
     * The meaning and type of target, argument and extra depend entirely on kind.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Callers must pass values of the types that the chosen kind casts them to in invoke.
     */
    public MultiStepTask(Object obj, Object obj2, Object obj3, byte kind) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    /**
     * Fixes kind at 1, so invoke always takes the HTTP response branch for objects built this way.
     */
    public MultiStepTask(ContextElementSet contextElementSet, HttpRequestData httpRequestData, ResponseCallback responseCallback, RequestInfo requestInfo) {
        this.kind = (byte) 1;
        this.target = contextElementSet;
        this.argument = httpRequestData;
        this.extra = requestInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Context this_saveImageCacheFile = (Context) this.target;
                    PropertyInfo propertyInfo = (PropertyInfo) this.argument;
                    OutputStreamCallback callback = (OutputStreamCallback) this.extra;
                    // When obj is false, nothing happens and the callback is never invoked.
                    if (((Boolean) obj).booleanValue()) {
                        String path = propertyInfo.path;
                        DocumentFile document = ExternalStorageHelper.findDocumentFile(this_saveImageCacheFile, path);
                        // A path without a matching document resets the tree URI for that path and
                        // hands the callback null to signal failure.
                        if (document == null) {
                            CommonUtils.resetTreeUri((AppContext) this_saveImageCacheFile, path);
                            callback.invoke(null);
                        } else {
                            // When the found document cannot be written, a new file named
                            // propertyInfo.fileName is created under it with an empty MIME type.
                            // The result replaces document, so a null result is caught by the next
                            // check.
                            if (!ExternalStorageHelper.canWriteFile(this_saveImageCacheFile, path, null)) {
                                document = document.createFile("", propertyInfo.fileName);
                            }
                            if (document == null || !document.exists()) {
                                CommonUtils.resetTreeUri((AppContext) this_saveImageCacheFile, path);
                                callback.invoke(null);
                            } else {
                                try {
                                    // The stream is opened through the application context's
                                    // ContentResolver on the document's Uri. If that open throws
                                    // FileNotFoundException, a toast is shown and the callback
                                    // gets null instead.
                                    callback.invoke(this_saveImageCacheFile.getApplicationContext().getContentResolver()
                                            .openOutputStream(document.getUri()));
                                } catch (FileNotFoundException e) {
                                    AppHelper.showExceptionToast(this_saveImageCacheFile, e);
                                    callback.invoke(null);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    ContextElementSet contextElementSet = (ContextElementSet) this.target;
                    HttpRequestData httpRequestData = (HttpRequestData) this.argument;
                    RequestInfo requestInfo = (RequestInfo) this.extra;
                    HttpURLConnection httpURLConnection = (HttpURLConnection) obj;
                    // Calling getClass acts as a null check and throws NullPointerException on a
                    // null connection.
                    httpURLConnection.getClass();
                    // getResponseCode may connect and can throw IOException, which leaves invoke
                    // unwrapped.
                    int responseCode = httpURLConnection.getResponseCode();
                    String responseMessage = httpURLConnection.getResponseMessage();
                    // A non-null message gives a status from code and message. Otherwise the code
                    // is looked up in BY_CODE, and failing that it gets "Unknown Status Code". For
                    // example, 599 with no message and no map entry becomes HttpStatus(599,
                    // "Unknown Status Code").
                    HttpStatus status = responseMessage != null ? new HttpStatus(responseCode, responseMessage) : null;
                    if (status == null) {
                        status = (HttpStatus) HttpStatus.BY_CODE.get(responseCode);
                        if (status == null) {
                            status = new HttpStatus(responseCode, "Unknown Status Code");
                        }
                    }
                    BodySource bodySource;
                    // Responses whose code matches EMPTY_BODY or EMPTY_BODY_ALT get
                    // EmptyBodySource without any stream being opened.
                    if (new java.util.HashSet(java.util.Arrays.asList(new Integer[]{HttpStatus.EMPTY_BODY.code, HttpStatus.EMPTY_BODY_ALT.code})).contains(responseCode)) {
                        bodySource = EmptyBodySource.INSTANCE;
                    } else {
                        // Falls back to the error stream when the regular stream cannot be opened
                        BufferedInputStream stream;
                        try {
                            // HttpURLConnection throws from getInputStream on error responses such
                            // as 404, which is when the catch below turns to getErrorStream.
                            InputStream inputStream = httpURLConnection.getInputStream();
                            if (inputStream != null) {
                                // A stream that is already a BufferedInputStream is reused as is,
                                // and any other stream is wrapped with an 8192-byte buffer.
                                if (inputStream instanceof BufferedInputStream) {
                                    stream = (BufferedInputStream) inputStream;
                                } else {
                                    stream = new BufferedInputStream(inputStream, 8192);
                                }
                            } else {
                                stream = null;
                            }
                        } catch (IOException e) {
                            InputStream errorStream = httpURLConnection.getErrorStream();
                            if (errorStream != null) {
                                if (errorStream instanceof BufferedInputStream) {
                                    stream = (BufferedInputStream) errorStream;
                                } else {
                                    stream = new BufferedInputStream(errorStream, 8192);
                                }
                            } else {
                                stream = null;
                            }
                        }
                        // When neither stream is available, the response still gets a body source,
                        // namely EmptyBodySource.
                        if (stream != null) {
                            bodySource = new StreamBodySource(stream, contextElementSet);
                        } else {
                            bodySource = EmptyBodySource.INSTANCE;
                        }
                    }
                    // HttpURLConnection reports the status line under a null key. Here it becomes
                    // "" and is then dropped by the blank-key filter. Keys are lowercased with the
                    // default locale, so names differing only in case collapse into one entry, and
                    // the later value wins.
                    Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                    headerFields.getClass();
                    // mapCapacity sizes the map so that headerFields.size() entries fit without
                    // resizing.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(headerFields.size()));
                    for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
                        String key = entry.getKey();
                        if (key != null) {
                            Locale locale = Locale.getDefault();
                            key = key.toLowerCase(locale);
                        } else {
                            key = "";
                        }
                        linkedHashMap.put(key, entry.getValue());
                    }
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    // This second pass removes the "" key and any whitespace-only key before the
                    // headers are wrapped.
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        if (!kotlin.text.StringsKt.isBlank((CharSequence) entry2.getKey())) {
                            linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    HttpHeaders headers = new HttpHeaders(linkedHashMap2);
                    HttpResponse response = null;
                    // The response is built only when the request attributes hold no
                    // RESPONSE_ADAPTER_KEY entry. Otherwise StateChecks.fail is called, and if it
                    // returns, null is returned.
                    if (httpRequestData.attributes.getOrNull(ResponseAdapterAttributes.RESPONSE_ADAPTER_KEY) == null) {
                        response = new HttpResponse(status, requestInfo, headers, ResponseSource.NETWORK, bodySource, contextElementSet);
                    } else {
                        StateChecks.fail();
                    }
                    return response;
                case 2:
                    ArrayList resultList = (ArrayList) this.target;
                    NetworkStateChecker networkStateChecker = (NetworkStateChecker) this.argument;
                    ArrayList tempAudioList = (ArrayList) this.extra;
                    SQLiteDatabase use = (SQLiteDatabase) obj;
                    try {
                        // The size is read once, and resultList itself is never modified in the
                        // loop, so index iteration covers every bean exactly once.
                        int size = resultList.size();
                        int index = 0;
                        while (index < size) {
                            Object obj3 = resultList.get(index);
                            index++;
                            AppCacheBean appCacheBean = (AppCacheBean) obj3;
                            String cacheKey = appCacheBean.packageNameHash;
                            List items = appCacheBean.pathBeans;
                            RowParser<Long> longParser = SqlParsersKt.getLongParser();
                            // Reads column "a" of table "c" where "b" equals the bean's
                            // packageNameHash. parseOpt yields null when no row matches, and that
                            // bean is skipped.
                            Cursor cursor = DatabaseKt.select(use, "c", "a").whereSimple("b = ?", cacheKey).doExec();
                            Long j;
                            try {
                                j = SqlParsersKt.parseOpt(cursor, longParser);
                            } catch (Throwable e) {
                                // The cursor is closed on both the failure and the success path,
                                // and a parse failure is rethrown after closing.
                                CloseableUtils.closeFinally(cursor, e);
                                throw e;
                            }
                            CloseableUtils.closeFinally(cursor, null);
                            if (j == null) {
                                continue;
                            }
                            long id = j;
                            MediaUtils parser = new MediaUtils(networkStateChecker);
                            // Reads every column of table "a" whose "f" equals the found id as a
                            // string, and each row is parsed by a MediaUtils built with
                            // networkStateChecker.
                            Cursor cursor1 = DatabaseKt.select(use, "a").whereSimple("f = ?", String.valueOf(id)).doExec();
                            List rows;
                            try {
                                rows = SqlParsersKt.parseList(cursor1, parser);
                            } catch (Throwable e) {
                                CloseableUtils.closeFinally(cursor1, e);
                                throw e;
                            }
                            CloseableUtils.closeFinally(cursor1, null);
                            // Only beans with at least one row get their pathBeans replaced and
                            // are added to tempAudioList. For example, given three beans where one
                            // has no id, one has no rows and one has two rows, only the third is
                            // added, holding two items.
                            if (!rows.isEmpty()) {
                                items.clear();
                                items.addAll(rows);
                                tempAudioList.add(appCacheBean);
                            }
                        }
                    } catch (Exception e2) {
                        NetworkStateChecker.printFullStackTrace(e2);
                    }
                    return Unit.INSTANCE;
                case 3:
                    // obj must be an InMobiNative, and the result of Hd.a is returned unchanged.
                    return Hd.a((Hd) this.target, (com.inmobi.media.cf) this.argument, (AdMetaInfo) this.extra, (InMobiNative) obj);
                case 4:
                    ViewPagerActivity activity = (ViewPagerActivity) this.target;
                    String str = (String) this.argument;
                    DeleteProgressPresenter galleryPresenter = (DeleteProgressPresenter) this.extra;
                    // Unboxing throws NullPointerException if obj is null.
                    int iIntValue = ((Integer) obj).intValue();
                    ArrayList arrayList2 = activity.mediaItems;
                    ArrayList deletedPaths = activity.deletedPaths;
                    ArrayList remaining = new ArrayList();
                    // Keeps the media items whose path is not in deletedPaths. This runs before
                    // str is removed, so items at str stay excluded. For example, paths [p1, p2,
                    // p3] with deleted [p2] leave [p1, p3].
                    for (Object obj4 : arrayList2) {
                        if (!deletedPaths.contains(((MediaItem2) obj4).path)) {
                            remaining.add(obj4);
                        }
                    }
                    // runOnUiThread runs the task at once when already on the UI thread and queues
                    // it otherwise, so its timing relative to the lines below depends on the
                    // calling thread.
                    activity.runOnUiThread(new AdErrorTask(galleryPresenter, iIntValue, activity, remaining));
                    deletedPaths.remove(str);
                    ArrayList arrayList3 = activity.mediaItems;
                    // The activity is closed through onBackPressed when its media list is null or
                    // empty at this point.
                    if (arrayList3 == null || arrayList3.isEmpty()) {
                        activity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                default:
                    // Every kind other than 0 to 4 lands here, and obj must be a Throwable.
                    return com.inmobi.media.xb.a((com.inmobi.media.xb) this.target, (String) this.argument, (AdLoadListener) this.extra, (Throwable) obj);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them on invoke.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
