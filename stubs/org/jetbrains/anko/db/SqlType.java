/*
 * Stand-in for org.jetbrains.anko.db.SqlType of Anko's SQLite helpers (anko-sqlite, which the registry does not
 * serve), written from the app's callers over android.database.sqlite.
 * A column type with its modifiers, as SQL text.
 */
package org.jetbrains.anko.db;

public final class SqlType {
    private final String definition;

    SqlType(String definition) {
        this.definition = definition;
    }

    /** This type followed by a modifier, for example INTEGER plus PRIMARY KEY. */
    public SqlType plus(SqlType modifier) {
        return new SqlType(definition + " " + modifier.definition);
    }

    /** The column definition as it goes into CREATE TABLE. */
    public String render() {
        return definition;
    }

    @Override
    public String toString() {
        return definition;
    }
}
