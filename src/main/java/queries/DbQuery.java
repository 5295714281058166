/*
 * Reads every row of the channel table through a Room SQLiteConnection and returns them as an
 * ArrayList of ChannelItem, with each field taken from its column by name.
 */
package queries;

import android.database.Cursor;

import androidx.sqlite.SQLiteConnection;

import app.channels.ChannelItem;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Query block. Kind 1: every stored channel (the favorites) as an ArrayList of ChannelItem.
 */
public final class DbQuery implements Function<SQLiteConnection, Object> {
    public final int kind;

    public DbQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteConnection connection) {
        ArrayList<ChannelItem> channels = new ArrayList<>();
        // The try-with-resources closes the cursor even when a lookup throws;
        // getColumnIndexOrThrow throws IllegalArgumentException for a column the table lacks,
        // which fails the whole query.
        try (Cursor cursor = connection.database().rawQuery("SELECT * FROM channel", null)) {
            while (cursor.moveToNext()) {
                // Columns are found by name, so their order in the table does not matter; parental
                // is stored as an integer and any nonzero value reads as true.
                ChannelItem channel = new ChannelItem(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("channel_id")), cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("channel_image")), cursor.getInt(cursor.getColumnIndexOrThrow("epg_id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("parental")) != 0,
                        cursor.getString(cursor.getColumnIndexOrThrow("parentalCode")));
                // Fields the constructor does not take are set afterwards; favorite also maps
                // nonzero to true.
                channel.subtitle = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                channel.progress = cursor.getLong(cursor.getColumnIndexOrThrow("current_epg_time"));
                channel.favorite = cursor.getInt(cursor.getColumnIndexOrThrow("favorite")) != 0;
                channels.add(channel);
            }
        }
        // An empty table gives an empty list, not null.
        return channels;
    }
}
