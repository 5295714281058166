/*
 * Adapts ChannelDao.insert to a Function over a connection, so the store runs on whichever
 * connection the caller applies it to; it yields null.
 */
package dao;

import androidx.sqlite.SQLiteConnection;

import app.channels.ChannelItem;

import java.util.function.Function;

/**
 * Block that stores one channel as a `channel` row.
 */
public final class ChannelInsertTask implements Function<SQLiteConnection, Object> {
    public final ChannelDao dao;
    public final ChannelItem channel;

    public ChannelInsertTask(ChannelDao dao, ChannelItem channel) {
        this.dao = dao;
        this.channel = channel;
    }

    @Override
    public Object apply(SQLiteConnection connection) {
        dao.insert(connection, channel);
        return null;
    }
}
