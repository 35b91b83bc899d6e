package support;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * The rows of a date picker's three columns (day, month, year) and the date they pick: the day
 * column follows the chosen month's length, and a day past a shorter month's end moves to its
 * last day.
 */
public class PickerDelegate {
    public interface OnDate {
        void onDate(int year, int month, int day);
    }

    public static final int DAY = 0, MONTH = 1, YEAR = 2;

    public final int minYear, maxYear;
    final OnDate onDate;
    final String[] months = new DateFormatSymbols().getShortMonths();
    int year, month, day;

    /** Starts on the given date (month 0-11) and offers the years from minYear to maxYear. */
    public PickerDelegate(int minYear, int maxYear, int year, int month, int day, OnDate onDate) {
        this.minYear = minYear;
        this.maxYear = maxYear;
        this.onDate = onDate;
        this.year = Math.max(minYear, Math.min(maxYear, year));
        this.month = Math.max(0, Math.min(11, month));
        this.day = Math.max(1, Math.min(daysInMonth(), day));
    }

    final int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public int getCount(int column) {
        return column == DAY ? daysInMonth() : column == MONTH ? 12 : maxYear - minYear + 1;
    }

    public String getLabel(int column, int row) {
        return column == DAY ? String.valueOf(row + 1) : column == MONTH ? months[row] : String.valueOf(minYear + row);
    }

    /** The row now chosen in a column. */
    public int getSelected(int column) {
        return column == DAY ? day - 1 : column == MONTH ? month : year - minYear;
    }

    /** A column came to rest on row; returns true when the day column's length changed. */
    public boolean onPicked(int column, int row) {
        int days = daysInMonth();
        if (column == DAY) {
            day = row + 1;
        } else if (column == MONTH) {
            month = row;
        } else {
            year = minYear + row;
        }
        int now = daysInMonth();
        day = Math.min(day, now);
        if (onDate != null) onDate.onDate(year, month, day);
        return now != days;
    }
}
