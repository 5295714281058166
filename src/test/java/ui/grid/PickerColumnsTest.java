package ui.grid;

import static org.junit.Assert.assertEquals;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.picker.DatePicker;
import app.deferred.DeferredTask;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickerColumnsTest {

    /** Sets the picker's date, runs its column update and checks the day column's range and selected position. */
    private static void dayColumn(DatePicker picker, int year, int month, int day, int start, int end) {
        picker.currentDate.set(year, month, day);
        new DeferredTask(picker, 14).run();
        HeaderRange days = (HeaderRange) picker.columns.get(0);
        assertEquals(start, days.start);
        assertEquals(end, days.end);
        assertEquals(day, days.offset);
        assertEquals(day - start, ((VerticalGridView) picker.columnViews.get(0)).getSelectedPosition());
    }

    /** The day column spans the month, bounded by the minimum date in its month, and selects the day. */
    @Test
    public void dayColumnFollowsTheDate() {
        DatePicker picker = new DatePicker(RuntimeEnvironment.getApplication());
        picker.colDayIndex = 0;
        picker.colMonthIndex = 1;
        picker.colYearIndex = 2;
        for (int i = 0; i < 3; i++) {
            picker.columns.add(new HeaderRange());
            picker.columnViews.add(new VerticalGridView(RuntimeEnvironment.getApplication()));
        }
        picker.minDate.set(2020, Calendar.JANUARY, 1);
        picker.maxDate.set(2030, Calendar.DECEMBER, 31);

        dayColumn(picker, 2024, Calendar.FEBRUARY, 15, 1, 29);
        HeaderRange years = (HeaderRange) picker.columns.get(2);
        assertEquals(2020, years.start);
        assertEquals(2030, years.end);
        dayColumn(picker, 2024, Calendar.FEBRUARY, 1, 1, 29);
        picker.minDate.set(2024, Calendar.MARCH, 10);
        dayColumn(picker, 2024, Calendar.MARCH, 31, 10, 31);
    }
}
