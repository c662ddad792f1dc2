/*
 * Bundles a one-byte role tag with two untyped slots, value and value2, so that one class can
 * serve as many unrelated listeners, factories and helpers. Each constructor fills the slots for
 * one role, and each method casts them back to that role's types, so a method called on an
 * instance built for another role fails with a ClassCastException. The roles include a file with
 * its backup, a camera device with its handler, queries on the work database, compact web-token
 * parsing, an EditText helper, per-country bandwidth estimates, and billing, consent and dialog
 * callbacks. onFailure, onSuccess and refreshHome pick their behaviour by switching on the tag.
 * Several roles keep mutable state in the slots: a lazily cached map, a weak activity reference,
 * and camera session bookkeeping.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import androidx.camera.camera2.internal.compat.params.InputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.UserManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Surface;
import android.view.animation.Animation;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.work.impl.WorkDatabase_Impl;

import applock.lockapps.fingerprint.password.locker.activity.FakeCrashSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.ads.IabLife;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.internal.auth.zzcb;
import com.google.android.gms.internal.auth.zzcc;
import com.google.android.gms.internal.auth.zzcm;
import com.google.android.gms.internal.consent_sdk.zzbe;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.webtoken.JsonWebSignature;
import com.google.api.client.json.webtoken.JsonWebToken;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.FutureCallback;

public class MultiHolder implements OnPaidEventListener, BillingLogListener, FutureCallback, DataSourceFactory, PurchaseUpdateListener, ProductDetailsListener, FutureResultCallback, ParserFactory, ConsentListener, DialogListener {

   public static MultiHolder instance;
   public static volatile Application application;
   /**
    * Shared type-1 instance whose value is the pair (0, 0) and whose value2 is the pair (1, 1);
    * the static initializer below builds it once.
    */
   public static final MultiHolder DEFAULT;

   // Selects which role this instance plays in the methods below.
   public final byte type;

   /**
    * First slot; what it holds depends on the constructor that ran: a File, CameraDevice,
    * EditText, work database, JsonFactory, int[], HashMap, Context or weak Activity reference,
    * among others.
    */
   public Object value;
   /**
    * Second slot; it holds the partner object for value's role, and some roles start it as null
    * and fill or clear it later (getUnmodifiableMap fills it, attachActivity empties it).
    */
   public Object value2;

   static {
      // Both pairs share these boxed values, so DEFAULT's start pair holds the same Float object
      // in both positions.
      Float one = 1.0F;
      Float zero = 0.0F;
      ValuePair start = new ValuePair(zero, zero);
      ValuePair end = new ValuePair(one, one);
      DEFAULT = new MultiHolder(start, end, (byte) 1);
   }

   /**
    * Stores both objects as given with no checks; the caller chooses the tag, so the caller must
    * pick slot types that match the methods later used with that tag.
    */
   public MultiHolder(Object obj, Object obj2, byte b) {
      this.type = b;
      this.value = obj;
      this.value2 = obj2;
   }

   /**
    * The getClass call throws NullPointerException on a null device before anything is stored;
    * createCaptureSession later reads the device from value and the Handler from value2.
    */
   public MultiHolder(CameraDevice cameraDevice, HandlerWrapper handlerHolder) {
      this.type = (byte) 10;
      cameraDevice.getClass();
      this.value = cameraDevice;
      this.value2 = handlerHolder;
   }

   /**
    * Type 23 puts an Animation in value and leaves value2 null; the Animator constructor below
    * uses the same tag with the slots reversed, so the non-null slot tells the two kinds apart.
    */
   public MultiHolder(Animation animation) {
      this.type = (byte) 23;
      this.value = animation;
      this.value2 = null;
   }

   /**
    * Copies two parallel lists into primitive arrays; the length comes from the first list, so the
    * second must be at least as long or get throws IndexOutOfBoundsException, and a null element
    * fails when unboxed. Example: lists [5, 9] and [0.0, 1.0] give value {5, 9} and value2 {0.0f,
    * 1.0f}.
    */
   public MultiHolder(ArrayList arrayList, ArrayList arrayList2) {
      this.type = (byte) 24;
      int size = arrayList.size();
      this.value = new int[size];
      this.value2 = new float[size];
      for (int i = 0; i < size; i++) {
         ((int[]) this.value)[i] = ((Integer) arrayList.get(i)).intValue();
         ((float[]) this.value2)[i] = ((Float) arrayList2.get(i)).floatValue();
      }
   }

   /**
    * Three ints paired with evenly spaced positions: i at 0, i2 at 0.5 and i3 at 1.
    */
   public MultiHolder(int i, int i2, int i3) {
      this.type = (byte) 24;
      this.value = new int[]{i, i2, i3};
      this.value2 = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Two ints paired with positions 0 and 1, with the same array layout as the list-based
    * constructor.
    */
   public MultiHolder(int i, int i2) {
      this.type = (byte) 24;
      this.value = new int[]{i, i2};
      this.value2 = new float[]{0.0F, 1.0F};
   }

   /**
    * openBackupFile treats value as the file to write and value2 as its backup; value2 is a second
    * File built from the path of the first.
    */
   public MultiHolder(File file) {
      this.type = (byte) 5;
      this.value = file;
      this.value2 = new File(file.getPath() + "");
   }

   /**
    * parseToken reads the payload class from value2 and the factory from value; a null factory
    * throws NullPointerException here, after value2 has already been set.
    */
   public MultiHolder(JsonFactory jsonFactory) {
      this.type = (byte) 29;
      this.value2 = JsonWebToken.Payload.class;
      jsonFactory.getClass();
      this.value = jsonFactory;
   }

   /**
    * Builds a new array that keeps only the entries of sparseArray whose keys appear in flagSet,
    * visiting the flags by index from 0 to flags.size() - 1.
    */
   public MultiHolder(Key2 flagSet, SparseArray sparseArray) {
      this.type = (byte) 3;
      this.value = flagSet;
      SparseBooleanArray flags = flagSet.flags;
      // The new array is presized to the number of flags, because the loop adds one entry per
      // flag.
      SparseArray sparseArray2 = new SparseArray(flags.size());
      for (int i = 0; i < flags.size(); i++) {
         int key = flagSet.keyAt(i);
         EventEntry entry = (EventEntry) sparseArray.get(key);
         // Every flagged key must map to a non-null entry; otherwise getClass throws
         // NullPointerException and construction stops.
         entry.getClass();
         sparseArray2.append(key, entry);
      }
      this.value2 = sparseArray2;
   }

   /**
    * Sets up the chain that wrapInputConnection, applyAttributes and setSwitchChecked walk: value2
    * is a DetailActivityHolder, its impl is a CompletionHolder around the same EditText, and that
    * holder's value2 holds the enabled state.
    */
   public MultiHolder(EditText editText) {
      this.type = (byte) 4;
      this.value = editText;
      DetailActivityHolder holder = new DetailActivityHolder();
      holder.impl = new CompletionHolder(editText);
      this.value2 = holder;
   }

   public MultiHolder(Animator animator) {
      this.type = (byte) 23;
      this.value = null;
      this.value2 = animator;
   }

   /**
    * Type 18 needs only the database, which getDependentWorkIds and hasNoPrerequisites read from
    * value; value2 stays null.
    */
   public MultiHolder(WorkDatabase_Impl workDatabaseImpl) {
      this.type = (byte) 18;
      this.value = workDatabaseImpl;
   }

   /**
    * Sets only the tag; both slots keep their default null, and the boolean is ignored.
    */
   public MultiHolder(byte b, boolean z) {
      this.type = b;
   }

   /**
    * The order is reversed from the three-argument constructor: obj goes into value2 and obj2 into
    * value.
    */
   public MultiHolder(byte b, Object obj, Object obj2, boolean z) {
      this.type = b;
      this.value2 = obj;
      this.value = obj2;
   }

   /**
    * The tag decides the starting contents: 17 gets a type-26 TypedHolder, 26 gets one map
    * (getUnmodifiableMap copies it later), 28 gets two maps, and any other tag gets two nulls.
    */
   public MultiHolder(byte b) {
      this.type = b;
      switch (b) {
         case (byte)17:
            this.value = new TypedHolder((byte) 26);
            return;
         case (byte)26:
            this.value = new HashMap();
            return;
         case (byte)28:
            this.value = new HashMap();
            this.value2 = new HashMap();
            return;
         default:
            this.value = null;
            this.value2 = null;
            return;
      }
   }

   /**
    * Type 16 keeps the application context in value and a nested type-17 holder in value2; that
    * holder's value2 is set to a fixed label string.
    */
   public MultiHolder(AppContext k) {
      this.type = (byte) 16;
      MultiHolder requestHolder = new MultiHolder((byte) 17);
      requestHolder.value2 = "exoplayer-sample";
      this.value = k.getApplicationContext();
      this.value2 = requestHolder;
   }

   /**
    * With tag 15 this builds a per-country bandwidth estimate map in value2; any other tag keeps
    * the context and registers a content observer, so the context must then be non-null.
    */
   public MultiHolder(Context context, byte b) {
      this.type = b;
      switch (b) {
         case 15:
            String countryCode;
            // Type 15 accepts a null context, in which case value stays null and the country comes
            // from the default locale.
            this.value = context != null ? context.getApplicationContext() : null;
            int version = Constants2.SDK_INT;
            // The network country reported by TelephonyManager wins; the default locale's country
            // is used when there is no context, no telephony service or an empty network country.
            if (context == null) {
               countryCode = BinarySearchUtil.toUpperCase(Locale.getDefault().getCountry());
            } else {
               TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
               if (telephonyManager == null || TextUtils.isEmpty(telephonyManager.getNetworkCountryIso())) {
                  countryCode = BinarySearchUtil.toUpperCase(Locale.getDefault().getCountry());
               } else {
                  countryCode = BinarySearchUtil.toUpperCase(telephonyManager.getNetworkCountryIso());
               }
            }
            EmptyItemList wifiEstimates = BandwidthTables.wifiEstimates;
            // A null country code throws NullPointerException here, before the string switch is
            // reached.
            countryCode.getClass();
            // Per-country indices into the estimate tables below.
            int[] tiers = null;
            // Each country code maps to six table indices, used in this order: wifi, 2G, 3G, 4G,
            // 5G NSA and 5G SA. Example: "CH" gives {0, 0, 0, 0, 0, 3}, so every estimate except
            // 5G SA comes from index 0, and 5G SA comes from index 3.
            switch (countryCode) {
               case "AD":
               case "CW":
                  tiers = new int[]{};
                  break;
               case "AE":
                  tiers = new int[]{};
                  break;
               case "AF":
               case "PG":
                  tiers = new int[]{};
                  break;
               case "AG":
                  tiers = new int[]{};
                  break;
               case "AI":
               case "BB":
               case "BM":
               case "BQ":
               case "DM":
               case "FO":
                  tiers = new int[]{};
                  break;
               case "AL":
                  tiers = new int[]{};
                  break;
               case "AM":
                  tiers = new int[]{};
                  break;
               case "AO":
                  tiers = new int[]{};
                  break;
               case "AQ":
               case "ER":
               case "SH":
                  tiers = new int[]{4, 2, 2, 2, 2, 2};
                  break;
               case "AS":
                  tiers = new int[]{2, 2, 3, 3, 2, 2};
                  break;
               case "AT":
                  tiers = new int[]{};
                  break;
               case "AU":
                  tiers = new int[]{};
                  break;
               case "AW":
               case "GU":
                  tiers = new int[]{};
                  break;
               case "AX":
               case "CX":
               case "LI":
               case "MP":
               case "MS":
               case "PM":
               case "SM":
               case "VA":
                  tiers = new int[]{0, 2, 2, 2, 2, 2};
                  break;
               case "AZ":
               case "BF":
               case "DZ":
                  tiers = new int[]{3, 3, 4, 4, 2, 2};
                  break;
               case "BA":
               case "IE":
                  tiers = new int[]{1, 1, 1, 1, 2, 2};
                  break;
               case "BD":
               case "KZ":
                  tiers = new int[]{2, 1, 2, 2, 2, 2};
                  break;
               case "BE":
                  tiers = new int[]{};
                  break;
               case "BG":
               case "ES":
               case "GR":
               case "SI":
                  tiers = new int[]{0, 0, 0, 0, 1, 2};
                  break;
               case "BH":
                  tiers = new int[]{};
                  break;
               case "BI":
               case "HT":
               case "MG":
               case "NE":
               case "TD":
               case "VE":
               case "YE":
                  tiers = new int[]{4, 4, 4, 4, 2, 2};
                  break;
               case "BJ":
                  tiers = new int[]{};
                  break;
               case "BL":
               case "MF":
               case "PY":
                  tiers = new int[]{1, 2, 2, 2, 2, 2};
                  break;
               case "BN":
                  tiers = new int[]{};
                  break;
               case "BO":
                  tiers = new int[]{1, 2, 3, 2, 2, 2};
                  break;
               case "BR":
                  tiers = new int[]{};
                  break;
               case "BS":
               case "LB":
                  tiers = new int[]{};
                  break;
               case "BT":
               case "MZ":
               case "WS":
                  tiers = new int[]{};
                  break;
               case "BW":
                  tiers = new int[]{};
                  break;
               case "BY":
                  tiers = new int[]{1, 1, 2, 3, 2, 2};
                  break;
               case "BZ":
               case "CK":
                  tiers = new int[]{2, 2, 2, 1, 2, 2};
                  break;
               case "CA":
                  tiers = new int[]{0, 2, 3, 3, 3, 3};
                  break;
               case "CD":
               case "KM":
                  tiers = new int[]{};
                  break;
               case "CF":
               case "SB":
                  tiers = new int[]{};
                  break;
               case "CG":
               case "GH":
                  tiers = new int[]{3, 3, 3, 3, 2, 2};
                  break;
               case "CH":
                  tiers = new int[]{0, 0, 0, 0, 0, 3};
                  break;
               case "CI":
               case "EG":
                  tiers = new int[]{};
                  break;
               case "CL":
                  tiers = new int[]{};
                  break;
               case "CM":
                  tiers = new int[]{};
                  break;
               case "CN":
                  tiers = new int[]{};
                  break;
               case "CO":
                  tiers = new int[]{2, 3, 4, 2, 2, 2};
                  break;
               case "CR":
                  tiers = new int[]{};
                  break;
               case "CU":
               case "KI":
                  tiers = new int[]{};
                  break;
               case "CV":
                  tiers = new int[]{2, 3, 0, 1, 2, 2};
                  break;
               case "CY":
               case "HR":
               case "LV":
                  tiers = new int[]{};
                  break;
               case "CZ":
                  tiers = new int[]{};
                  break;
               case "DE":
                  tiers = new int[]{};
                  break;
               case "DJ":
               case "SY":
               case "TJ":
                  tiers = new int[]{};
                  break;
               case "DK":
               case "EE":
               case "HU":
               case "LT":
               case "MT":
                  tiers = new int[]{0, 0, 0, 0, 0, 2};
                  break;
               case "DO":
                  tiers = new int[]{3, 4, 4, 4, 4, 2};
                  break;
               case "EC":
                  tiers = new int[]{};
                  break;
               case "ET":
               case "SN":
                  tiers = new int[]{};
                  break;
               case "FI":
                  tiers = new int[]{};
                  break;
               case "FJ":
                  tiers = new int[]{};
                  break;
               case "FM":
                  tiers = new int[]{};
                  break;
               case "FR":
                  tiers = new int[]{1, 1, 2, 1, 1, 2};
                  break;
               case "GA":
               case "TG":
                  tiers = new int[]{};
                  break;
               case "GB":
                  tiers = new int[]{0, 1, 1, 2, 1, 2};
                  break;
               case "GD":
               case "KN":
               case "KY":
               case "LC":
               case "SX":
               case "VC":
                  tiers = new int[]{};
                  break;
               case "GE":
                  tiers = new int[]{};
                  break;
               case "GF":
               case "PK":
               case "SL":
                  tiers = new int[]{};
                  break;
               case "GG":
                  tiers = new int[]{};
                  break;
               case "GI":
               case "JE":
                  tiers = new int[]{1, 2, 0, 1, 2, 2};
                  break;
               case "GL":
               case "TK":
                  tiers = new int[]{};
                  break;
               case "GM":
                  tiers = new int[]{};
                  break;
               case "GN":
                  tiers = new int[]{4, 4, 4, 2, 2, 2};
                  break;
               case "GP":
                  tiers = new int[]{};
                  break;
               case "GQ":
                  tiers = new int[]{};
                  break;
               case "GT":
                  tiers = new int[]{2, 2, 2, 1, 1, 2};
                  break;
               case "GW":
                  tiers = new int[]{4, 4, 2, 2, 2, 2};
                  break;
               case "GY":
                  tiers = new int[]{3, 0, 1, 1, 2, 2};
                  break;
               case "HK":
                  tiers = new int[]{};
                  break;
               case "HN":
                  tiers = new int[]{3, 3, 2, 2, 2, 2};
                  break;
               case "ID":
                  tiers = new int[]{};
                  break;
               case "IL":
                  tiers = new int[]{1, 2, 2, 3, 4, 2};
                  break;
               case "IM":
                  tiers = new int[]{};
                  break;
               case "IN":
                  tiers = new int[]{};
                  break;
               case "IO":
               case "TV":
               case "WF":
                  tiers = new int[]{};
                  break;
               case "IQ":
               case "SJ":
                  tiers = new int[]{3, 2, 2, 2, 2, 2};
                  break;
               case "IR":
                  tiers = new int[]{};
                  break;
               case "IS":
                  tiers = new int[]{};
                  break;
               case "IT":
                  tiers = new int[]{0, 0, 1, 1, 1, 2};
                  break;
               case "JM":
                  tiers = new int[]{};
                  break;
               case "JO":
                  tiers = new int[]{2, 0, 1, 1, 2, 2};
                  break;
               case "JP":
                  tiers = new int[]{0, 3, 3, 3, 4, 4};
                  break;
               case "KE":
                  tiers = new int[]{};
                  break;
               case "KG":
               case "MQ":
                  tiers = new int[]{2, 1, 1, 2, 2, 2};
                  break;
               case "KH":
                  tiers = new int[]{};
                  break;
               case "KR":
                  tiers = new int[]{};
                  break;
               case "KW":
                  tiers = new int[]{};
                  break;
               case "LA":
                  tiers = new int[]{};
                  break;
               case "LK":
                  tiers = new int[]{};
                  break;
               case "LR":
                  tiers = new int[]{};
                  break;
               case "LS":
               case "UG":
                  tiers = new int[]{3, 3, 3, 2, 2, 2};
                  break;
               case "LU":
                  tiers = new int[]{};
                  break;
               case "LY":
               case "TO":
               case "ZW":
                  tiers = new int[]{};
                  break;
               case "MA":
                  tiers = new int[]{};
                  break;
               case "MC":
                  tiers = new int[]{};
                  break;
               case "MD":
                  tiers = new int[]{};
                  break;
               case "ME":
                  tiers = new int[]{2, 0, 0, 1, 1, 2};
                  break;
               case "MH":
                  tiers = new int[]{};
                  break;
               case "MK":
                  tiers = new int[]{};
                  break;
               case "ML":
               case "TZ":
                  tiers = new int[]{3, 4, 2, 2, 2, 2};
                  break;
               case "MM":
                  tiers = new int[]{2, 2, 2, 3, 4, 2};
                  break;
               case "MN":
                  tiers = new int[]{2, 0, 1, 2, 2, 2};
                  break;
               case "MO":
                  tiers = new int[]{};
                  break;
               case "MR":
                  tiers = new int[]{};
                  break;
               case "MU":
               case "SA":
                  tiers = new int[]{3, 1, 1, 2, 2, 2};
                  break;
               case "MV":
                  tiers = new int[]{};
                  break;
               case "MW":
                  tiers = new int[]{};
                  break;
               case "MX":
                  tiers = new int[]{3, 4, 4, 4, 2, 2};
                  break;
               case "MY":
                  tiers = new int[]{};
                  break;
               case "NA":
                  tiers = new int[]{};
                  break;
               case "NC":
                  tiers = new int[]{};
                  break;
               case "NG":
                  tiers = new int[]{};
                  break;
               case "NI":
                  tiers = new int[]{};
                  break;
               case "NL":
                  tiers = new int[]{};
                  break;
               case "NO":
                  tiers = new int[]{0, 1, 2, 1, 1, 2};
                  break;
               case "NP":
                  tiers = new int[]{};
                  break;
               case "NR":
                  tiers = new int[]{};
                  break;
               case "NU":
                  tiers = new int[]{};
                  break;
               case "NZ":
                  tiers = new int[]{};
                  break;
               case "OM":
                  tiers = new int[]{};
                  break;
               case "PA":
                  tiers = new int[]{2, 3, 3, 3, 2, 2};
                  break;
               case "PE":
                  tiers = new int[]{};
                  break;
               case "PF":
               case "SV":
                  tiers = new int[]{2, 3, 3, 1, 2, 2};
                  break;
               case "PH":
                  tiers = new int[]{};
                  break;
               case "PL":
                  tiers = new int[]{};
                  break;
               case "PR":
                  tiers = new int[]{};
                  break;
               case "PS":
                  tiers = new int[]{};
                  break;
               case "PT":
                  tiers = new int[]{1, 0, 0, 0, 1, 2};
                  break;
               case "PW":
                  tiers = new int[]{};
                  break;
               case "QA":
                  tiers = new int[]{};
                  break;
               case "RE":
                  tiers = new int[]{1, 2, 2, 3, 1, 2};
                  break;
               case "RO":
                  tiers = new int[]{0, 0, 1, 2, 1, 2};
                  break;
               case "RS":
                  tiers = new int[]{};
                  break;
               case "RU":
                  tiers = new int[]{};
                  break;
               case "RW":
                  tiers = new int[]{};
                  break;
               case "SC":
                  tiers = new int[]{};
                  break;
               case "SD":
                  tiers = new int[]{};
                  break;
               case "SE":
                  tiers = new int[]{};
                  break;
               case "SG":
                  tiers = new int[]{2, 3, 3, 3, 3, 3};
                  break;
               case "SK":
                  tiers = new int[]{};
                  break;
               case "SO":
                  tiers = new int[]{};
                  break;
               case "SR":
                  tiers = new int[]{};
                  break;
               case "SS":
               case "TM":
                  tiers = new int[]{};
                  break;
               case "ST":
                  tiers = new int[]{2, 2, 1, 2, 2, 2};
                  break;
               case "SZ":
                  tiers = new int[]{};
                  break;
               case "TC":
                  tiers = new int[]{};
                  break;
               case "TH":
                  tiers = new int[]{0, 1, 2, 1, 2, 2};
                  break;
               case "TL":
                  tiers = new int[]{};
                  break;
               case "TN":
               case "UY":
                  tiers = new int[]{2, 1, 1, 1, 2, 2};
                  break;
               case "TR":
                  tiers = new int[]{};
                  break;
               case "TT":
                  tiers = new int[]{};
                  break;
               case "TW":
                  tiers = new int[]{};
                  break;
               case "UA":
                  tiers = new int[]{};
                  break;
               case "US":
                  tiers = new int[]{};
                  break;
               case "UZ":
                  tiers = new int[]{};
                  break;
               case "VG":
                  tiers = new int[]{2, 2, 0, 1, 2, 2};
                  break;
               case "VI":
                  tiers = new int[]{};
                  break;
               case "VN":
                  tiers = new int[]{0, 0, 1, 2, 2, 1};
                  break;
               case "VU":
                  tiers = new int[]{};
                  break;
               case "XK":
                  tiers = new int[]{1, 2, 1, 1, 2, 2};
                  break;
               case "YT":
                  tiers = new int[]{2, 3, 3, 4, 2, 2};
                  break;
               case "ZA":
                  tiers = new int[]{};
                  break;
               case "ZM":
                  tiers = new int[]{};
                  break;
               default:
                  // Codes not listed, including an empty country, take index 2 in all six tables.
                  tiers = new int[]{2, 2, 2, 2, 2, 2};
                  break;
            }
            // Keys are integer network types; each key gets the estimate from its own table at the
            // country's index.
            HashMap hashMap = new HashMap(8);
            // Key 0 gets a fixed estimate of 1,000,000 whatever the country.
            hashMap.put(0, 1000000L);
            hashMap.put(2, wifiEstimates.get(tiers[0]));
            hashMap.put(3, BandwidthTables.cell2gEstimates.get(tiers[1]));
            hashMap.put(4, BandwidthTables.cell3gEstimates.get(tiers[2]));
            hashMap.put(5, BandwidthTables.cell4gEstimates.get(tiers[3]));
            hashMap.put(10, BandwidthTables.cell5gNsaEstimates.get(tiers[4]));
            // The two 5G tables use separate indices: key 10 reads tiers[4] from the NSA table and
            // key 9 reads tiers[5] from the SA table.
            hashMap.put(9, BandwidthTables.cell5gSaEstimates.get(tiers[5]));
            // Key 7 reuses the wifi estimate at tiers[0], so it always equals the value stored
            // under key 2.
            hashMap.put(7, wifiEstimates.get(tiers[0]));
            this.value2 = hashMap;
            return;
         default:
            this.value = context;
            // The observer is kept in value2 so that this holder keeps a reference to the object
            // it registered.
            SettingsObserver settingsObserver = new SettingsObserver(null, (byte) 1);
            this.value2 = settingsObserver;
            // The true argument also delivers changes to URIs below zzcb.zza, not only to that
            // exact URI.
            context.getContentResolver().registerContentObserver(zzcb.zza, true, settingsObserver);
            return;
      }
   }

   private final void releaseResources() {
   }

   private final void reportError(Throwable th) {
   }

   @Override
   public void dismissPermissionDialog() {
      ((android.app.Dialog) ((DialogHolder) this.value).dialog).dismiss();
      // The analytics event is logged only after the dialog has been dismissed.
      Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
   }

   /**
    * Prepares value for rewriting while protecting its earlier contents. If the target exists and
    * there is no backup, the target is renamed to the backup. If a backup already exists, the
    * target is deleted so the older backup is kept. The target is then opened for writing.
    */
   public FileOutputWrapper openBackupFile() throws IOException {
      File file = (File) this.value2;
      File file2 = (File) this.value;
      if (file2.exists()) {
         if (!file.exists()) {
            if (!file2.renameTo(file)) {
               // A failed rename is only logged; the method still goes on to open the target,
               // which then overwrites the current contents.
               AppHelper.logDebug("Couldn't rename file " + file2 + " to backup file " + file);
            }
         } else {
            file2.delete();
         }
      }
      try {
         return new FileOutputWrapper(file2);
      } catch (FileNotFoundException e) {
         File parentFile = file2.getParentFile();
         if (parentFile == null || !parentFile.mkdirs()) {
            throw new IOException(LogFormat.withPrefix(file2, "Couldn't create "), e);
         }
         try {
            return new FileOutputWrapper(file2);
         } catch (FileNotFoundException e2) {
            // The second failure is wrapped the same way as the first, keeping the
            // FileNotFoundException as the cause.
            throw new IOException(LogFormat.withPrefix(file2, "Couldn't create "), e2);
         }
      }
   }

   @Override
   public ManifestParser createRequest() {
      // Delegates to the factory in value and wraps the result in a type-20 CompletionHolder
      // together with the list in value2, so every request built here carries that same list.
      return new CompletionHolder((byte) 20, ((ParserFactory) this.value).createRequest(), (List) this.value2, false);
   }

   public String getGservicesValue(String str) {
      throw new UnsupportedOperationException("play-services-auth-base internals");
   }

   @Override
   public void logDebug(String str) {
      // Every debug message gets the same decoded prefix before it reaches DebugLog.
      DebugLog.log(StringUtils.decodeString("", "").concat(str));
   }

   @Override
   public void onFailure(Throwable th) {
      // Type 9 ignores failures; every other tag reads the target count from the EventValue in
      // value.
      switch (this.type) {
         case (byte)9:
            break;
         default:
            int targets = ((EventValue) this.value).targets;
            // A cancellation when the count is 2 goes only through a debug-level check; any other
            // failure describes the use cases and goes through a warn-level check. The results of
            // both checks are discarded.
            if (targets == 2 && th instanceof CancellationException) {
               CameraLog.isLoggable(3, "DualSurfaceProcessorNode");
               break;
            }
            MediaUtils2.describeUseCases(targets);
            CameraLog.isLoggable(5, "DualSurfaceProcessorNode");
            break;
      }
   }

   @Override
   public void onStart() {
   }

   /**
    * Starts a purchase for the first product in the list only; any further products are ignored. A
    * null or empty list is only logged, and a null first product returns without logging.
    */
   @Override
   public void launchPurchaseFlow(List list) {
      if (list != null && !list.isEmpty()) {
         ProductInfo product = (ProductInfo) list.get(0);
         if (product != null) {
            ArrayList paramsList = new ArrayList();
            // The type-7 builder carries the product in first and, when the offer has a token,
            // that token in second; ProductParams reads both fields.
            TypedHolder builder = new TypedHolder((byte) 7, false);
            builder.first = product;
            if (product.getOffer() != null) {
               product.getOffer().getClass();
               String token = product.getOffer().token;
               if (token != null) {
                  builder.second = token;
               }
            }
            if ((ProductInfo) builder.first != null) {
               paramsList.add(new ProductParams(builder));
               String id = product.getOffer().id;
               DebugLog.log(new StringBuilder(StringUtils.decodeString("", "")).append(id).toString());
               // The activity in value launches the billing flow, and a type-18 TypedHolder2
               // wrapping this holder receives the result.
               Holder.getInstance().startBilling(
                     (Activity) this.value,
                     paramsList,
                     new TypedHolder2(this, (byte) 18)
               );
               return;
            }
            Preconditions3.illegalArgument("ProductDetails is required for constructing ProductDetailsParams.");
         }
         return;
      }
      DebugLog.log(StringUtils.decodeString("", ""));
   }

   @Override
   public void onPurchasesUpdated(BillingResult result, List list) {
      // value is the Context and value2 is the billing Holder, whose extra field holds the
      // caller's PurchaseCallback, which may be null.
      Context context = (Context) this.value;
      Holder billing = (Holder) this.value2;
      // Response code 0 is the billing library's OK; a null result counts as a failure.
      if (result != null && result.getResponseCode() == 0) {
         Holder.logBillingEvent(context, "onPurchasesUpdated OK");
         if (list != null) {
            // Purchases are acknowledged before the callback runs, so the callback receives
            // purchases whose acknowledgement has already been started.
            for (Purchase purchase : (List<Purchase>) list) {
               billing.acknowledgePurchase(context, purchase);
            }
         }
         PurchaseCallback payCallback = (PurchaseCallback) billing.extra;
         if (payCallback != null) {
            payCallback.onResult(list);
         }
         // Purchase tokens are logged last, after the callback; a null or empty list skips this
         // step.
         if (list != null && list.size() > 0) {
            for (Purchase purchase : (List<Purchase>) list) {
               Holder.logPurchaseToken(context, purchase);
            }
         }
      } else {
         String str;
         if (result == null) {
            str = "onPurchasesUpdated error:billingResult == null";
         } else {
            // Example: response code 1 gives the message "onPurchasesUpdated error:1 # " followed
            // by the text describeResponseCode returns for 1.
            str = "onPurchasesUpdated error:" + result.getResponseCode() + " # " + Holder.describeResponseCode(result.getResponseCode());
         }
         Holder.logBillingEvent(context, str);
         PurchaseCallback payCallback = (PurchaseCallback) billing.extra;
         if (payCallback != null) {
            // On failure the callback receives the same text that went to the billing log.
            payCallback.onError2(str);
         }
      }
   }

   @Override
   public void onConsentResult(zzbe consentForm) {
      ((MessageHelper) this.value2).consentForm = consentForm;
      LockViewBuilder builder = (LockViewBuilder) ((ActionHandler) this.value).target;
      builder.loaded = true;
      builder.loading = false;
   }

   /** The product details of the purchase (kind 7) arrived: its purchase flow starts. */
   @Override
   public void onPurchasesUpdated(List list) {
      launchPurchaseFlow(list);
   }

   /** The store could not answer with the product details: the message goes to the billing log. */
   @Override
   public void onFailure(String message) {
      logError(message);
   }

   @Override
   public DataSource createDataSource() {
      throw new UnsupportedOperationException("media3 data source internals");
   }

   @Override
   public void logError(String str) {
      // A message containing the description of response code -2 also tells the IabLife listener
      // that the purchase check is over; an empty message skips this check.
      if (!TextUtils.isEmpty(str) && str.contains(Holder.describeResponseCode(-2))) {
         IabLife.IabStateListener listener = ((IabLife) this.value2).listener;
         if (listener != null) {
            listener.onPurchaseChecked();
         }
      }
      DebugLog.log(StringUtils.decodeString("", "").concat(str));
   }

   public boolean getBooleanAt(int i) {
      // SparseBooleanArray.get returns false for a key that was never set, so an unknown index
      // reads as false.
      return ((Key2) this.value).flags.get(i);
   }

   /**
    * Checks the compat session configuration, then opens one of three kinds of capture session on
    * the CameraDevice in value, using the Handler from the wrapper in value2.
    */
   public void createCaptureSession(SessionConfigurationCompat sessionConfig) throws CameraAccessExceptionCompat {
      CameraDevice cameraDevice = (CameraDevice) this.value;
      cameraDevice.getClass();
      SessionConfigurationCompat config = sessionConfig;
      // A null state callback throws NullPointerException before any check on the outputs.
      config.getStateCallback().getClass();
      List outputs = config.getOutputConfigurations();
      if (outputs == null) {
         // Missing outputs or a missing executor are reported through Logger3.illegalArgument, and
         // no session is created.
         Logger3.illegalArgument("Invalid output configurations");
      } else if (config.getExecutor() == null) {
         Logger3.illegalArgument("Invalid executor");
      } else {
         cameraDevice.getId();
         // An output that names a physical camera only triggers a warn-level log check; the output
         // is still used.
         for (OutputConfigurationCompat output : (List<OutputConfigurationCompat>) outputs) {
            String physicalCameraId = output.getPhysicalCameraId();
            if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
               CameraLog.isLoggable(5, "CameraDeviceCompat");
            }
         }
         // Adapts the executor and state callback from the configuration into the callback object
         // that the platform session calls accept.
         CaptureCallbacks callbacks = new CaptureCallbacks(config.getExecutor(), config.getStateCallback());
         List outputs2 = config.getOutputConfigurations();
         HandlerWrapper handlerHolder = (HandlerWrapper) this.value2;
         handlerHolder.getClass();
         Handler handler = handlerHolder.handler;
         InputConfigurationCompat input = config.getInputConfiguration();
         try {
            // An input configuration means a reprocessable session; session type 1 is the
            // platform's high-speed type, which takes raw surfaces; anything else becomes a
            // regular session built from output configurations.
            if (input != null) {
               InputConfiguration inputConfiguration = (InputConfiguration) input.unwrap();
               inputConfiguration.getClass();
               cameraDevice.createReprocessableCaptureSessionByConfigurations(
                     inputConfiguration,
                     SessionConfigurationCompat.transformFromCompat(outputs2),
                     callbacks,
                     handler
               );
            } else if (config.getSessionType() == 1) {
               ArrayList<Surface> surfaces = new ArrayList<>(outputs2.size());
               for (OutputConfigurationCompat output : (List<OutputConfigurationCompat>) outputs2) {
                  surfaces.add(((OutputConfiguration) output.unwrap()).getSurface());
               }
               cameraDevice.createConstrainedHighSpeedCaptureSession(surfaces, callbacks, handler);
            } else {
               cameraDevice.createCaptureSessionByOutputConfigurations(
                     SessionConfigurationCompat.transformFromCompat(outputs2), callbacks, handler
               );
            }
         } catch (CameraAccessException e) {
            // The platform exception is converted to the compat type, so callers catch only
            // CameraAccessExceptionCompat.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
         }
      }
   }

   /**
    * Returns the work_spec_id of every dependency row whose prerequisite is str, in cursor order,
    * with a SQL NULL column read back as a null element.
    */
   public ArrayList getDependentWorkIds(String str) {
      WorkDatabase_Impl workDatabaseImpl = (WorkDatabase_Impl) this.value;
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      RoomSQLiteQuery query = AppUtils2.acquireQuery(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
      if (str == null) {
         // A null id binds SQL NULL, and prerequisite_id = NULL matches no row, so the result is
         // then an empty list.
         query.bindNull(1);
      } else {
         query.bindString(1, str);
      }
      // Room requires this check before a query runs outside a transaction-suspending context.
      workDatabaseImpl.assertNotSuspendingTransaction();
      Cursor cursor = workDatabaseImpl.query(query, null);
      try {
         ArrayList arrayList = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
         }
         return arrayList;
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public void refreshHome() {
      // Type 20 does nothing; any other tag treats value as HomeActivity and refreshes the
      // security score before the app list.
      switch (this.type) {
         case (byte)20:
            return;
         default:
            HomeActivity homeActivity = (HomeActivity) this.value;
            String tag = HomeActivity.TAG;
            homeActivity.updateSecurityScore();
            homeActivity.refreshAppList();
            return;
      }
   }

   public KeyListener wrapKeyListener(KeyListener keyListener) {
      // A NumberKeyListener or an already wrapped listener is returned unchanged, null stays null,
      // and any other listener gets a new WrappedKeyListener, so a listener is never wrapped
      // twice.
      return !(keyListener instanceof NumberKeyListener) ?
            !(keyListener instanceof WrappedKeyListener) ?
                  keyListener == null ?
                        null :
                        keyListener instanceof NumberKeyListener ?
                              keyListener :
                              new WrappedKeyListener(keyListener) :
                  keyListener :
            keyListener;
   }

   /**
    * Takes a read-only copy of the HashMap in value on the first call and caches it in value2;
    * synchronized so concurrent first calls build only one copy. Changes made to value after that
    * first call do not appear in the result.
    */
   public synchronized Map getUnmodifiableMap() {
      Map map = (Map) this.value2;
      if (map == null) {
         map = Collections.unmodifiableMap(new HashMap((HashMap) this.value));
         this.value2 = map;
      }
      return map;
   }

   /**
    * Counts dependencies of str whose prerequisite is a workspec with a state other than 2.
    * COUNT(*)=0 yields 1 when there are none, so the result is true. Example: two such
    * prerequisites give a count of 2, the comparison gives 0, and the result is false.
    */
   public boolean hasNoPrerequisites(String str) {
      WorkDatabase_Impl workDatabaseImpl = (WorkDatabase_Impl) this.value;
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      RoomSQLiteQuery query = AppUtils2.acquireQuery(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
      );
      if (str == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, str);
      }
      workDatabaseImpl.assertNotSuspendingTransaction();
      Cursor cursor = workDatabaseImpl.query(query, null);
      try {
         // An empty cursor returns false; the finally block still closes the cursor and releases
         // the query.
         if (cursor.moveToFirst()) {
            return cursor.getInt(0) != 0;
         }
         return false;
      } finally {
         cursor.close();
         query.release();
      }
   }

   public void applyAttributes(AttributeSet attributeSet, int i) {
      // Resolves the AppCompatTextView attributes against the given default style attribute i,
      // with no default style resource.
      TypedArray obtainStyledAttributes = ((EditText) this.value).getContext().obtainStyledAttributes(
            attributeSet,
            androidx.appcompat.R.styleable.AppCompatTextView,
            i,
            0
      );
      boolean enabled;
      try {
         // Without an explicit attribute the feature counts as enabled.
         enabled =
               obtainStyledAttributes.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled) ? obtainStyledAttributes.getBoolean(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled, true) : true;
      } finally {
         // The TypedArray is recycled before the flag is applied, even when reading throws.
         obtainStyledAttributes.recycle();
      }
      setSwitchChecked(enabled);
   }

   @Override
   public void onPermissionConfirmed() {
      // Runs the activity's resume check only when the dialog reports every permission granted;
      // otherwise nothing happens.
      if (((ApplyPermissionDialog) this.value2).isAllGranted()) {
         HomeActivity homeActivity = (HomeActivity) this.value;
         String tag = HomeActivity.TAG;
         homeActivity.onResumeCheck();
      }
   }

   @Override
   public void onSuccess(Object obj) {
      switch (this.type) {
         case (byte)9:
            // Type 9: the session in value has finished, so it is removed from the controller's
            // pending set before the controller's state is checked.
            Void result = (Void) obj;
            ((CameraDeviceController) this.value2).pendingSessions.remove((CaptureSession) this.value);
            int state = CameraDeviceController.switchOrdinal(((CameraDeviceController) this.value2).state);
            // States 1 and 5 go straight to the close check. State 6, and state 7 with a nonzero
            // errorCode, log the reopen message first. Every other state, and state 7 with
            // errorCode 0, return without closing.
            if (!(state == 1 || state == 5)) {
               if (state != 6) {
                  if (state != 7 || ((CameraDeviceController) this.value2).errorCode == 0) {
                     return;
                  }
               }
               ((CameraDeviceController) this.value2).debugLog(
                     "Camera reopen required. Checking if the current camera can be closed safely."
               );
            }
            // The camera closes only once no session is pending; nulling the field keeps a later
            // success from closing the same device again.
            if (((CameraDeviceController) this.value2).pendingSessions.isEmpty() && ((CameraDeviceController) this.value2).cameraDevice != null) {
               ((CameraDeviceController) this.value2).debugLog("closing camera");
               ((CameraDeviceController) this.value2).cameraDevice.close();
               ((CameraDeviceController) this.value2).cameraDevice = null;
               return;
            }
            return;
         default:
            // Any other tag forwards the output to the consumer of the Encoder2 in value2; a null
            // output throws NullPointerException here first.
            SurfaceOutput output = (SurfaceOutput) obj;
            output.getClass();
            ((OutputSurfaceConsumer) ((Encoder2) this.value2).consumer).onOutput(output);
            return;
      }
   }

   @Override
   public ManifestParser createRequestWithParams(MasterPlaylist masterPlaylist, MediaPlaylist mediaPlaylist) {
      // Same wrapping as createRequest, for requests built from a master playlist and a media
      // playlist.
      return
            new CompletionHolder((byte) 20, ((ParserFactory) this.value).createRequestWithParams(masterPlaylist, mediaPlaylist), (List) this.value2, false);
   }

   public WrappedInputConnection
   wrapInputConnection(InputConnection inputConnection) {
      // Returns null for a null connection, returns an already wrapped connection unchanged, and
      // otherwise wraps it around the EditText held by the CompletionHolder.
      DetailActivityHolder holder = (DetailActivityHolder) this.value2;
      InputConnection wrapped = null;
      if (inputConnection != null) {
         CompletionHolder completionHolder = (CompletionHolder) holder.impl;
         wrapped = !(inputConnection instanceof WrappedInputConnection) ?
               new WrappedInputConnection((EditText) completionHolder.value, inputConnection) :
               inputConnection;
      }
      return (WrappedInputConnection) wrapped;
   }

   public void dispatchBundle(Bundle bundle) {
      BundleEventReceiver receiver;
      Locale locale = Locale.US;
      Objects.toString(bundle);
      Log.isLoggable("FirebaseCrashlytics", 2);
      // A bundle without a "name" string is ignored; a missing "params" bundle is replaced by an
      // empty one so the receiver still gets a Bundle.
      String string = bundle.getString("name");
      if (string != null) {
         Bundle bundle2 = bundle.getBundle("params");
         if (bundle2 == null) {
            bundle2 = new Bundle();
         }
         // The params check picks the receiver: either the MultiTypeHolder in value or a method
         // reference to the onEvent of the TypedHolder2 in value2.
         if ("".equals(bundle2.getString(""))) {
            receiver = (MultiTypeHolder) this.value;
         } else {
            receiver = ((TypedHolder2) this.value2)::onEvent;
         }
         if (receiver != null) {
            receiver.onEvent(bundle2, string);
         }
      }
   }

   /**
    * Splits a compact token into header, payload and signature at the two '.' characters, and
    * rejects input with fewer or more dots. Example: "a.b.c" gives header "a", payload "b",
    * signature "c" and signed content "a.b".
    */
   public JsonWebSignature parseToken(String str) throws IOException {
      JsonFactory factory = (JsonFactory) this.value;
      int indexOf = str.indexOf(46);
      boolean z = false;
      BaseSpec.checkArgument(indexOf != -1);
      byte[] decodeBase64 = CommonUtils.decodeBase64(str.substring(0, indexOf));
      int indexOf2 = str.indexOf(46, indexOf + 1);
      BaseSpec.checkArgument(indexOf2 != -1);
      BaseSpec.checkArgument(str.indexOf(46, indexOf2 + 1) == -1);
      byte[] decodeBase642 = CommonUtils.decodeBase64(str.substring(indexOf + 1, indexOf2));
      byte[] decodeBase643 = CommonUtils.decodeBase64(str.substring(indexOf2 + 1));
      // The signed content is the raw header and payload text joined by the first dot, kept as
      // UTF-8 bytes so the signature can be checked against it later.
      String signedContent = str.substring(0, indexOf2);
      String charsetName = StandardCharsets.UTF_8.name();
      Charset charset = StandardCharsets.UTF_8;
      byte[] bytes = signedContent.getBytes(charset);
      factory.getClass();
      JsonFactory jsonFactory = factory;
      JsonWebSignature.Header header = (JsonWebSignature.Header)
            jsonFactory.createJsonParser(new ByteArrayInputStream(decodeBase64), charset)
                  .parseAndClose(JsonWebSignature.Header.class);
      // A header without an algorithm fails the argument check before the payload is parsed.
      BaseSpec.checkArgument(header.getAlgorithm() != null ? true : z);
      return
            new JsonWebSignature(
                  header,
                  (JsonWebToken.Payload) jsonFactory.createJsonParser(new ByteArrayInputStream(decodeBase642), charset)
                        .parseAndClose((Class) this.value2),
                  decodeBase643,
                  bytes
            );
   }

   @Override
   public void onPaidEvent(AdValue adValue) {
      throw new UnsupportedOperationException("Google Mobile Ads internals");
   }

   @Override
   public void onSettingsClosed() {
      // The dialog in value is dismissed between the two analytics events; value2 is the settings
      // activity.
      Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
      ((android.app.Dialog) ((DialogHolder) this.value).dialog).dismiss();
      FakeCrashSettingActivity fakeCrashSettingActivity = (FakeCrashSettingActivity) this.value2;
      boolean z = FakeCrashSettingActivity.enabled;
      fakeCrashSettingActivity.updateViews();
      // Stores 1 in the 24-hour fake-crash preference once the views have been refreshed, then
      // shows a confirmation toast.
      VaultPreferences.getInstance().setFakeCrash24Hour(fakeCrashSettingActivity, 1L);
      AppUtils.showToastMessage(
            fakeCrashSettingActivity,
            fakeCrashSettingActivity.getString(2131887398)
      );
      Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
   }

   /**
    * Keeps a weak reference to the current activity. Attaching the same activity again does
    * nothing, and a different activity clears the old reference first.
    */
   public void attachActivity(Activity activity) {
      Reference current = (WeakReference) this.value;
      if (current != null) {
         if (current.get() == activity) {
            return;
         }
         ((WeakReference) this.value).clear();
      }
      WeakReference previous = (WeakReference) this.value;
      int i = 0;
      // Only the first attach, when there was no previous reference, flushes the pending
      // observers; replacing an activity leaves previous non-null, so no flush happens.
      boolean z = previous == null;
      this.value = new WeakReference(activity);
      if (z) {
         androidx.lifecycle.MutableLiveData liveData = (PendingObserverLiveData) this.value2;
         if (liveData != null) {
            // Marks the live data true before attaching the queued observers, which run in the
            // order they were queued.
            liveData.setValue(Boolean.TRUE);
            PendingObserverLiveData pendingLiveData = (PendingObserverLiveData) this.value2;
            ArrayList arrayList = (ArrayList) pendingLiveData.pendingObservers;
            if (arrayList != null) {
               int size = arrayList.size();
               while (i < size) {
                  Object observer = arrayList.get(i);
                  i++;
                  pendingLiveData.attach((PendingObserver) observer);
               }
               ((ArrayList) pendingLiveData.pendingObservers).clear();
            }
            pendingLiveData.pendingObservers = null;
            // Dropping the list and the live data makes the flush happen once; later first-attach
            // checks find value2 null and skip it.
            this.value2 = null;
         }
      }
   }

   public void setSwitchChecked(boolean z) {
      EnabledState state = (EnabledState) ((CompletionHolder) ((DetailActivityHolder) this.value2).impl).value2;
      // Only a change of state is stored, so repeating the current value does nothing; turning it
      // off just records false, while turning it on also goes through Preconditions2.unsupported.
      if (state.enabled != z) {
         state.enabled = z;
         if (z) {
            Preconditions2.unsupported();
            throw null;
         }
      }
   }
}
