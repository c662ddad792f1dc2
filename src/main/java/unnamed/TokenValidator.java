package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenValidator {
    /**
     * The whole input must be 'A' followed by exactly 38 word or hyphen characters, 39 characters
     * in all.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    
    public static TokenValidator instance;
    
    public TokenValidator(MutationPolicy policy) {}
    
    // True when the token is missing or expires within the next hour.
    public final boolean needsRefresh(TokenInfo2 tokenInfo) {
        return TextUtils.isEmpty(tokenInfo.authToken) || 
               (tokenInfo.tokenCreationEpochInSecs + tokenInfo.expiresInSecs) < (System.currentTimeMillis() / 1000) + 3600;
    }
}
