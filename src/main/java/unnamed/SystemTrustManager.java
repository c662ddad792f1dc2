/*
 * X509 trust manager that sends every certificate check to the platform's default trust manager,
 * looked up once when the object is built. If no such manager is found, or the factory throws, the
 * field stays null. Client and server checks then fail with CertificateException, and
 * getAcceptedIssuers returns an empty array, so a missing platform manager rejects chains rather
 * than accepting them.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SystemTrustManager implements X509TrustManager {
   private final X509TrustManager platformTrustManager = findPlatformTrustManager();

   // Looks up the platform's default X509 trust manager backed by the system key store.
   private static X509TrustManager findPlatformTrustManager() {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory load its default system store.
         factory.init((KeyStore) null);
         // The first X509TrustManager returned is used, and any others are ignored.
         for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
               return (X509TrustManager) trustManager;
            }
         }
      } catch (GeneralSecurityException e) {
         // Any lookup or initialisation failure is reduced to null, which the check methods turn
         // into CertificateException.
         return null;
      }
      return null;
   }

   private X509TrustManager requirePlatformTrustManager() throws CertificateException {
      if (platformTrustManager == null) {
         throw new CertificateException("No platform trust manager available");
      }
      return platformTrustManager;
   }

   @Override
   public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      requirePlatformTrustManager().checkClientTrusted(chain, authType);
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      requirePlatformTrustManager().checkServerTrusted(chain, authType);
   }

   @Override
   public final X509Certificate[] getAcceptedIssuers() {
      if (platformTrustManager == null) {
         // An empty array rather than null keeps callers that iterate the issuers from failing.
         return new X509Certificate[0];
      }
      return platformTrustManager.getAcceptedIssuers();
   }
}
