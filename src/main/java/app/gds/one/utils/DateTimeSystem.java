/*
 * Gives the current date through one lazily made instance. Each getter reads a fresh Calendar, so
 * the values always reflect the moment of the call.
 */
package app.gds.one.utils;

import java.util.Calendar;

/**
 * Today's date for the pickers.
 */
public class DateTimeSystem {
    private static DateTimeSystem instance;

    public static DateTimeSystem getInstance() {
        if (instance == null) {
            instance = new DateTimeSystem();
        }
        return instance;
    }

    /**
     * Returns a new Calendar set to the current time; changing it does not affect later calls.
     */
    public Calendar getDate() {
        return Calendar.getInstance();
    }

    public int getYears() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Month of the year, 1 to 12. */
    public int getMonth() {
        // Calendar counts months from 0, so January reads 0 and the + 1 turns it into 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
