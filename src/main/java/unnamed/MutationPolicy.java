/*
 * A single class that implements many unrelated interfaces, tagged by the byte kind. Many
 * interface methods are empty, return constants or throw UnsupportedOperationException, and
 * toString reads kind only to name kind 3. Its static helpers pick a retry fallback from an HTTP
 * status, compute a retry delay, map a use case to a capture kind, and register cipher suite
 * entries in the shared CipherSuiteEntry.instances map. Another helper stores a pending group on
 * CreateAndEditGroupActivity. forJavaName reads and fills the same map.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.google.android.gms.internal.consent_sdk.zzqp;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.LinkedHashMap;

public final class MutationPolicy implements ByteConverter, MutationPolicy2, CacheKeyUpdater, zzqp, StackTraceTrimmer, ValueParser, RowViewFactory, TimelineBinder, RangeFactory, UpdateDispatcher {
   public final byte kind;
   /**
    * The shared instances carry kinds 1 to 9. Of these, only kind 3 changes toString.
    */
   public static final MutationPolicy structuralEqualPolicy = new MutationPolicy((byte)1);
   public static final MutationPolicyCompanion Companion = new MutationPolicyCompanion(null);
   public static final MutationPolicy referentialEqualPolicy = new MutationPolicy((byte)2);
   public static final MutationPolicy neverEqualPolicy = new MutationPolicy((byte)3);
   public static final MutationPolicy alwaysEqualPolicy = new MutationPolicy((byte)4);
   public static final MutationPolicy identityPolicy = new MutationPolicy((byte)5);
   public static final MutationPolicy defaultPolicy = new MutationPolicy((byte)6);
   public static final MutationPolicy nullablePolicy = new MutationPolicy((byte)7);
   public static final MutationPolicy lazyPolicy = new MutationPolicy((byte)8);
   public static final MutationPolicy customPolicy = new MutationPolicy((byte)9);
   public static MutationPolicy fallbackPolicy;
   public static MutationPolicy referentialPolicy;

   public MutationPolicy(byte kind) {
      this.kind = kind;
   }

   /**
    * The adapter argument is ignored, and the instance gets kind 20.
    */
   public MutationPolicy(IntruderAdapter adapter) {
      this((byte)20);
   }

   /**
    * A RetryFallback(2, 60000L) is returned only for status 403, 404, 410, 416, 500 or 503, and
    * only when more than one location is left after exclusions. For example, 3 locations with 2
    * excluded leaves 1, so the result is null. The cast throws ClassCastException if the error is
    * not an IOException.
    */
   public static RetryFallback getFallbackSelection(LoadFallbackOptions options, LoadErrorDetails details) {
      IOException exception = (IOException) details.error;
      if (exception instanceof HttpStatusException) {
         int responseCode = ((HttpStatusException) exception).responseCode;
         if ((responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) && options.locationCount - options.excludedLocationCount > 1) {
            return new RetryFallback(2, 60000L);
         }
      }
      return null;
   }

   /**
    * The checks run in order and the first match wins. Any use case that matches none of them is
    * UNDEFINED.
    */
   public static CaptureKind captureTypeOf(UseCase useCase) {
      if (useCase instanceof PreviewUseCase) {
         return CaptureKind.PREVIEW;
      }
      if (useCase instanceof ImageCaptureUseCase) {
         return CaptureKind.IMAGE_CAPTURE;
      }
      if (UseCaseTypes.isVideoCapture(useCase)) {
         return CaptureKind.VIDEO_CAPTURE;
      }
      if (useCase instanceof StreamSharingUseCase) {
         return CaptureKind.STREAM_SHARING;
      }
      return CaptureKind.UNDEFINED;
   }

   public static long getRetryDelayMs(LoadErrorDetails details) {
      Throwable error = (IOException) details.error;
      if (!(error instanceof BaseException) && !(error instanceof FileNotFoundException) && !(error instanceof CleartextBlockedException) && !(error instanceof UnexpectedLoadException)) {
         // The walk starts at the error itself and follows getCause until null, so a reason 2008
         // failure nested anywhere in the chain is found.
         for (; error != null; error = error.getCause()) {
            if (error instanceof DataSourceFailure && ((DataSourceFailure) error).reason == 2008) {
               // unset delay: the load is not retried
               return -9223372036854775807L;
            }
         }
         // The delay grows by 1000 ms for each error after the first and is capped at 5000. For
         // example, errorCount 1 gives 0, 3 gives 2000, and 7 gives 6000, which is capped to 5000.
         return Math.min((details.errorCount - 1) * 1000, 5000);
      }
      return -9223372036854775807L;
   }

   /**
    * Any entry already stored under the same name is replaced by the new one.
    */
   public static CipherSuiteEntry register(String javaName) {
      CipherSuiteEntry entry = new CipherSuiteEntry(javaName);
      CipherSuiteEntry.instances.put(javaName, entry);
      return entry;
   }

   /**
    * Sets the three static fields of CreateAndEditGroupActivity: position goes to lockType and
    * name goes to lockPassword.
    */
   public static void setPendingGroup(int position, String name) {
      CreateAndEditGroupActivity.lockType = position;
      CreateAndEditGroupActivity.lockPassword = name;
      CreateAndEditGroupActivity.showSavedHint = true;
      // logged only once, guarded by a stored flag
      if (!LockPrefs.getInstance().readBoolean(LockApplication.instance, StringUtils.decodeString("", ""), false)
            && LockPrefs.getInstance().readInt(0, LockApplication.instance, StringUtils.decodeString("", "")) == 1) {
         // The flag is written before the event is logged, so later calls fail the first condition
         // and skip logging.
         LockPrefs.getInstance().writeBoolean(LockApplication.instance, StringUtils.decodeString("", ""), true);
         String category = StringUtils.decodeString("", "");
         String action = StringUtils.decodeString("", "");
         AppLockManager.getInstance(LockApplication.instance);
         Context context = LockApplication.instance;
         String labelKey;
         String labelSeed;
         // The label pair is picked according to whether an intruder send email is present and
         // whether an intruder email is set.
         if (AppLockManager.getIntruderSendEmail(context) == null) {
            AppLockManager.getInstance(LockApplication.instance);
            Context accountContext = LockApplication.instance;
            if (TextUtils.isEmpty(AppLockManager.getIntruderEmail(accountContext))) {
               labelKey = "";
               labelSeed = "";
            } else {
               labelKey = "";
               labelSeed = "";
            }
         } else {
            labelKey = "";
            labelSeed = "";
         }
         EventLogger.log(category, action, StringUtils.decodeString(labelKey, labelSeed));
      }
   }

   /**
    * The result is the entry for the exact name, else the entry for the counterpart prefix, else a
    * new entry. It is then cached under the requested name, so the next call hits directly. For
    * example, a missing "TLS_X" looks up "SSL_X", since substring(4) drops the four-character
    * prefix. A name with neither prefix looks itself up again, misses, and gets a new entry.
    */
   public synchronized CipherSuiteEntry forJavaName(String javaName) {
      LinkedHashMap instances = CipherSuiteEntry.instances;
      CipherSuiteEntry entry = (CipherSuiteEntry) instances.get(javaName);
      if (entry == null) {
         // the TLS_ and SSL_ prefixes name the same suite
         entry = (CipherSuiteEntry) instances.get(kotlin.text.StringsKt.startsWith(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4))
               : kotlin.text.StringsKt.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName);
         if (entry == null) {
            entry = new CipherSuiteEntry(javaName);
         }
         instances.put(javaName, entry);
      }
      return entry;
   }

   /**
    * Data type 7 gets 6 retries, and every other type gets 3.
    */
   public int getMinimumRetryCount(int dataType) {
      if (dataType == 7) {
         return 6;
      }
      return 3;
   }

   @Override
   public boolean equivalent(Object a, Object b) {
      // Every pair of values is reported as different, whatever the kind.
      return false;
   }

   @Override
   public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
      StackTraceElement[] stackTraceElements = stackTrace;
      // A trace of up to 1024 frames comes back as the same array. A longer one keeps its first
      // 512 and last 512 frames. For example, 2000 frames keep indices 0 to 511 and 1488 to 1999.
      if (stackTrace.length <= 1024) {
         stackTraceElements = stackTrace;
      } else {
         stackTraceElements = new StackTraceElement[1024];
         System.arraycopy(stackTrace, 0, stackTraceElements, 0, 512);
         System.arraycopy(stackTrace, stackTrace.length - 512, stackTraceElements, 512, 512);
      }

      return stackTraceElements;
   }

   @Override
   public void setEnabledFlag(boolean enabled) {
   }

   @Override
   public ValueRange createRange(int start, int end) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Class getDataClass() {
      // Matches wrapBytes, which hands the bytes back as a ByteArrayInputStream.
      return InputStream.class;
   }

   @Override
   public Object parse(JsonStreamReader coord, float scale) {
      // Reads one float and multiplies it by scale, and the result is returned boxed as a Float.
      return JsonValues.readFloat(coord) * scale;
   }

   @Override
   public void updateDigest(byte[] keyBytes, Object data, MessageDigest messageDigest) {
   }

   @Override
   public void onMessage(String text) {
   }

   @Override
   public void setLabel(String label) {
   }

   @Override
   public void onClose() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setValueAt(int index, Object value) {
   }

   @Override
   public void dispatchUpdate(StateScope scope, StateSource update) {
      // Wraps the update in a StateEffect of kind 3 and submits it to the scope's executor on
      // ExecutionContexts.main instead of running it on the calling thread.
      scope.executor.submit(ExecutionContexts.main, new StateEffect(update, null, (byte)3));
   }

   @Override
   public void onReset() {
   }

   @Override
   public Object wrapBytes(byte[] bytes) {
      return new ByteArrayInputStream(bytes);
   }

   @Override
   public String getKey() {
      return "";
   }

   @Override
   public View createView(LinearLayout parent) {
      return null;
   }

   @Override
   public View createEditor(LinearLayout parent) {
      return null;
   }

   @Override
   public void bindView(TimelineSourceExt content) {
      throw new UnsupportedOperationException();
   }

   @Override
   public String getName() {
      return null;
   }

   @Override
   public String toString() {
      // Only kind 3 has its own name. Every other kind falls back to Object.toString.
      switch(this.kind) {
      case 3:
         return "NeverEqualPolicy";
      default:
         return super.toString();
      }
   }
}
