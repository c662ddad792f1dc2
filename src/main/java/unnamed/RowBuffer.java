package unnamed;

import java.util.ArrayList;

/** Rows collected while a query result is read (CollectionsUtils.create). */
public final class RowBuffer extends ArrayList {
}
