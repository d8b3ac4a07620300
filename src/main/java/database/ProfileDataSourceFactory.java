package database;

import com.galnelix.roomdbnew.AppDatabase;

import app.data.ProfileDataSource;

/** Supplies DaggerAppComponent with the DAO that DataRepository reads and writes. */
public final class ProfileDataSourceFactory {

    private ProfileDataSourceFactory() {
    }

    public static ProfileDataSource provideProfileDataSource(AppDatabase database) {
        return database.getPrimaryDao();
    }
}
