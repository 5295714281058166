package dao;

import androidx.sqlite.SQLiteConnection;

import app.channels.ChannelItem;

import com.dorvera.dev.czarplayer.database.DatabaseRoom;

/**
 * DAO of the `channel` table. The queries themselves are the blocks DbQuery, ChannelInsertTask
 * and ChannelDeleteTask, run on `database`.
 */
public final class ChannelDao {
    public final DatabaseRoom database;

    public ChannelDao(DatabaseRoom database) {
        this.database = database;
    }

    /** Stores the channel; a row with the same id is replaced. */
    public void insert(SQLiteConnection connection, ChannelItem channel) {
        connection.database().execSQL("INSERT OR REPLACE INTO `channel` (`id`,`channel_id`,`name`,`title`,"
                + "`channel_image`,`current_epg_time`,`epg_id`,`favorite`,`parental`,`parentalCode`)"
                + " VALUES (?,?,?,?,?,?,?,?,?,?)", new Object[] {channel.id, channel.number, channel.title,
                channel.subtitle, channel.logoFile, channel.progress, channel.epgId, channel.favorite ? 1 : 0,
                channel.parental ? 1 : 0, channel.parentalCode});
    }
}
