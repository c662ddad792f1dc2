/*
 * Implements many unrelated callback, factory and key-handling interfaces in one class whose only
 * state is the final byte kind. Most methods switch on kind, and those that do not switch ignore
 * it. J_5 returns a settings value or a new Handler. e, e_4 and i serialize a key, build a
 * primitive from it, and parse a key back from a serialization, with the type URL string naming
 * the format. J returns a fresh set of three extractors, and b and f forward a single no-argument
 * call to a listener object.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.common.internal.zas;
import com.google.android.gms.internal.ads.zzagh;
import com.google.android.gms.internal.ads.zzagn;
import com.google.android.gms.internal.ads.zzakt;
import com.google.android.gms.internal.ads.zzamd;
import com.google.android.gms.internal.ads.zzamp;
import com.google.android.gms.internal.ads.zzanx;
import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzcku;
import com.google.android.gms.internal.ads.zzcyl;
import com.google.android.gms.internal.ads.zzddp;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzdkx;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzgvc;
import com.google.android.gms.internal.ads.zzgxm;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhfl;
import com.google.android.gms.internal.ads.zzhfm;
import com.google.android.gms.internal.ads.zzhgd;
import com.google.android.gms.internal.ads.zzhgj;
import com.google.android.gms.internal.ads.zzhgm;
import com.google.android.gms.internal.ads.zzhhn;
import com.google.android.gms.internal.ads.zzhhq;
import com.google.android.gms.internal.ads.zzhjt;
import com.google.android.gms.internal.ads.zzhkn;
import com.google.android.gms.internal.ads.zzhks;
import com.google.android.gms.internal.ads.zzhlx;
import com.google.android.gms.internal.ads.zzhmi;
import com.google.android.gms.internal.ads.zzhmo;
import com.google.android.gms.internal.ads.zzhmw;
import com.google.android.gms.internal.ads.zzhmz;
import com.google.android.gms.internal.ads.zzhoj;
import com.google.android.gms.internal.ads.zzhos;
import com.google.android.gms.internal.ads.zzhpf;
import com.google.android.gms.internal.ads.zzhpj;
import com.google.android.gms.internal.ads.zzhru;
import com.google.android.gms.internal.ads.zzhss;
import com.google.android.gms.internal.ads.zzhvf;
import com.google.android.gms.internal.ads.zzhvh;
import com.google.android.gms.internal.ads.zzhwi;
import com.google.android.gms.internal.ads.zzhwo;
import com.google.android.gms.internal.ads.zzhxz;
import com.google.android.gms.internal.ads.zzhya;
import com.google.android.gms.internal.ads.zzhyc;
import com.google.android.gms.internal.ads.zzhyd;
import com.google.android.gms.internal.ads.zzhyf;
import com.google.android.gms.internal.ads.zzhyg;
import com.google.android.gms.internal.ads.zzhzi;
import com.google.android.gms.internal.ads.zzhzj;
import com.google.android.gms.internal.ads.zziac;
import com.google.android.gms.internal.ads.zziau;
import com.google.android.gms.internal.ads.zziaw;
import com.google.android.gms.internal.ads.zzibx;
import com.google.android.gms.internal.ads.zzich;
import com.google.android.gms.internal.ads.zzici;
import com.google.android.gms.internal.ads.zzicj;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zziew;
import com.google.android.gms.internal.ads.zzifg;
import com.google.android.gms.internal.ads.zzige;
import com.google.android.gms.internal.ads.zznt;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.internal.measurement.zzaio;
import com.google.android.gms.internal.measurement.zzaip;
import com.google.android.gms.measurement.internal.zzfy;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.List;

import javax.crypto.Cipher;

/**
 * One instance serves every interface it is seen through, so a kind only matters in methods that
 * have a case for it; in the switching methods a kind without a case takes the default branch.
 */
public final class MergedCallbacks implements zas, SharedCallback, SharedListener, zzagn, zzhcv, zzdjm, zzgvc, zzhoj, zzhmw, zzhmz, zzeb {
    /**
     * Preset instances are built once at class load and shared; since kind is final and is the
     * only field, reuse carries no state between callers.
     */
    public static final MergedCallbacks KIND_1 = new MergedCallbacks((byte) 1);
    public static final MergedCallbacks KIND_2 = new MergedCallbacks((byte) 2);
    public static final MergedCallbacks KIND_3 = new MergedCallbacks((byte) 3);
    public static final MergedCallbacks KIND_4 = new MergedCallbacks((byte) 4);
    public static final MergedCallbacks KIND_6 = new MergedCallbacks((byte) 6);
    public static final MergedCallbacks KIND_7 = new MergedCallbacks((byte) 7);
    public static final MergedCallbacks KIND_8 = new MergedCallbacks((byte) 8);
    public static final MergedCallbacks KIND_9 = new MergedCallbacks((byte) 9);
    public static final MergedCallbacks KIND_10 = new MergedCallbacks((byte) 10);
    public static final MergedCallbacks KIND_11 = new MergedCallbacks((byte) 11);
    public static final MergedCallbacks KIND_12 = new MergedCallbacks((byte) 12);
    public static final MergedCallbacks KIND_13 = new MergedCallbacks((byte) 13);
    public static final MergedCallbacks KIND_14 = new MergedCallbacks((byte) 14);
    public static final MergedCallbacks KIND_16 = new MergedCallbacks((byte) 16);
    public static final MergedCallbacks KIND_17 = new MergedCallbacks((byte) 17);
    public static final MergedCallbacks KIND_18 = new MergedCallbacks((byte) 18);
    public static final MergedCallbacks KIND_19 = new MergedCallbacks((byte) 19);
    public static final MergedCallbacks KIND_20 = new MergedCallbacks((byte) 20);
    public static final MergedCallbacks KIND_21 = new MergedCallbacks((byte) 21);
    public static final MergedCallbacks KIND_22 = new MergedCallbacks((byte) 22);
    /**
     * Selector read by each switching method; any byte is accepted, and a value with no case
     * reaches that method's default branch.
     */
    public final byte kind;

    public MergedCallbacks(byte kind) {
        this.kind = kind;
    }

    /**
     * Ignores its argument and always sets kind 23, the kind b handles by calling n1 on a zzaz
     * listener.
     */
    public MergedCallbacks(int i) {
        this.kind = 23;
    }

    /**
     * Kinds 2, 3, 7, 10, 11 and 12 read a value from the object returned by zzags.b.get(), 13 from
     * zzaif.b.get(), and 14 from the zzaip held in zzaio.b; results for 3, 7 and 11 are narrowed
     * with an int cast, and the value for 14 is boxed into a new Boolean.
     */
    @Override
    public Object J_5() {
        switch (this.kind) {
            case 2: {
                List flags = zzfy.a;
                return zzags.b.get().o1();
            }
            case 3: {
                List flags = zzfy.a;
                return (int) zzags.b.get().w1();
            }
            case 7: {
                List flags = zzfy.a;
                return (int) zzags.b.get().n1();
            }
            case 10: {
                List flags = zzfy.a;
                return zzags.b.get().A();
            }
            case 11: {
                List flags = zzfy.a;
                return (int) zzags.b.get().w();
            }
            case 12: {
                List flags = zzfy.a;
                return zzags.b.get().l1();
            }
            case 13: {
                List flags = zzfy.a;
                return zzaif.b.get().K();
            }
            case 14: {
                boolean enabled = ((zzaip) zzaio.b.a.a).J();
                return new Boolean(enabled);
            }
            default:
                // Any kind without a case above starts a new HandlerThread on each call; getLooper
                // waits until that thread has prepared its looper, so start must come first, and
                // work posted to the returned Handler runs on that thread.
                HandlerThread handlerThread = new HandlerThread("OverlayDisplayService", 10);
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
        }
    }

    /**
     * Turns a key into a serialization record made of the type URL, the serialized key message, a
     * zzhfl constant, an output prefix derived from the key, and the key's d field passed through
     * as the last argument.
     */
    @Override
    public zzhos e(zzhes key) throws GeneralSecurityException {
        switch (this.kind) {
            // Kind 18 copies the whole raw key into a new byte container, sets it on a fresh zzhss
            // builder and serializes the built message; the prefix comes from zzhks.a applied to
            // chaChaKey.a.a.
            case 18: {
                zzhhn chaChaKey = (zzhhn) key;
                TypeUrlBytes typeUrlBytes = zzhks.a;
                zzifg protoBuilder = zzhss.H();
                byte[] keyBytes = chaChaKey.b.a.b();
                CopiedBytes keyValue = zziei.z(0, keyBytes.length, keyBytes);
                protoBuilder.m();
                ((zzhss) protoBuilder.b).J(keyValue);
                zziei serialized = ((zzhss) protoBuilder.n()).b();
                zzhfm outputPrefix = zzhks.a(chaChaKey.a.a);
                Integer idRequirement = chaChaKey.d;
                return zzhos.a("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", serialized, zzhfl.c,
                        outputPrefix, idRequirement);
            }
            // Every other kind treats the key as a zzhwo, lets zzhzi.c build the message to
            // serialize, and takes the prefix from publicKey.a.a.
            default: {
                zzhwo publicKey = (zzhwo) key;
                zziei serialized = zzhzi.c(publicKey).b();
                zzhfm outputPrefix = zzhzi.a(publicKey.a.a);
                Integer idRequirement = publicKey.d;
                return zzhos.a("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", serialized, zzhfl.e,
                        outputPrefix, idRequirement);
            }
        }
    }

    /**
     * Builds the usable primitive for a key; on each failure path below, primitive stays null and
     * is returned as null whenever the failure call returns normally.
     */
    @Override
    public Object e_4(zzhes key) throws GeneralSecurityException {
        byte kind = this.kind;
        Object primitive = null;
        switch (kind) {
            // zzhkn.a() is first called only as a probe: if it throws GeneralSecurityException,
            // the key falls back to a zziau over the raw key bytes and the prefix bytes; otherwise
            // it is called again and the provider of the resulting Cipher goes into the zzhkn.
            case 16: {
                zzhhn chaChaKey = (zzhhn) key;
                PrimitiveFactory factory = zzhhq.a;
                try {
                    zzhkn.a();
                } catch (GeneralSecurityException e) {
                    byte[] keyBytes = chaChaKey.b.a.b();
                    byte[] prefixBytes = chaChaKey.c.b();
                    return new zziau(keyBytes, prefixBytes);
                }
                Cipher cipher = zzhkn.a();
                byte[] keyBytes = chaChaKey.b.a.b();
                byte[] prefixBytes = chaChaKey.c.b();
                Provider provider = cipher.getProvider();
                return new zzhkn(keyBytes, prefixBytes, provider);
            }
            case 19: {
                zzhpf cmacKey = (zzhpf) key;
                PrimitiveFactory factory = zzhpj.a;
                // Only a cmacKey.a.a of exactly 32 yields a zzibx; any other value goes to
                // SecurityErrors.fail with the size message.
                if (cmacKey.a.a == 32) {
                    primitive = new zzibx(cmacKey);
                } else {
                    SecurityErrors.fail("AesCmacKey size wrong, must be 32 bytes");
                }
                return primitive;
            }
            // Any other kind takes the zzhwi branch: when zzhlx.a(1) passes, zzhzj.a builds the
            // primitive, and if that throws, a new zziaw is returned only if the check passes
            // again and the private key bytes are exactly 32 long; a failed check reports the
            // FIPS-mode message.
            default: {
                zzhwi privateKey = (zzhwi) key;
                if (zzhlx.a(1)) {
                    try {
                        primitive = zzhzj.a(privateKey);
                    } catch (GeneralSecurityException e) {
                        zzicj privateKeyBytes = privateKey.b;
                        zzhwo publicKey = privateKey.a;
                        byte[] keyBytes = privateKeyBytes.a.b();
                        publicKey.c.b();
                        zziaw signer = new zziaw();
                        if (zzhlx.a(1)) {
                            if (keyBytes.length == 32) {
                                zzhmi.a(zzhmi.b(keyBytes));
                                primitive = signer;
                            } else {
                                ArgumentErrors.fail("Given private key's length is not 32");
                            }
                        } else {
                            SecurityErrors.fail("Can not use Ed25519 in FIPS-mode.");
                        }
                    }
                } else {
                    SecurityErrors.fail("Can not use Ed25519 in FIPS-mode.");
                }
                return primitive;
            }
        }
    }

    /**
     * Reverses e for two formats. The type URL must match exactly, the value bytes are parsed into
     * a proto, and every version field must be 0. Parameters and secret material are then rebuilt
     * into a key object; a proto parse error becomes the kind's failure message, and a wrong URL
     * an argument failure.
     */
    @Override
    public zzhes i(zzhos serialization) throws GeneralSecurityException {
        byte kind = this.kind;
        zzhes parsed = null;
        switch (kind) {
            case 17: {
                TypeUrlBytes typeUrlBytes = zzhjt.a;
                // Kind 17 reads the outer version from E(), the AES CTR inner key from F() and the
                // HMAC inner key from G(), matching the order of the three version checks.
                if (serialization.a.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                    try {
                        if (false) {
                            throw (zzige) null;
                        }
                        zziei value = serialization.c;
                        zziew registry = zziew.a;
                        int runtimeMarker = ProtoRuntime.initMarker;
                        zzhru protoKey = zzhru.H(value, zziew.b);
                        if (protoKey.E() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        if (protoKey.F().E() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
                        }
                        if (protoKey.G().E() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
                        }
                        // Setters a and b take a value from each inner key's material, c and d
                        // take values from each inner key's params, e is converted by zzhjt.c from
                        // the HMAC params, and f is converted by zzhjt.b from serialization.e.
                        zzhgj parametersBuilder = new zzhgj();
                        parametersBuilder.a(protoKey.F().G().l());
                        parametersBuilder.b(protoKey.G().G().l());
                        parametersBuilder.c(protoKey.F().F().E());
                        parametersBuilder.d(protoKey.G().F().F());
                        parametersBuilder.e = zzhjt.c(protoKey.G().F().E());
                        parametersBuilder.f = zzhjt.b(serialization.e);
                        zzhgm parameters = parametersBuilder.e();
                        zzhgd keyBuilder = new zzhgd();
                        keyBuilder.a = parameters;
                        // Both secrets are copied out of the proto with h() and wrapped into
                        // zzicj, and serialization.f is copied into d as is.
                        byte[] aesKeyBytes = protoKey.F().G().h();
                        keyBuilder.b = new zzicj(zzich.a(aesKeyBytes));
                        byte[] hmacKeyBytes = protoKey.G().G().h();
                        keyBuilder.c = new zzicj(zzich.a(hmacKeyBytes));
                        keyBuilder.d = serialization.f;
                        parsed = keyBuilder.a();
                    } catch (zzige e) {
                        SecurityErrors.fail("Parsing AesCtrHmacAeadKey failed");
                    }
                } else {
                    ArgumentErrors.fail("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
                }
                return parsed;
            }
            // Every other kind parses an RSA SSA PSS private key; an IllegalArgumentException from
            // any step inside the try is caught with the proto parse error and reported with the
            // same message.
            default: {
                TypeUrlBytes typeUrlBytes = zziac.a;
                String typeUrl = serialization.a;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")) {
                    try {
                        if (false) {
                            throw (zzige) null;
                        }
                        zziei value = serialization.c;
                        zziew registry = zziew.a;
                        int runtimeMarker = ProtoRuntime.initMarker;
                        zzhvf protoPrivateKey = zzhvf.M(value, zziew.b);
                        if (protoPrivateKey.E() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        zzhvh protoPublicKey = protoPrivateKey.F();
                        if (protoPublicKey.E() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        byte[] modulusBytes = protoPublicKey.G().h();
                        // The modulus bytes are read as an unsigned big-endian magnitude, so a
                        // leading high bit never makes it negative; a 256-byte modulus whose first
                        // byte is nonzero has bitLength 2048, and that count is what
                        // parametersBuilder.a receives.
                        BigInteger modulus = new BigInteger(1, modulusBytes);
                        int bitLength = modulus.bitLength();
                        byte[] exponentBytes = protoPublicKey.H().h();
                        BigInteger publicExponent = new BigInteger(1, exponentBytes);
                        BigInteger defaultExponent = zzhyc.g;
                        zzhxz parametersBuilder = new zzhxz();
                        zzhmo hashConverter = zziac.g;
                        // Both hash fields pass through the same zziac.g converter and are cast to
                        // zzhya, the public exponent is stored as read, and parametersBuilder.b
                        // takes F().G() from the public key's params.
                        parametersBuilder.c = (zzhya) hashConverter.b(protoPublicKey.F().E());
                        parametersBuilder.d = (zzhya) hashConverter.b(protoPublicKey.F().F());
                        parametersBuilder.b = publicExponent;
                        parametersBuilder.a(bitLength);
                        parametersBuilder.b(protoPublicKey.F().G());
                        parametersBuilder.f = zziac.b(serialization.e);
                        zzhyc parameters = parametersBuilder.c();
                        // The public key is built first from the parameters, the modulus and
                        // serialization.f. The private builder then takes it together with the
                        // values from H(), I(), G(), J(), K() and L(), each converted by zziac.e.
                        zzhyf publicKeyBuilder = new zzhyf();
                        publicKeyBuilder.a = parameters;
                        publicKeyBuilder.b = modulus;
                        publicKeyBuilder.c = serialization.f;
                        zzhyg publicKey = publicKeyBuilder.a();
                        zzhyd privateKeyBuilder = new zzhyd();
                        privateKeyBuilder.a = publicKey;
                        zzici firstPrime = zziac.e(protoPrivateKey.H());
                        zzici secondPrime = zziac.e(protoPrivateKey.I());
                        privateKeyBuilder.c = firstPrime;
                        privateKeyBuilder.d = secondPrime;
                        privateKeyBuilder.b = zziac.e(protoPrivateKey.G());
                        zzici firstExponent = zziac.e(protoPrivateKey.J());
                        zzici secondExponent = zziac.e(protoPrivateKey.K());
                        privateKeyBuilder.e = firstExponent;
                        privateKeyBuilder.f = secondExponent;
                        privateKeyBuilder.g = zziac.e(protoPrivateKey.L());
                        parsed = privateKeyBuilder.a();
                    } catch (zzige | IllegalArgumentException e) {
                        SecurityErrors.fail("Parsing RsaSsaPssPrivateKey failed");
                    }
                } else {
                    ArgumentErrors.fail("Wrong type URL in call to RsaSsaPssProtoSerialization.parsePrivateKey: "
                            .concat(String.valueOf(typeUrl)));
                }
                return parsed;
            }
        }
    }

    /**
     * Creates new extractor instances on every call, so no two callers share them; the third is a
     * zzamd built from readerFactory, the value 32 and a sentinel.
     */
    @Override
    public zzagh[] J() {
        int adsMarker = zzcku.w;
        zzamp firstExtractor = new zzamp();
        zzakt secondExtractor = new zzakt();
        Object defaultFlags = zzamd.N;
        ExtractorConfig extractorConfig = zzgxm.b;
        com.google.android.gms.internal.ads.s sentinel = com.google.android.gms.internal.ads.s.e;
        ReaderFactory readerFactory = zzanx.s2;
        return new zzagh[]{firstExtractor, secondExtractor, new zzamd(readerFactory, 32, sentinel)};
    }

    /**
     * Forwards one notification by calling a single no-argument method chosen by kind; the cast
     * throws ClassCastException when obj is not the type that kind expects.
     */
    @Override
    public void b(Object obj) {
        switch (this.kind) {
            case 6:
                ((zzddp) obj).P();
                return;
            case 8:
                ((zzdkx) obj).f1();
                return;
            case 9:
                ((VideoController.VideoLifecycleCallbacks) obj).c();
                return;
            // Kind 23, set by the int constructor, reads AdsSettings.initMarker before calling n1.
            case 23:
                int marker = AdsSettings.initMarker;
                ((zzaz) obj).n1();
                return;
            case 24: {
                zznt listener = (zznt) obj;
                return;
            }
            default: {
                zznt listener = (zznt) obj;
                return;
            }
        }
    }

    /**
     * Ignores kind: every instance calls p1 on obj cast to zzcyl.
     */
    @Override
    public void f(Object obj) {
        ((zzcyl) obj).p1();
    }

    @Override
    public void n(Throwable th) {
    }

    @Override
    public String m(String str, String str2) {
        return null;
    }
}
