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
        try (Cursor c = connection.database().rawQuery("SELECT * FROM channel", null)) {
            while (c.moveToNext()) {
                ChannelItem channel = new ChannelItem(c.getInt(c.getColumnIndexOrThrow("id")),
                        c.getInt(c.getColumnIndexOrThrow("channel_id")), c.getString(c.getColumnIndexOrThrow("name")),
                        c.getString(c.getColumnIndexOrThrow("channel_image")), c.getInt(c.getColumnIndexOrThrow("epg_id")),
                        c.getInt(c.getColumnIndexOrThrow("parental")) != 0,
                        c.getString(c.getColumnIndexOrThrow("parentalCode")));
                channel.subtitle = c.getString(c.getColumnIndexOrThrow("title"));
                channel.progress = c.getLong(c.getColumnIndexOrThrow("current_epg_time"));
                channel.favorite = c.getInt(c.getColumnIndexOrThrow("favorite")) != 0;
                channels.add(channel);
            }
        }
        return channels;
    }
}
