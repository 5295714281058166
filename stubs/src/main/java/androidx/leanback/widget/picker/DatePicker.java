// Stand-in for Leanback DatePicker: column indices, date bounds and columns (the picker's own lists).
package androidx.leanback.widget.picker;

import android.content.Context;

import java.util.Calendar;

import ui.grid.HeaderRange;

public class DatePicker extends Picker {
    public static final int[] DATE_FIELDS = {Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR};
    public int colDayIndex = -1;
    public int colMonthIndex = -1;
    public int colYearIndex = -1;
    public final Calendar minDate = Calendar.getInstance();
    public final Calendar maxDate = Calendar.getInstance();
    public final Calendar currentDate = Calendar.getInstance();

    public DatePicker(Context context) {
        super(context);
    }

    /**
     * Stores a HeaderRange; Leanback takes a PickerColumn and refreshes the view.
     */
    public void setColumnAt(int column, HeaderRange range) {
        columns.set(column, range);
    }
}
