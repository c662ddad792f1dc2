/*
 * Static helpers for several separate jobs: a file logger and its entry points, conversions from
 * stored integers to 1-based codes, byte and bit utilities, MPEG transport-stream and SEI caption
 * parsing, builders that append ad request entries to a caller's list, the notification-permission
 * flow, and file lookup and deletion through the storage access framework. Every log entry point
 * ends in logInternal, which calls init before writing, so the logger is built lazily on the first
 * message and reused afterwards through the static configured flag. The logger, the ad builders
 * and the document helpers share no state with each other; each ad builder only adds to the list
 * it is given.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.adservices.topics.EncryptedTopic;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.work.Constraints;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.SplashActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.google.android.gms.internal.ads.zzagn;
import com.google.android.gms.internal.ads.zzdpd;
import com.google.android.gms.internal.ads.zzghu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.lifecycle.LifecycleOwner;

/**
 * Instances only hold the kind byte and target object set by the constructor; every other member
 * is static and works on the static fields below.
 */
public final class DebugLog implements zzagn {
   /**
    * Set at the end of init; once true, init skips building the logger and the LogRegistry.logger
    * installed earlier keeps serving writes.
    */
   public static boolean configured;
   /**
    * Cache of the log folder path, filled by the first getLogDir call; while null or empty the
    * path is recomputed.
    */
   public static String logDirPath;
   /**
    * Read only through getAppContext, which fails while it is still null; no method here assigns
    * it.
    */
   public static Context appContext;
   public static final int DEFAULT_LEVEL;
   public static final AdMobSlot resumeToken;
   public static final PlaceholderSubclass placeholder;
   public static final Object lock;
   public static final zzdpd cache;
   public static final zzghu registry;
   /**
    * Both instance fields are final and fixed by the constructor.
    */
   public final byte kind;
   public final Object target;

   static {
      DEFAULT_LEVEL = 0;
      resumeToken = new AdMobSlot("RESUME_TOKEN", (byte) 2);
      placeholder = new PlaceholderSubclass();
      lock = new Object();
      cache = new zzdpd();
      registry = new zzghu();
   }

   public DebugLog(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   // Returns the "log" folder inside the app files directory, creating it on first use.
   public static String getLogDir(Context context) {
      // The path is computed once per process, so later calls return the cached value even when
      // they pass a different context.
      if (TextUtils.isEmpty(logDirPath)) {
         File dir = new File(StringBuilderUtils.appendAll(new StringBuilder().append(context.getFilesDir().getAbsolutePath()),
               File.separator, "log"));
         if (!dir.exists()) {
            dir.mkdirs();
            // A second mkdirs is tried when the first did not leave a directory; the path is
            // cached either way, without checking either result.
            if (!dir.isDirectory()) {
               dir.mkdirs();
            }
         }

         logDirPath = dir.getAbsolutePath();
      }

      return logDirPath;
   }

   /**
    * Arithmetic shift, then a mask to five bits, so the result is always 0..31; for example value
    * 992 (binary 1111100000) with shift 5 gives 31, and negative inputs still land in range
    * because the mask drops the sign bits.
    */
   public static final int extractBits(int value, int shift) {
      return value >> shift & 31;
   }

   /**
    * Builds the file logger and installs it in LogRegistry; logInternal calls this before every
    * write, but the building only runs while configured is false.
    */
   public static void init(Context context) {
      if (!configured) {
         AppenderConfigBuilder builder = new AppenderConfigBuilder();
         builder.name = "i";
         // Each builder slot still null gets a default instance; only extras takes data from
         // DefaultRegistry.defaults, copied into a new HashMap so later changes to the builder's
         // map leave the shared defaults untouched.
         if (builder.controlCode == null) {
            Map defaults = DefaultRegistry.defaults;
            builder.controlCode = new ControlCode((byte) 15);
         }

         if (builder.compositeAdapter == null) {
            Map defaults = DefaultRegistry.defaults;
            builder.compositeAdapter = new CompositeAdapter((byte) 16);
         }

         if (builder.adHelper == null) {
            Map defaults = DefaultRegistry.defaults;
            builder.adHelper = new AdHelper((byte) 15);
         }

         if (builder.signalCode == null) {
            Map defaults = DefaultRegistry.defaults;
            builder.signalCode = new SignalCode((byte) 15);
         }

         if (builder.lockService == null) {
            Map defaults = DefaultRegistry.defaults;
            builder.lockService = new LockServiceAdapter((byte) 15);
         }

         if (builder.fallbackAdapter == null) {
            Map defaults = DefaultRegistry.defaults;
            builder.fallbackAdapter = new CompositeAdapter((byte) 15);
         }

         if (builder.extras == null) {
            Map defaults = DefaultRegistry.defaults;
            builder.extras = new HashMap<>(defaults);
         }

         // The config is made only after every builder slot above has a value.
         AppenderConfig config = new AppenderConfig(builder);
         String folder = getLogDir(context);
         // The file config writes into the folder from getLogDir, so it lives under the app's
         // private files directory.
         LogFileConfig configBuilder = new LogFileConfig((byte) 9, false);
         configBuilder.folderPath = folder;
         configBuilder.triggeringPolicy = new SignalCode((byte) 21);
         configBuilder.rolloverStrategy = new CompositeAdapter((byte) 18);
         PatternProcessor processor = new PatternProcessor();
         ArrayList<String> params = new ArrayList<>(4);
         // Collects group 1 of every PARAM_PATTERN match in the fixed pattern text "{m}" as a
         // parameter name.
         Matcher matcher = PatternProcessor.PARAM_PATTERN.matcher("{m}");

         while (matcher.find()) {
            params.add(matcher.group(1));
         }

         ArrayList<PatternConverter> converters = new ArrayList<>(params.size());

         // Maps each parameter to a converter: "d" gives a date converter with format yyyy-MM-dd
         // HH:mm:ss.SSS, "d <format>" one with that format, "l" and "L" level converters with flag
         // false and true, "t" FieldConverter kind 1, "m" FieldConverter kind 0; any other key
         // adds nothing. The token keeps the braces while the key is trimmed.
         for (String param : params) {
            String token = StringBuilderUtils.concat("{", param, "}");
            String key = param.trim();
            PatternConverter converter = null;
            DatePatternConverter dateConverter;
            // For the key "d HH:mm", substring(2) yields the format "HH:mm"; the length check
            // keeps a bare "d " from producing an empty format.
            if (key.startsWith("d ") && key.length() > 2) {
               dateConverter = new DatePatternConverter(token, key.substring(2));
            } else if (key.equals("d")) {
               dateConverter = new DatePatternConverter(token, "yyyy-MM-dd HH:mm:ss.SSS");
            } else {
               dateConverter = null;
            }

            if (dateConverter != null) {
               converter = dateConverter;
            } else {
               PatternConverter other;
               if (key.equals("l")) {
                  other = new LevelConverter(token, false);
               } else if (key.equals("L")) {
                  other = new LevelConverter(token, true);
               } else {
                  other = null;
               }

               if (other == null) {
                  if (key.equals("t")) {
                     other = new FieldConverter(token, (byte) 1);
                  } else {
                     other = null;
                  }

                  if (other == null) {
                     FieldConverter messageConverter;
                     if (key.equals("m")) {
                        messageConverter = new FieldConverter(token, (byte) 0);
                     } else {
                        messageConverter = null;
                     }

                     if (messageConverter != null) {
                        converter = messageConverter;
                     }
                  } else {
                     converter = other;
                  }
               } else {
                  converter = other;
               }
            }

            if (converter != null) {
               converters.add(converter);
            }
         }

         processor.converters = converters;
         // With no converter the pattern is unusable: the error is reported and init returns
         // before configured is set, so the next log call tries the whole setup again.
         if (converters.size() == 0) {
            Preconditions3.illegalArgument("No recognizable parameter found in the pattern {m}");
            return;
         }

         configBuilder.patternProcessor = processor;
         // triggeringPolicy and rolloverStrategy were already assigned above, so their defaults
         // are not taken here.
         if (configBuilder.triggeringPolicy == null) {
            Map defaults = DefaultRegistry.defaults;
            configBuilder.triggeringPolicy = new SystemInfo((byte) 13);
         }

         if (configBuilder.payloadProcessor == null) {
            Map defaults = DefaultRegistry.defaults;
            configBuilder.payloadProcessor = new PayloadProcessor((byte) 18);
         }

         if (configBuilder.rolloverStrategy == null) {
            Map defaults = DefaultRegistry.defaults;
            configBuilder.rolloverStrategy = new ErrorHandler((byte) 23);
         }

         // One console appender is built on the file config; it is the only entry of the appender
         // group below.
         Appender[] appenders = {new ConsoleAppender(configBuilder)};
         // A registry already running is stopped before the new logger replaces it.
         if (LogRegistry.started) {
            LogRegistry.INSTANCE.stop();
         }

         LogRegistry.started = true;
         // The group wraps the appender array, and the handle ties the appender config to that
         // group; assigning LogRegistry.logger last makes the finished logger visible to writes.
         MagicThreadButDifferent group = new MagicThreadButDifferent((byte) 10, false);
         group.target = appenders;
         Missile2DoWork handle = new Missile2DoWork((byte) 0, false);
         handle.config = config;
         handle.appenders = group;
         LogRegistry.logger = handle;
      }

      // Set outside the if, so after a successful setup every later call does nothing.
      configured = true;
   }

   /**
    * Maps stored value 0 to 1 and 1 to 2; any other value, such as 2, is reported through
    * Preconditions3.illegalArgument with a message naming BackoffPolicy.
    */
   public static final int toBackoffPolicy(int value) {
      switch (value) {
         case 0:
            return 1;
         case 1:
            return 2;
         default:
            Preconditions3.illegalArgument(Formats.wrap(value, "Could not convert ", " to BackoffPolicy"));
            return 0;
      }
   }

   /**
    * Shifts stored values 0..4 up by one to 1..5; 5 becomes 6 only on API 30 and above.
    */
   public static final int toNetworkType(int value) {
      switch (value) {
         case 0:
            return 1;
         case 1:
            return 2;
         case 2:
            return 3;
         case 3:
            return 4;
         case 4:
            return 5;
         case 5:
            // Below API 30 case 5 falls through into default, so the value 5 is reported as not
            // convertible there.
            if (Build.VERSION.SDK_INT >= 30) {
               return value + 1;
            }
         default:
            Preconditions3.illegalArgument(Formats.wrap(value, "Could not convert ", " to NetworkType"));
            return 0;
      }
   }

   /**
    * Stored 0 becomes 1 and 1 becomes 2; anything else is reported as not convertible to
    * OutOfQuotaPolicy.
    */
   public static final int toOutOfQuotaPolicy(int value) {
      switch (value) {
         case 0:
            return 1;
         case 1:
            return 2;
         default:
            Preconditions3.illegalArgument(Formats.wrap(value, "Could not convert ", " to OutOfQuotaPolicy"));
            return 0;
      }
   }

   /**
    * Every stored value 0..5 is shifted up by one, for example 5 gives 6; any other value is
    * reported as not convertible to State.
    */
   public static final int toWorkState(int value) {
      switch (value) {
         case 0:
            return 1;
         case 1:
            return 2;
         case 2:
            return 3;
         case 3:
            return 4;
         case 4:
            return 5;
         case 5:
            return value + 1;
         default:
            Preconditions3.illegalArgument(Formats.wrap(value, "Could not convert ", " to State"));
            return 0;
      }
   }

   /**
    * All log entry points are static synchronized on the class, so writes from different threads
    * run one at a time; nested calls such as this one into logInternal re-enter the same monitor.
    */
   public static synchronized void logWithDefaultTag(Context context, String message) {
      logInternal(context, "AppLog", message);
   }

   /**
    * The tag is accepted but not written: the line is the timestamp, ": " and the message. A null
    * context or an empty message returns without logging, and any Exception or Error is caught and
    * printed, so logging failures never reach the caller.
    */
   public static synchronized void logInternal(Context context, String tag, String message) {
      try {
         if (context == null || TextUtils.isEmpty(message)) {
            return;
         }

         init(context);
         // Locale.ENGLISH keeps the timestamp digits and format the same whatever the device
         // locale is.
         LogRegistry.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
               .format(new Date(System.currentTimeMillis())) + ": " + message);
      } catch (Exception e) {
         e.printStackTrace();
      } catch (Error e) {
         e.printStackTrace();
      }
   }

   /**
    * Uses the application instance as context; while LockApplication.instance is null, logInternal
    * drops the message.
    */
   public static synchronized void logDefault(String message) {
      logInternal(LockApplication.instance, "AppLog", message);
   }

   public static synchronized void logTagged(String tag, String message) {
      logInternal(LockApplication.instance, tag, message);
   }

   /**
    * These overloads only route to the synchronized entry points above.
    */
   public static void log(String message) {
      logDefault(message);
   }

   public static void log(String tag, String message) {
      logTagged(tag, message);
   }

   public static void log(Context context, String message) {
      logWithDefaultTag(context, message);
   }

   /** Marks that the caller was reached: its class, method and line go to logcat at verbose level. */
   public static void trace() {
      // The stack is captured only when verbose logging is enabled for the AppLog tag, so the cost
      // is paid only then.
      if (!android.util.Log.isLoggable("AppLog", android.util.Log.VERBOSE)) {
         return;
      }
      StackTraceElement[] stack = new Throwable().getStackTrace();
      if (stack.length > 1) {
         // Index 0 of the trace is trace itself, so index 1 is the method that called it.
         StackTraceElement caller = stack[1];
         android.util.Log.v("AppLog", caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber());
      }
   }

   // Number of trailing zero bits of the low 32 bits; -1 when they are all zero.
   public static final int trailingZeros(long value) {
      int zeros;
      // When the low 32 bits are zero, 32 is counted and the counting goes on in the high half;
      // for value 1L << 32 the shifted value is 1, and the bit-0 test below returns 32.
      if ((0xffffffffL & value) == 0L) {
         zeros = 32;
         value >>= 32;
      } else {
         zeros = 0;
      }

      if ((0xffffL & value) == 0L) {
         zeros += 16;
         value >>= 16;
      }

      if ((0xffL & value) == 0L) {
         zeros += 8;
         value >>= 8;
      }

      if ((0xfL & value) == 0L) {
         zeros += 4;
         value >>= 4;
      }

      // After the halving steps only the lowest four bits remain to test; for value 8 the 16, 8
      // and 4 bit steps all skip and bit 3 returns 3.
      if ((1L & value) != 0L) {
         return zeros;
      }

      if ((2L & value) != 0L) {
         return zeros + 1;
      }

      if ((4L & value) != 0L) {
         return zeros + 2;
      }

      if ((value & 8L) != 0L) {
         return zeros + 3;
      }

      // Reached when no bit was found at all; for value 0 every halving step adds its count,
      // giving 60, and then all four bit tests fail.
      return -1;
   }

   /**
    * Handles the result of the request made by requestNotificationPermission (code 102400, API 33
    * and above): it logs whether notifications are now enabled, posts notification id 1 when they
    * are, then, with a holder, starts the relock screen from the held activity and finishes that
    * activity.
    */
   public static void handleNotificationPermission(AppCompatActivity activity, int requestCode, ActivityHolder holder) {
      if (Build.VERSION.SDK_INT >= 33 && requestCode == 102400) {
         NotificationManager manager = (NotificationManager) activity.getSystemService(StringUtils.decodeString("",
               ""));
         boolean enabled = manager.areNotificationsEnabled();
         logDefault(new StringBuilder(StringUtils.decodeString("", "")).append(enabled).toString());
         if (enabled) {
            NotificationHelper.getInstance();
            manager.notify(1, NotificationHelper.buildNotification(activity));
         }

         // A null holder leaves only the logging and notification steps.
         if (holder != null) {
            Activity heldActivity = holder.activity;
            int splashValue = SplashActivity.DEFAULT_VALUE;
            LockAppActivity.startRelockActivity(heldActivity, false);
            heldActivity.finish();
         }
      }
   }

   /**
    * Whether the splash may open the home screen directly: only within the unlock interval after
    * the app was last unlocked, as the lock screen itself allows.
    */
   public static boolean shouldOpenHome(Activity activity) {
      long now = System.currentTimeMillis();
      // The first test rejects an unlock time later than now, such as after a clock change; the
      // window is ConfigUtils.getConfigInt with 2 * 1000 and key unLock_intervals. If that gives
      // 2000, an unlock 1500 ms ago yields true and one 2500 ms ago yields false.
      return now > LockApplication.lastUnlockTime
            && now - LockApplication.lastUnlockTime < ConfigUtils.getConfigInt(2 * 1000, activity, "unLock_intervals");
   }

   /** Opens the app's home screen and closes the calling activity. */
   public static void openHome(Activity activity) {
      // The home screen is started first and the caller is finished after, so pressing back from
      // home does not return to it.
      Intent intent = new Intent(activity, applock.lockapps.fingerprint.password.locker.activity.HomeActivity.class);
      activity.startActivity(intent);
      activity.finish();
   }

   /**
    * Loops because read may return fewer bytes than requested; a stream ending before length bytes
    * throws EOFException, and length 0 returns an empty array without reading.
    */
   public static byte[] readFully(InputStream stream, int length) throws IOException {
      byte[] buffer = new byte[length];
      int read;
      for (int offset = 0; offset < length; offset += read) {
         read = stream.read(buffer, offset, length - offset);
         if (read < 0) {
            throw new java.io.EOFException("Not enough bytes to read: " + length);
         }
      }

      return buffer;
   }

   /**
    * Reads compressed data in 2048-byte chunks and inflates into a buffer of exactly
    * uncompressedSize bytes. The loop stops when the inflater finishes, needs a dictionary, or
    * compressedSize bytes are consumed; afterwards the consumed count must equal compressedSize
    * and the inflater must be finished, otherwise IllegalStateException is thrown.
    */
   public static byte[] inflateBytes(FileInputStream stream, int compressedSize, int uncompressedSize) throws IOException {
      Inflater inflater = new Inflater();
      byte[] result;
      try {
         result = new byte[uncompressedSize];
         byte[] chunk = new byte[2048];
         int totalRead = 0;
         int totalInflated = 0;
         while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
            int read = stream.read(chunk);
            if (read < 0) {
               throw new IllegalStateException("Invalid zip data. Stream ended after " + totalRead + " bytes. Expected "
                     + compressedSize + " bytes");
            }

            inflater.setInput(chunk, 0, read);
            // Room left in the result, so inflate never writes past uncompressedSize.
            int space = uncompressedSize - totalInflated;
            try {
               totalInflated += inflater.inflate(result, totalInflated, space);
               totalRead += read;
            } catch (DataFormatException e) {
               // DataFormatException is rethrown as an unchecked IllegalStateException carrying
               // only its message.
               throw new IllegalStateException(e.getMessage());
            }
         }

         if (totalRead != compressedSize) {
            throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize
                  + " actual=" + totalRead);
         }

         if (!inflater.finished()) {
            throw new IllegalStateException("Inflater did not finish");
         }
      } finally {
         // end frees the inflater's native memory on every path, including the exceptions above.
         inflater.end();
      }

      return result;
   }

   // Reads the PCR base of a transport stream packet that carries the given PID, or the unset time.
   public static long readPcrFromPacket(ErrorInfo packet, int startOfPacket, int pcrPid) {
      packet.setPosition(startOfPacket);
      // Packet header checks, in order: transport error bit clear, PID (bits 8..20) equal to
      // pcrPid, adaptation field present, adaptation length at least 7, at least 7 bytes left, and
      // the PCR flag (0x10) set; reads stop at the first failed check.
      if (packet.bytesLeft() >= 5) {
         int header = packet.readInt();
         if ((0x800000 & header) == 0 && (0x1fff00 & header) >> 8 == pcrPid && (header & 0x20) != 0
               && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7
               && (packet.readUnsignedByte() & 0x10) == 16) {
            byte[] pcrBytes = new byte[6];
            packet.readBytes(0, 6, pcrBytes);
            // Builds the 33-bit PCR base from the first 32 bits shifted left one plus the top bit
            // of the fifth byte; for bytes 00 00 00 01 80 this gives (1 << 1) | 1 = 3.
            return (pcrBytes[0] & 0xffL) << 25 | (pcrBytes[1] & 0xffL) << 17 | (pcrBytes[2] & 0xffL) << 9
                  | (pcrBytes[3] & 0xffL) << 1 | (pcrBytes[4] & 0xffL) >> 7;
         }
      }

      // Long.MIN_VALUE + 1 is returned when the packet holds no matching PCR.
      return -9223372036854775807L;
   }

   // The same as readPcrFromPacket above, for a packet held in a ParsableBytes.
   public static long readPcrFromPacket(ParsableBytes packet, int startOfPacket, int pcrPid) {
      packet.setPosition(startOfPacket);
      if (packet.bytesLeft() >= 5) {
         int header = packet.readInt();
         if ((0x800000 & header) == 0 && (0x1fff00 & header) >> 8 == pcrPid && (header & 0x20) != 0
               && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7
               && (packet.readUnsignedByte() & 0x10) == 16) {
            byte[] pcrBytes = new byte[6];
            packet.readBytes(0, 6, pcrBytes);
            return (pcrBytes[0] & 0xffL) << 25 | (pcrBytes[1] & 0xffL) << 17 | (pcrBytes[2] & 0xffL) << 9
                  | (pcrBytes[3] & 0xffL) << 1 | (pcrBytes[4] & 0xffL) >> 7;
         }
      }

      return -9223372036854775807L;
   }

   /**
    * Byte i contributes at bit 8 * i, with & 0xff keeping each byte unsigned; bytes 0x34 0x12 with
    * count 2 give 0x1234, that is 4660.
    */
   public static long readLittleEndian(InputStream stream, int byteCount) throws IOException {
      byte[] bytes = readFully(stream, byteCount);
      long value = 0L;
      for (int i = 0; i < byteCount; i++) {
         value += (long) (bytes[i] & 0xff) << i * 8;
      }

      return value;
   }

   public static final long shrinkSize(long size, float amount) {
      // Both packed dimensions shrink by amount and are clamped at zero; a 10 by 4 size shrunk by
      // 5 becomes 5 by 0.
      return AnimatorFactory.packSize(Math.max(0.0F, SizeParts.width(size) - amount),
            Math.max(0.0F, SizeParts.height(size) - amount));
   }

   public static final int mapCategory(int category) {
      // Category 0 throws NullPointerException through throw null; otherwise the ordinal from
      // Formats.ordinalOf is returned unchanged for 0..5, and any other ordinal throws
      // NoWhenBranchMatchedException.
      if (category == 0) {
         throw null;
      } else {
         int ordinal = Formats.ordinalOf(category);
         switch (ordinal) {
            case 0:
               return 0;
            case 1:
               return 1;
            case 2:
               return 2;
            case 3:
               return 3;
            case 4:
               return 4;
            case 5:
               return 5;
            default:
               throw new kotlin.NoWhenBranchMatchedException();
         }
      }
   }

   public static synchronized void loadApplication() {
      // Reading the static field loads LockApplication's class on first use; the value itself is
      // discarded.
      LockApplication application = LockApplication.instance;
   }

   public static synchronized void touchApplication() {
      loadApplication();
   }

   public static final void checkIndex(int index, int size) {
      // The range is half-open, [0, size), so size 0 rejects every index.
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
      }
   }

   /**
    * Lowest byte first; value 4660 with count 2 writes 0x34 0x12, and bits above byteCount * 8 are
    * dropped.
    */
   public static void writeLittleEndian(OutputStream stream, long value, int byteCount) throws IOException {
      byte[] bytes = new byte[byteCount];
      for (int i = 0; i < byteCount; i++) {
         bytes[i] = (byte) (int) (value >> i * 8 & 0xffL);
      }

      stream.write(bytes);
   }

   public static void writeLittleEndianInt(ByteArrayOutputStream stream, int value) throws IOException {
      // Writes only the low 16 bits; value 0x10020 is written as 0x20 0x00.
      writeLittleEndian(stream, value, 2);
   }

   public static AdHelper parseLayout(JSONObject object) {
      // Both x and y must be present: y one of bottom, center, top and x one of center, left,
      // right. Any valid pair returns the same AdHelper of kind 23, since the chosen position is
      // not stored; every other input returns null.
      String horizontal = object.optString("x");
      if (!TextUtils.isEmpty(horizontal)) {
         String vertical = object.optString("y");
         if (!TextUtils.isEmpty(vertical)) {
            switch (vertical) {
               case "bottom":
               case "center":
               case "top":
                  switch (horizontal) {
                     case "center":
                     case "left":
                     case "right":
                        return new AdHelper((byte) 23);
                     default:
                        break;
                  }
                  break;
               default:
                  break;
            }
         }
      }

      return null;
   }

   public static void addSimpleRequest(ArrayList list, AdSlotOption option, String name) {
      // A null or empty ad unit id adds nothing; otherwise one BANNER entry with no extras in its
      // bundle.
      if (TextUtils.isEmpty((String) option.id)) {
         return;
      }

      // The holder's second value is used as a Bundle of extras by every builder here.
      TypedHolder holder = new TypedHolder((String) option.id, (byte) 2);
      list.add(new AdRequestConfig(AdMobInitializer.BANNER, name, holder));
   }

   public static final void addPlacement(ArrayList list, FanSlot slot) {
      // An empty placement id adds nothing; otherwise one PRIMARY entry named "r" with account_id
      // set to an empty string.
      String placementId = slot.placementId;
      if (placementId.length() == 0) {
         return;
      }

      TypedHolder holder = new TypedHolder(placementId, (byte) 2);
      ((Bundle) holder.second).putString("account_id", "");
      list.add(new AdRequestConfig(AdCategory.PRIMARY, "r", holder));
   }

   public static void addAdRequest(ArrayList list, AdSlotOption option, String name, AppenderConfig config) {
      // Same as addSimpleRequest, but the bundle carries ad_position_key from config.key.
      if (TextUtils.isEmpty((String) option.id)) {
         return;
      }

      TypedHolder holder = new TypedHolder((String) option.id, (byte) 2);
      ((Bundle) holder.second).putString("ad_position_key", config.key);
      list.add(new AdRequestConfig(AdMobInitializer.DEFAULT_TYPE_PLACEHOLDER, name, holder));
   }

   /**
    * Each string in the JSON array picks its category by prefix, and the prefix is stripped to get
    * the ad unit id; "pg-i-123" becomes unit "123" in an INTERSTITIAL entry whose name is the
    * whole string "pg-i-123". Entries with an unknown prefix or an empty unit id add nothing.
    */
   public static void load(ArrayList list, String json, LoadErrorInfo info) {
      try {
         JSONArray array = new JSONArray(json);
         int length = array.length();

         for (int i = 0; i < length; i++) {
            String entry = array.getString(i);
            // "pg-nb-" cannot match "pg-n-", because their fifth characters differ, so the order
            // of these tests does not matter.
            if (kotlin.text.StringsKt.startsWith(entry, "pg-b-", false)) {
               String unitId = kotlin.text.StringsKt.replaceFirst(entry, "pg-b-", "", false);
               if (unitId.length() != 0) {
                  TypedHolder holder = new TypedHolder(unitId, (byte) 2);
                  ((Bundle) holder.second).putString("app_id", "YOUR_PANGLE_APP_ID");
                  list.add(new AdRequestConfig(PangleInitializer.BANNER, entry, holder));
               }
            } else if (kotlin.text.StringsKt.startsWith(entry, "pg-i-", false)) {
               String unitId = kotlin.text.StringsKt.replaceFirst(entry, "pg-i-", "", false);
               if (unitId.length() != 0) {
                  TypedHolder holder = new TypedHolder(unitId, (byte) 2);
                  ((Bundle) holder.second).putString("app_id", "YOUR_PANGLE_APP_ID");
                  list.add(new AdRequestConfig(PangleInitializer.INTERSTITIAL, entry, holder));
               }
            } else if (kotlin.text.StringsKt.startsWith(entry, "pg-v-", false)) {
               String unitId = kotlin.text.StringsKt.replaceFirst(entry, "pg-v-", "", false);
               if (unitId.length() != 0) {
                  TypedHolder holder = new TypedHolder(unitId, (byte) 2);
                  ((Bundle) holder.second).putString("app_id", "YOUR_PANGLE_APP_ID");
                  list.add(new AdRequestConfig(PangleInitializer.VIDEO, entry, holder));
               }
            } else if (kotlin.text.StringsKt.startsWith(entry, "pg-o-", false)) {
               String unitId = kotlin.text.StringsKt.replaceFirst(entry, "pg-o-", "", false);
               if (unitId.length() != 0) {
                  TypedHolder holder = new TypedHolder(unitId, (byte) 2);
                  ((Bundle) holder.second).putString("app_id", "YOUR_PANGLE_APP_ID");
                  list.add(new AdRequestConfig(PangleInitializer.APP_OPEN, entry, holder));
               }
            } else if (kotlin.text.StringsKt.startsWith(entry, "pg-n-", false)) {
               // Native entries are built by Crypto.addLayoutRequest, which gets the stripped id
               // wrapped in a ModeCallback together with info and the full entry.
               Crypto.addLayoutRequest(list,
                     new ModeCallback(kotlin.text.StringsKt.replaceFirst(entry, "pg-n-", "", false), (byte) 12), info, entry);
            } else if (kotlin.text.StringsKt.startsWith(entry, "pg-nb-", false)) {
               String unitId = kotlin.text.StringsKt.replaceFirst(entry, "pg-nb-", "", false);
               if (unitId.length() != 0) {
                  TypedHolder holder = new TypedHolder(unitId, (byte) 2);
                  ((Bundle) holder.second).putString("app_id", "YOUR_PANGLE_APP_ID");
                  int layoutId = info.layoutId;
                  // layout_id is only set when the info gives a non-zero layout.
                  if (layoutId != 0) {
                     ((Bundle) holder.second).putInt("layout_id", layoutId);
                  }

                  list.add(new AdRequestConfig(PangleInitializer.NATIVE_BANNER, entry, holder));
               }
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   /**
    * Builds a NATIVE entry: layout_id when non-zero, cover_width only when coverInfo is present
    * and its value positive, ad choices position 1 and ban_video false.
    */
   public static void addLayoutRequest(ArrayList list, AdSlotOption option, String name, LoadErrorInfo info) {
      if (TextUtils.isEmpty((String) option.id)) {
         return;
      }

      TypedHolder holder = new TypedHolder((String) option.id, (byte) 2);
      int layoutId = info.layoutId;
      if (layoutId != 0) {
         ((Bundle) holder.second).putInt("layout_id", layoutId);
      }

      FloatValue cover = (FloatValue) info.coverInfo;
      if (cover != null) {
         float width = cover.value;
         if (width > 0.0F) {
            ((Bundle) holder.second).putFloat("cover_width", width);
         }
      }

      ((Bundle) holder.second).putInt("ad_choices_position", 1);
      ((Bundle) holder.second).putBoolean("ban_video", false);
      list.add(new AdRequestConfig(AdMobInitializer.NATIVE, name, holder));
   }

   /**
    * Unlike the other builders, info may be null here, in which case the bundle has only
    * account_id; the entry goes under SECONDARY.
    */
   public static final void addAdMobRequest(ArrayList list, AdMobSlot slot, LoadErrorInfo info, String name) {
      String adUnitId = slot.id;
      if (adUnitId.length() == 0) {
         return;
      }

      TypedHolder holder = new TypedHolder(adUnitId, (byte) 2);
      ((Bundle) holder.second).putString("account_id", "");
      if (info != null) {
         int layoutId = info.layoutId;
         if (layoutId != 0) {
            ((Bundle) holder.second).putInt("layout_id", layoutId);
         }

         FloatValue cover = (FloatValue) info.coverInfo;
         if (cover != null && cover.value > 0.0F) {
            Bundle extras = (Bundle) holder.second;
            extras.putFloat("cover_width", cover.value);
         }
      }

      list.add(new AdRequestConfig(AdCategory.SECONDARY, name, holder));
   }

   /**
    * INTERSTITIAL entry with the non-zero layout_id and ad choices position 1, without cover
    * width.
    */
   public static void addChoicesRequest(ArrayList list, AdSlotOption option, String name, LoadErrorInfo info) {
      if (TextUtils.isEmpty((String) option.id)) {
         return;
      }

      TypedHolder holder = new TypedHolder((String) option.id, (byte) 2);
      int layoutId = info.layoutId;
      if (layoutId != 0) {
         ((Bundle) holder.second).putInt("layout_id", layoutId);
      }

      ((Bundle) holder.second).putInt("ad_choices_position", 1);
      list.add(new AdRequestConfig(AdMobInitializer.INTERSTITIAL, name, holder));
   }

   /**
    * Asks only when shouldRequestNotification allows it, which only happens on API 33 and above;
    * request code 102400 is the one handleNotificationPermission expects. Returns whether the
    * request was made.
    */
   public static boolean requestNotificationPermission(Activity activity) {
      boolean shouldRequest = shouldRequestNotification(activity);
      if (shouldRequest) {
         logDefault(StringUtils.decodeString("", ""));
         activity.requestPermissions(new String[]{StringUtils.decodeString("",
               "")}, 102400);
      }

      return shouldRequest;
   }

   /**
    * Expects values sorted ascending. A hit returns its index; a miss returns minus (insertion
    * point + 1), so [1, 3, 5] with key 4 ends with low 2 and returns -3, and an empty array
    * returns -1.
    */
   public static final int binarySearch(int[] values, int key) {
      int high = values.length - 1;
      int low = 0;
      while (low <= high) {
         // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift keeps the
         // midpoint right even if the sum overflows.
         int mid = low + high >>> 1;
         int midValue = values[mid];
         if (key > midValue) {
            low = mid + 1;
            continue;
         }

         if (key >= midValue) {
            return mid;
         }

         high = mid - 1;
      }

      low++;
      return -low;
   }

   /**
    * Reads an int count followed by count pairs of a UTF string URI and a boolean flag. An empty
    * array returns an empty set without opening any stream; LinkedHashSet keeps input order and
    * collapses equal triggers.
    */
   public static final LinkedHashSet deserializeUris(byte[] bytes) {
      LinkedHashSet<Constraints.ContentUriTrigger> set = new LinkedHashSet<>();
      if (bytes.length == 0) {
         return set;
      }

      try (ByteArrayInputStream stream = new ByteArrayInputStream(bytes)) {
         try (ObjectInputStream input = new ObjectInputStream(stream)) {
            int count = input.readInt();
            for (int i = 0; i < count; i++) {
               Uri uri = Uri.parse(input.readUTF());
               boolean flag = input.readBoolean();
               set.add(new Constraints.ContentUriTrigger(uri, flag));
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      } catch (IOException e) {
         // An IOException from closing the outer stream is rethrown unchecked through sneakyThrow.
         throw sneakyThrow(e);
      }

      return set;
   }

   public static byte[] deflateBytes(byte[] data) throws IOException {
      // Level 1 trades compression for speed. Try-with-resources closes, and so finishes, the
      // stream before the finally block ends the deflater, so the output is complete before
      // toByteArray.
      Deflater deflater = new Deflater(1);
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      try (DeflaterOutputStream output = new DeflaterOutputStream(stream, deflater)) {
         output.write(data);
      } finally {
         // DeflaterOutputStream does not end a Deflater it was given, so end is called here to
         // free its native memory.
         deflater.end();
      }

      return stream.toByteArray();
   }

   // Walks the SEI messages of a NAL unit and forwards closed caption payloads to the outputs.
   public static void parseSeiNalUnits(long timeUs, ParsableBytes buffer, ValueRange[] outputs) {
      // Each pass reads one SEI message; the loop stops when one byte or less remains, such as the
      // trailing stop bits.
      while (true) {
         int remaining = buffer.bytesLeft();
         int identifierMatches = 1;
         if (remaining <= 1) {
            return;
         }

         int payloadType = 0;
         int typeByte;
         // Type and size are each coded as a run of 255 bytes plus a final byte that are summed,
         // so FF 05 gives 260; running out of data sets -1.
         do {
            if (buffer.bytesLeft() == 0) {
               payloadType = -1;
               break;
            }

            typeByte = buffer.readUnsignedByte();
            payloadType += typeByte;
         } while (typeByte == 255);

         int payloadSize = 0;
         int sizeByte;
         do {
            if (buffer.bytesLeft() == 0) {
               payloadSize = -1;
               break;
            }

            sizeByte = buffer.readUnsignedByte();
            payloadSize += sizeByte;
         } while (sizeByte == 255);

         // The end of the payload is fixed before any payload bytes are read, so the position
         // moves there whatever the caption parser consumed.
         int nextPosition = buffer.position + payloadSize;
         if (payloadSize != -1 && payloadSize <= buffer.bytesLeft()) {
            // Only payload type 4 with at least 8 bytes is examined; captions need country code
            // 181, provider 49 or 47, and user data type 3, and provider 49 also needs identifier
            // 1195456820.
            if (payloadType == 4 && payloadSize >= 8) {
               int countryCode = buffer.readUnsignedByte();
               int providerCode = buffer.readUnsignedShort();
               int userIdentifier = providerCode == 49 ? buffer.readInt() : 0;
               int userDataTypeCode = buffer.readUnsignedByte();
               if (providerCode == 47) {
                  buffer.skipBytes(1);
               }

               int captionFlag;
               if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
                  captionFlag = 1;
               } else {
                  captionFlag = 0;
               }

               if (providerCode == 49) {
                  if (userIdentifier != 1195456820) {
                     identifierMatches = 0;
                  }

                  captionFlag &= identifierMatches;
               }

               if (captionFlag != 0) {
                  parseSeiPayload(timeUs, buffer, outputs);
               }
            }
         } else {
            // A missing size or one larger than what is left sends the position to the limit,
            // which ends the loop.
            Logger3.log("Skipping remainder of malformed SEI NAL unit.");
            nextPosition = buffer.limit;
         }

         buffer.setPosition(nextPosition);
      }
   }

   public static void parseSeiPayload(long timeUs, ParsableBytes buffer, ValueRange[] outputs) {
      // Bit 0x40 gates the data; the low five bits count entries of 3 bytes each, so flags 0x45
      // gives 15 bytes after the one skipped byte.
      int flags = buffer.readUnsignedByte();
      if ((flags & 64) != 0) {
         buffer.skipBytes(1);
         int sampleLength = (flags & 31) * 3;
         int start = buffer.position;

         for (ValueRange output : outputs) {
            // The position is reset for each output, so every output receives the same bytes.
            buffer.setPosition(start);
            output.sampleData(buffer, sampleLength, 0);
            // Sample metadata needs a set timestamp; Long.MIN_VALUE + 1 fails this check.
            Preconditions2.check(timeUs != -9223372036854775807L);
            output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
         }
      }
   }

   /**
    * Copies each platform Topic and EncryptedTopic into the program's own holder types, keeping
    * their order.
    */
   public static GetTopicsResponse2 toTopicsResponse(GetTopicsResponse response) {
      ArrayList topics = new ArrayList<>();
      for (Topic topic : response.getTopics()) {
         long taxonomyVersion = topic.getTaxonomyVersion();
         long modelVersion = topic.getModelVersion();
         int topicId = topic.getTopicId();
         topics.add(new Topic2(topicId, taxonomyVersion, modelVersion));
      }

      ArrayList encryptedTopics = new ArrayList<>();
      for (EncryptedTopic topic : response.getEncryptedTopics()) {
         byte[] encryptedTopic = topic.getEncryptedTopic();
         String keyIdentifier = topic.getKeyIdentifier();
         byte[] encapsulatedKey = topic.getEncapsulatedKey();
         encryptedTopics.add(new EncryptedTopicHolder(encryptedTopic, keyIdentifier, encapsulatedKey));
      }

      return new GetTopicsResponse2(topics, encryptedTopics);
   }

   public static Object loadProvider(Class providerClass, Class serviceClass) {
      try {
         // asSubclass throws ClassCastException when the provider is not a subtype; that and any
         // constructor failure are wrapped in ServiceConfigurationError with the cause. Only a
         // public no-argument constructor is found by getConstructor.
         return providerClass.asSubclass(serviceClass).getConstructor().newInstance();
      } catch (Exception e) {
         throw new ServiceConfigurationError("Provider " + providerClass.getName() + " could not be instantiated.", e);
      }
   }

   public static final File getDataStoreFile(Context context, String name) {
      // The path is <files dir>/datastore/<name> under the application context, so every context
      // of the app gets the same file; a name with slashes gives nested folders.
      return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(name));
   }

   // Deletes the file directly, falling back to the storage access framework tree.
   public static boolean deleteFile(Context context, File file) {
      boolean deleted = file.delete();
      if (!deleted) {
         // A file that is already gone counts as deleted.
         deleted = !file.exists();
      }

      if (!deleted) {
         // Only when the direct delete failed is the document in the granted tree looked up and
         // deleted.
         DocumentFile document = findDocumentFile(context, file);
         if (document != null) {
            boolean removed;
            try {
               removed = document.delete();
            } catch (SecurityException e) {
               return deleted;
            }

            if (removed) {
               return true;
            }
         }

         return false;
      }

      return deleted;
   }

   /**
    * True only on API 33 and above when the manager exists, notifications are disabled and no
    * rationale is to be shown; the rationale result and the final decision are both logged.
    */
   public static boolean shouldRequestNotification(Activity activity) {
      boolean shouldRequest;
      if (Build.VERSION.SDK_INT >= 33) {
         NotificationManager manager = (NotificationManager) activity.getSystemService(StringUtils.decodeString("",
               ""));
         if (manager != null && !manager.areNotificationsEnabled()) {
            boolean showRationale = ActivityCompatHelper.shouldShowRationale(activity, StringUtils.decodeString("", ""));
            logDefault(new StringBuilder(StringUtils.decodeString("",
                  "")).append(showRationale).toString());
            shouldRequest = !showRationale;
         } else {
            shouldRequest = false;
         }
      } else {
         shouldRequest = false;
      }

      logDefault(new StringBuilder(StringUtils.decodeString("", "")).append(shouldRequest).toString());
      return shouldRequest;
   }

   // Looks up a child by exact name first, then ignoring case.
   public static DocumentFile findChild(DocumentFile parent, String name) {
      // A null name or parent returns null; getName may be null, which equals never matches.
      if (name != null && parent != null) {
         DocumentFile[] children = parent.listFiles();
         int length = children.length;
         int index = 0;
         DocumentFile match;
         while (true) {
            if (index >= length) {
               match = null;
               break;
            }

            match = children[index];
            if (name.equals(match.getName())) {
               break;
            }

            index++;
         }

         if (match != null) {
            return match;
         }

         // Second pass over a fresh listing compares names ignoring case, so "DCIM" matches a
         // child "dcim".
         DocumentFile[] candidates = parent.listFiles();
         if (candidates != null) {
            for (DocumentFile child : candidates) {
               if (child != null && name.equalsIgnoreCase(child.getName())) {
                  return child;
               }
            }
         }

         return null;
      }

      return null;
   }

   /**
    * Writes the message to the file log and then passes it to CrashLog.
    */
   public static synchronized void logAndRecord(String message) {
      logDefault(message);
      CrashLog.log(message);
   }

   public static final Context getAppContext() {
      Context context = appContext;
      // A null context throws UninitializedPropertyAccessException naming appContext.
      if (context == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
         throw null;
      }

      return context;
   }

   public static final int getColumnIndexOrThrow(SqlStatement statement, String name) {
      int index = StatementUtils.columnIndexOf(statement, name);
      if (index >= 0) {
         return index;
      }

      // On a miss, every column name is collected so the error message lists the available
      // columns.
      int columnCount = statement.getColumnCount();
      ArrayList list = new ArrayList<>(columnCount);
      for (int i = 0; i < columnCount; i++) {
         list.add(statement.getColumnName(i));
      }

      CollectionSystemInfo.throwIllegalArgument("Column '", name, "' does not exist. Available columns: [",
            CollectionUtils2.joinToString(list, ", ", null, null, null, 63), 93);
      return 0;
   }

   // Resolves a file on removable storage to its document in the granted SAF tree.
   public static DocumentFile findDocumentFile(Context context, File file) {
      // The tree URI comes from the sdTreeUri preference, or else from the first persisted URI
      // permission; with neither, null is returned.
      String treeUri = PreferenceManager.getDefaultSharedPreferences(context).getString("sdTreeUri", null);
      Uri uri;
      if (treeUri == null) {
         List<UriPermission> permissions = context.getContentResolver().getPersistedUriPermissions();
         if (!permissions.isEmpty()) {
            uri = permissions.get(0).getUri();
         } else {
            uri = null;
         }
      } else {
         uri = Uri.parse(treeUri);
      }

      if (uri != null) {
         DocumentFile document = DocumentFile.fromTreeUri(context, uri);
         String sdCardPath = PreferenceManager.getDefaultSharedPreferences(context).getString("sdCardPath", null);
         String relativePath;
         // With an sdCardPath preference the path after it is used; indexOf matches that prefix
         // anywhere in the path, not only at its start.
         if (sdCardPath != null) {
            if (file.getPath().indexOf(sdCardPath) != -1) {
               relativePath = file.getAbsolutePath().substring(sdCardPath.length());
            } else {
               relativePath = null;
            }
         } else {
            HashSet<File> roots = new HashSet<>();
            // Otherwise volume roots are made by cutting "/Android/data" off each external files
            // folder; for root /storage/sd and file /storage/sd/DCIM/a.jpg the relative path is
            // /DCIM/a.jpg. When several roots match, the one visited last in the HashSet wins.
            for (File dir : context.getExternalFilesDirs("external")) {
               if (dir != null) {
                  int index = dir.getAbsolutePath().lastIndexOf("/Android/data");
                  if (index < 0) {
                     dir.getAbsolutePath();
                  } else {
                     roots.add(new File(dir.getAbsolutePath().substring(0, index)));
                  }
               }
            }

            relativePath = null;
            for (File root : roots) {
               if (root != null && file.getPath().indexOf(root.getPath()) != -1) {
                  relativePath = file.getAbsolutePath().substring(root.getPath().length());
               }
            }
         }

         if (relativePath == null) {
            file.getPath();
            return null;
         }

         // The leading separator is dropped and each segment is matched with findChild from the
         // tree root; any missing segment returns null.
         String[] parts = (relativePath.startsWith(File.separator) ? relativePath.substring(1) : relativePath).split("/");
         for (String part : parts) {
            document = findChild(document, part);
            if (document == null) {
               return null;
            }
         }

         return document;
      }

      return null;
   }

   /** The owner's lifecycle scope: made once per lifecycle, cancelled when the lifecycle is destroyed. */
   public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner host) {
      return (LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(host);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception leave without a throws clause; the
      // RuntimeException return type lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }

   /** Adds the request of one option's ad unit with no layout. */
   public static void addOptionRequest(ArrayList list, AdSlotOption option, String name) {
      addSimpleRequest(list, option, name);
   }

   /**
    * Delegates to addPlacement.
    */
   public static void addFanRequest(ArrayList list, FanSlot slot) {
      addPlacement(list, slot);
   }

   /** Adds the requests the remote config lists in its JSON array. */
   public static void addFromConfig(ArrayList list, String json, LoadErrorInfo info) {
      load(list, json, info);
   }

   /** Adds the request of one option's native ad unit in the layout of info. */
   public static void addLayoutOptionRequest(ArrayList list, AdSlotOption option, String name, LoadErrorInfo info) {
      addLayoutRequest(list, option, name, info);
   }

   /** Adds the request of one option's ad unit for the home page, in its layout with the ad choices mark. */
   public static void addHomeOptionRequest(ArrayList list, AdSlotOption option, String name, LoadErrorInfo info) {
      addChoicesRequest(list, option, name, info);
   }

   /** Adds the request of one option's ad unit, tagged with the position key of the slot. */
   public static void addOptionRequestForSlot(ArrayList list, AdSlotOption option, String name, AdSlotName slot) {
      if (TextUtils.isEmpty((String) option.id)) {
         return;
      }

      TypedHolder holder = new TypedHolder((String) option.id, (byte) 2);
      ((Bundle) holder.second).putString("ad_position_key", slot.name);
      list.add(new AdRequestConfig(AdMobInitializer.DEFAULT_TYPE_PLACEHOLDER, name, holder));
   }

   /**
    * record and logEvent both log under the default tag with the given context.
    */
   public static void record(Context context, String message) {
      logWithDefaultTag(context, message);
   }

   public static void logEvent(Context context, String message) {
      logWithDefaultTag(context, message);
   }

   /**
    * logValue and report only forward to logDefault and logTagged.
    */
   public static void logValue(String message) {
      logDefault(message);
   }

   public static void report(String tag, String message) {
      logTagged(tag, message);
   }

   /** Writes the message made of prefix and value, with the error when there is one. */
   public static void append(StringBuilder prefix, String value, Throwable error) {
      // The prefix builder is changed in place and keeps the added text after the call; prefix
      // "load", value " failed" and an error give "load failed: " followed by the error's
      // toString.
      prefix.append(value);
      if (error != null) {
         prefix.append(": ").append(error);
      }
      logDefault(prefix.toString());
   }

   /**
    * dataFile, delete and deleteWithPermission only forward to getDataStoreFile and deleteFile.
    */
   public static File dataFile(Context context, String name) {
      return getDataStoreFile(context, name);
   }

   public static boolean delete(Context context, File file) {
      return deleteFile(context, file);
   }

   public static boolean deleteWithPermission(Context context, File file) {
      return deleteFile(context, file);
   }

   /** The five index bits of a 32-way trie level: (index >> shift) & 31. */
   public static int indexSegment(int index, int shift) {
      return (index >> shift) & 31;
   }
}
