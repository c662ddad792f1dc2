// Left out of the build: blocks of ActionDispatcher that read protected members of androidx.room (RoomDatabase.createOpenHelper); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/ActionDispatcher.java; not compiled.
// case 5 of invoke(Object)
                // kind 5: builds an open helper from the DatabaseSetup through the Config target.
                Config config = (Config) this.target;
                DatabaseSetup databaseSetup = (DatabaseSetup) obj;
                databaseSetup.getClass();
                return config.createOpenHelper(databaseSetup);
