/*
 * Returns the DataRepository singleton, built over the HTTP data source's own singleton.
 */
package config;

import android.content.Context;

import app.gds.one.data.DataRepository;
import app.gds.one.data.HttpRequerstDataSource;

/**
 * Supplies the DataSource that presenters use.
 */
public class Injection {
    public static DataRepository provideTasksRepository(Context context) {
        return DataRepository.getInstance(HttpRequerstDataSource.getInstance());
    }
}
