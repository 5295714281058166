package com.dorvera.dev.czarplayer.database;

import dao.ChannelDao;

/**
 * The app database: one table `channel` holding the favorite channels.
 */
public abstract class DatabaseRoom {
    public abstract ChannelDao channelDao();
}
