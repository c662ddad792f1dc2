package unnamed;

/**
 * How the ad manager of the overlay lock (ThirdLockAdManager) ranks a locked app: by kind of
 * app (WhatsApp, social, system, other) and by how much it is used.
 */
public enum ThirdLockCategory {
    DEFAULT, B_HIGH, B_OTHER, C_WHATSAPP, C_SOCIAL, C_SYSTEM, C_OTHER, D
}
