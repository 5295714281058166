package com.dorvera.dev.czarplayer.database;

import dao.ChannelDao;

import database.ChannelOpenHelperDelegate;

import dbsetup.DatabaseBuilder;

/**
 * Generated implementation: opens the database through ChannelOpenHelperDelegate and hands out the DAO.
 */
public final class DatabaseRoom_Impl extends DatabaseRoom {
    public final J1.e openHelper;
    private ChannelDao channelDao;

    public DatabaseRoom_Impl(DatabaseBuilder config) {
        this.openHelper = new J1.e(config, new ChannelOpenHelperDelegate(this));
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
    public void o(I1.a_2 connection) {
    }
}
