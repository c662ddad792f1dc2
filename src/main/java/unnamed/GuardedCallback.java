/*
 * Function1 that runs one write of the held BrowserBookmark against the SqlDatabase it receives,
 * chosen by classId: 0 passes it to the DAO's update adapter, 1 to its insert adapter, and any
 * other id to its delete adapter. Each branch returns Unit.
 */
package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class GuardedCallback implements Function1 {
    public final byte classId;
    public final BrowserBookmark listener;
    public final CategoryDao owner;

    public GuardedCallback(CategoryDao categoryDao, BrowserBookmark browserBookmark, byte b) {
        this.classId = b;
        this.owner = categoryDao;
        this.listener = browserBookmark;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        BrowserBookmark browserBookmark = this.listener;
        CategoryDao categoryDao = this.owner;
        SqlDatabase sqlDatabase = (SqlDatabase) obj;
        switch (b) {
            case 0:
                // getClass() on the argument throws NullPointerException when the database is
                // null, before any adapter is touched.
                sqlDatabase.getClass();
                categoryDao.updateAdapter.handle(sqlDatabase, browserBookmark);
                return unit;
            case 1:
                sqlDatabase.getClass();
                categoryDao.insertAdapter.bindOne(sqlDatabase, browserBookmark);
                return unit;
            default:
                sqlDatabase.getClass();
                categoryDao.deleteAdapter.handle(sqlDatabase, browserBookmark);
                return unit;
        }
    }
}
