// Stand-in for Leanback DatePicker: column indices, date bounds and columns (the picker's own lists).
package androidx.leanback.widget.picker;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ui.grid.GridPresenter;
import ui.grid.HeaderRange;

public class DatePicker extends GridPresenter {
    public static final int[] P = {Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR};
    public int H = -1;
    public int G = -1;
    public int I = -1;
    public final ArrayList p = ranges;
    public final List o = rows;
    public final Calendar L_3 = Calendar.getInstance();
    public final Calendar M = Calendar.getInstance();
    public final Calendar N = Calendar.getInstance();

    public DatePicker(Context context) {
        super(context);
    }

    public void a(int column, HeaderRange range) {
        ranges.set(column, range);
    }
}
