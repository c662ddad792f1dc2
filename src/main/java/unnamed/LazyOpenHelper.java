/*
 * Database open helper that builds its delegate only when it is first needed. getWritableDatabase
 * forces the LazyValue into being, while close and setWriteAheadLoggingEnabled reach the delegate
 * only if it already exists. The write-ahead flag is stored on this helper as well.
 */
package unnamed;

import android.content.Context;

public final class LazyOpenHelper implements ConfigResult {

    public final Context context;
    public final String databaseName;
    public final androidx.sqlite.db.SupportSQLiteOpenHelper.Callback config;
    public final boolean createIfNeeded;
    public final boolean inMemory;
    public boolean writeAheadLoggingEnabled;
    public final LazyValue delegate;

    public LazyOpenHelper(Context context, String databaseName, androidx.sqlite.db.SupportSQLiteOpenHelper.Callback config, boolean createIfNeeded, boolean inMemory) {
        // Calling getClass() throws NullPointerException right away if context or config is null;
        // databaseName is not checked.
        context.getClass();
        config.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.config = config;
        this.createIfNeeded = createIfNeeded;
        this.inMemory = inMemory;
        // The factory receives this helper, so building the delegate waits until the first
        // getValue.
        this.delegate = new LazyValue(new DeleteConfirmListener(this, (byte) 6));
    }

    @Override
    public final androidx.sqlite.db.SupportSQLiteDatabase getWritableDatabase() {
        // Passes true for a writable database.
        return ((OpenHelperDelegate) this.delegate.getValue()).openDatabase(true);
    }

    @Override
    public final void close() {
        LazyValue delegate = this.delegate;
        // Checking isInitialized first keeps close from building a delegate just to close it.
        if (delegate.isInitialized()) {
            ((OpenHelperDelegate) delegate.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        LazyValue delegate = this.delegate;
        if (delegate.isInitialized()) {
            ((OpenHelperDelegate) delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is stored whether or not the delegate exists yet.
        this.writeAheadLoggingEnabled = enabled;
    }
}
