/*
 * Shows ProgramEntry rows in channel_program_item views, each with its time range and title.
 * getView reuses or inflates a view, writes the start as day/month hours:minutes and the end as
 * hours:minutes, and tags the view with its entry. Count, item lookup and view-type count all read
 * the items field. Observer registration is ignored and isEmpty always reports false.
 */
package app.channels;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ProgramListAdapter  extends ArrayAdapter<ProgramEntry> {
    public ArrayList<ProgramEntry> items;
    public final Context context;
    public ProgramEntry boundProgram;

    /**
     * Both formatters use the device's default locale and are shared by every row, so getView
     * formats on whichever thread calls it.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM HH:mm", Locale.getDefault());
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public ProgramListAdapter(ArrayList<ProgramEntry> items, Context context) {
        super(context, R.layout.channel_program_item, items);

        this.items = items;
        this.context = context;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public final boolean isEnabled(int position) {
        return true;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        // observers are not kept
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        // observers are not kept
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final ProgramEntry getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        // Returns at least 1, so an empty list still reports one view type; otherwise it is one
        // type per item, matching getItemViewType's use of the position.
        return (this.items.size() < 1)? 1: this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        // Reported as non-empty even with zero items, so an AdapterView does not switch to its
        // empty view.
        return false;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View programView;

        // The field is overwritten on each call and ends up holding the last row drawn.
        this.boundProgram = this.items.get(position);

        if(convertView == null)
            programView = LayoutInflater.from(this.context).inflate(R.layout.channel_program_item, parent, false);
        else{
            programView = convertView;
        }
        // A null entry leaves the reused view's old text and tag in place.
        if(boundProgram != null){

            TextView timeView = programView.findViewById(R.id.time);
            TextView titleView = programView.findViewById(R.id.ch_title);

            // For example, a programme from 20:00 to 21:30 shows the start day and month, then
            // 20:00-21:30; a null start or end throws when it is unboxed.
            timeView.setText(dateTimeFormat.format(new Date(boundProgram.startTime)) +
                    "-" + timeFormat.format(new Date(boundProgram.endTime)));
            titleView.setText(boundProgram.title);

            programView.setTag(this.boundProgram);
        }


        return programView;
    }
}
