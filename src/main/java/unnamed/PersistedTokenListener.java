/*
 * Completes a token task from installation state updates. A failure sets the task's exception. A
 * state with status 4 that completionSource does not flag for refresh becomes an InstallationToken
 * result, provided it carries a token.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes the token task once a state with status 4 carrying a token arrives.
 */
public final class PersistedTokenListener implements StateListener {

    public final TokenValidator completionSource;

    public final TaskCompletionSource tokenSource;

    public PersistedTokenListener(TokenValidator completionSource, TaskCompletionSource tokenSource) {
        this.completionSource = completionSource;
        this.tokenSource = tokenSource;
    }


    @Override
    public final boolean onFailure(Exception e) {
        tokenSource.setException(e);
        return true;
    }

    @Override
    public final boolean onStateReceived(TokenInfo2 state) {
        // Any other status, or a state that needs a refresh, leaves the task pending.
        if (state.status != 4 || completionSource.needsRefresh(state)) {
            return false;
        }
        String token = state.authToken;
        if (token != null) {
            long expiresIn = state.expiresIn;
            long issuedAt = state.issuedAt;
            // The constructor takes expiresIn before issuedAt.
            InstallationToken result = new InstallationToken(expiresIn, issuedAt, token);
            tokenSource.setResult(result);
            return true;
        }
        // A status-4 state with a null token goes to Preconditions3.fail, and false is returned if
        // that call returns.
        Preconditions3.fail("Null token");
        return false;
    }
}
