/*
 * Applied to a connection, deletes each channel row whose channel_id equals the given number,
 * bound as a parameter; it yields null because there is no result.
 */
package dao;

import androidx.sqlite.SQLiteConnection;

import java.util.function.Function;

/**
 * Block that deletes the `channel` rows of one channel number.
 */
public final class ChannelDeleteTask implements Function<SQLiteConnection, Object> {
    public final int number;

    public ChannelDeleteTask(int number) {
        this.number = number;
    }

    @Override
    public Object apply(SQLiteConnection connection) {
        connection.database().execSQL("DELETE FROM channel WHERE channel_id = ?", new Object[] {number});
        return null;
    }
}
