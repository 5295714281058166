package com.dorvera.dev.czarplayer.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ChannelDao;

import database.ChannelOpenHelperDelegate;

/**
 * Generated implementation: opens the database through ChannelOpenHelperDelegate and hands out the DAO.
 */
public final class DatabaseRoom_Impl extends DatabaseRoom {
    public final SupportSQLiteOpenHelper openHelper;
    private ChannelDao channelDao;

    public DatabaseRoom_Impl(RoomDatabase.Builder config) {
        this.openHelper = new SupportSQLiteOpenHelper(config, new ChannelOpenHelperDelegate(this));
    }

    @Override
    public synchronized ChannelDao channelDao() {
        if (channelDao == null) {
            channelDao = new ChannelDao(this);
        }
        return channelDao;
    }

    /**
     * Called when the database opens, where Room starts tracking table changes. Nothing in the app
     * observes the table, so there is nothing to set up.
     */
    public void internalInitInvalidationTracker(SQLiteConnection connection) {
    }
}
