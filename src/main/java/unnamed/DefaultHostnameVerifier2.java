package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class DefaultHostnameVerifier2 implements HostnameVerifier {

    public static final DefaultHostnameVerifier2 INSTANCE = new DefaultHostnameVerifier2();

    public static List getSubjectAltNames(X509Certificate certificate, int type) {
        try {
            Collection getCertificates = certificate.getSubjectAlternativeNames();
            if (getCertificates != null) {
                List altNames = new ArrayList<>();
                Iterator certifcateIterator = getCertificates.iterator();

                while (certifcateIterator.hasNext()) {
                    List item = (List) certifcateIterator.next();
                    if (item != null && item.size() >= 2 && AppUtils3.objectsEqual(item.get(0), type)) {
                        Object altName = item.get(1);
                        if (altName != null) {
                            altNames.add((String) altName);
                        }
                    }
                }

                return altNames;
            }
        } catch (CertificateParsingException e) {
        }
        return EmptyLists.EMPTY;
    }

    // True when the UTF-8 byte count equals the char count.
    public static boolean isValidUtf8Length(String str) {
        int strLen = str.length();
        int endIndex = str.length();
        if (endIndex >= 0) {
            if (endIndex > str.length()) {
                StringBuilder builder = HashUtil.buildMessage(endIndex, "endIndex > string.length: ", " > ");
                builder.append(str.length());
                String errorMessage = builder.toString();
                throw new IllegalArgumentException(errorMessage.toString());
            }

            long total = 0L;
            int beginIndex = 0;

            while (beginIndex < endIndex) {
                char c0 = str.charAt(beginIndex);
                if (c0 < 128) {
                    ++total;
                } else {
                    long charLen;
                    if (c0 < 2048) {
                        charLen = 2L;
                    } else if (c0 >= '\ud800' && c0 <= 57343) {
                        int c1_index = beginIndex + 1;
                        char c1 = c1_index < endIndex ? str.charAt(c1_index) : '\u0000';
                        if (c0 <= '\udbff' && '\udc00' <= c1 && c1 <= '\udfff') {
                            total += 4L;
                            beginIndex += 2;
                            continue;
                        }

                        ++total;
                        beginIndex = c1_index;
                        continue;
                    } else {
                        charLen = 3L;
                    }

                    total += charLen;
                }

                ++beginIndex;
            }

            return strLen == (int) total;
        }
        Logger3.illegalArgument(StringFormatter.wrap(endIndex, "endIndex < beginIndex: ", " < 0"));
        return false;
    }

    public static boolean matchesCertificate(String host, X509Certificate certificate) {
        host.getClass();
        if (HexUtils.ASCII_MATCHER.isAscii(host)) {
            String normalizedHost = Preconditions4.canonicalizeHost(host);

            List identities = getSubjectAltNames(certificate, 7);
            if (identities.isEmpty()) {
                return false;
            }

            Iterator iterator = identities.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!AppUtils3.objectsEqual(normalizedHost, Preconditions4.canonicalizeHost((String) iterator.next())));
        } else {
            if (isValidUtf8Length(host)) {
                host = host.toLowerCase(Locale.US);
                host.getClass();
            }

            List altNames = getSubjectAltNames(certificate, 2);
            if (altNames.isEmpty()) {
                return false;
            }

            Iterator iterator = altNames.iterator();
            boolean matches;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                String altName = (String) iterator.next();
                if (host.length() != 0 && !kotlin.text.StringsKt.startsWith(host, ".", false) && !kotlin.text.StringsKt.endsWith(host, "..", false) && altName != null && altName.length() != 0 && !kotlin.text.StringsKt.startsWith(altName, ".", false) && !kotlin.text.StringsKt.endsWith(altName, "..", false)) {
                    String absoluteHost;
                    if (!kotlin.text.StringsKt.endsWith(host, ".", false)) {
                        absoluteHost = host.concat(".");
                    } else {
                        absoluteHost = host;
                    }

                    if (!kotlin.text.StringsKt.endsWith(altName, ".", false)) {
                        altName = altName.concat(".");
                    }

                    if (isValidUtf8Length(altName)) {
                        altName = altName.toLowerCase(Locale.US);
                        altName.getClass();
                    }

                    if (!StringSearch.contains(altName, "*", false)) {
                        matches = absoluteHost.equals(altName);
                        continue;
                    }

                    // A wildcard only matches a single leftmost label.
                    if (kotlin.text.StringsKt.startsWith(altName, "*.", false) && StringSearch.indexOf(altName, '*', 1, 4) == -1 && absoluteHost.length() >= altName.length() && !"*.".equals(altName)) {
                        String suffix = altName.substring(1);
                        if (kotlin.text.StringsKt.endsWith(absoluteHost, suffix, false)) {
                            int prefixEnd = absoluteHost.length() - suffix.length();
                            if (prefixEnd <= 0) {
                                matches = true;
                                continue;
                            }

                            prefixEnd--;
                            if (StringSearch.lastIndexOf(absoluteHost, '.', prefixEnd, 4) == -1) {
                                matches = true;
                                continue;
                            }
                        }
                    }
                }

                matches = false;
            } while (!matches);
        }

        return true;
    }

    @Override
    public final boolean verify(String host, SSLSession session) {
        host.getClass();
        session.getClass();
        if (isValidUtf8Length(host)) {
            try {
                Certificate peerCert = session.getPeerCertificates()[0];
                peerCert.getClass();
                return matchesCertificate(host, (X509Certificate) peerCert);
            } catch (SSLException e) {
                return false;
            }
        } else {
            return false;
        }
    }
}
