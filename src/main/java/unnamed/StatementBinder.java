/*
 * Runs one parameterised SQL statement against the SqlDatabase passed to invoke. Each branch
 * prepares sql, binds bindArgs in list order, steps, and closes the statement in finally.
 * operation decides how: 2 binds text, 3 returns the first-column longs of every row, and values
 * outside 0 to 4 return the changed-row count. The remaining values return Unit. Any throwable
 * escapes unchanged through sneakyThrow.
 */
package unnamed;


import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class StatementBinder implements ValueFunction, kotlin.jvm.functions.Function1 {
  public final byte operation;
  public final String sql;
  public final List bindArgs;

  public StatementBinder(String sql, List bindArgs, byte operation) {
    this.operation = operation;
    this.sql = sql;
    this.bindArgs = bindArgs;
  }

  @Override
  public final Object invoke(Object o) {
    try {
      byte operation = this.operation;
      Unit unit = Unit.INSTANCE;
      // Bind positions count from 1 in list order: args [7, 9] bind 7 at position 1 and 9 at
      // position 2.
      int index = 1;
      List bindArgs = this.bindArgs;
      String sql = this.sql;
      SqlDatabase database = (SqlDatabase) o;
      switch (operation) {
        case 0:
          {
            SqlStatement statement = database.prepare(sql);
            try {
              // Each element is cast here. A non-Number throws ClassCastException, which leaves
              // through the outer catch after finally has closed the statement.
              for (Number number : (List<Number>) bindArgs) {
                statement.bindLong(index, number.longValue());
                index++;
              }
              // Stepped once only; any rows the statement would produce are not read.
              statement.step();
            } finally {
              statement.close();
            }
            return unit;
          }
        case 1:
          {
            SqlStatement statement = database.prepare(sql);
            try {
              for (Number number : (List<Number>) bindArgs) {
                statement.bindLong(index, number.longValue());
                index++;
              }
              statement.step();
            } finally {
              statement.close();
            }
            return unit;
          }
        case 2:
          {
            SqlStatement statement = database.prepare(sql);
            try {
              // In the text branch every element must be a String.
              for (String value : (List<String>) bindArgs) {
                statement.bindText(index, value);
                index++;
              }
              statement.step();
            } finally {
              statement.close();
            }
            return unit;
          }
        case 3:
          {
            SqlStatement statement = database.prepare(sql);
            ArrayList ids;
            try {
              for (Number number : (List<Number>) bindArgs) {
                statement.bindLong(index, number.longValue());
                index++;
              }
              ids = new ArrayList<>();
              // Steps until step returns false and collects column 0 of each row as a Long. A
              // query that yields no rows returns an empty list.
              while (statement.step()) {
                ids.add(Long.valueOf(statement.getLong(0)));
              }
            } finally {
              statement.close();
            }
            return ids;
          }
        case 4:
          {
            SqlStatement statement = database.prepare(sql);
            try {
              for (Number number : (List<Number>) bindArgs) {
                statement.bindLong(index, number.longValue());
                index++;
              }
              statement.step();
            } finally {
              statement.close();
            }
            return unit;
          }
        default:
          {
            SqlStatement statement = database.prepare(sql);
            int changedRows;
            try {
              for (Number number : (List<Number>) bindArgs) {
                statement.bindLong(index, number.longValue());
                index++;
              }
              statement.step();
              // The count is read after the step and before close, from the database rather than
              // from the statement.
              changedRows = AppUtils3.getChangesCount(database);
            } finally {
              statement.close();
            }
            return changedRows;
          }
      }
    } catch (Throwable thrown) {
      // Checked exceptions leave undeclared and unwrapped, so callers see the original throwable.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is; the return type only
    // lets callers write throw.
    throw (T) thrown;
  }
}
