package database;

import android.content.Context;

import com.galnelix.roomdbnew.AppDatabase;

/** Supplies DaggerAppComponent with the app's Room database. */
public final class AppDatabaseFactory {

    private AppDatabaseFactory() {
    }

    public static AppDatabase provideAppDatabase(Context context) {
        return AppDatabase.Companion.getDatabase(context);
    }
}
