/*
 * Performs one blocking database write for a single channel and is meant to be run by an executor.
 * Task type 0 inserts the channel through the channel DAO. Any other value deletes the stored row
 * that matches the channel's number.
 */
package app.player;

import androidx.room.util.DBUtil;

import app.channels.ChannelItem;

import com.dorvera.dev.czarplayer.database.DatabaseRoom_Impl;

import dao.ChannelDao;
import dao.ChannelDeleteTask;
import dao.ChannelInsertTask;

public final class ChannelDbTask implements Runnable {
    public final int taskType;
    public final PlayerScreen screen;
    public final ChannelItem channel;

    public ChannelDbTask(PlayerScreen screen, ChannelItem channel, int taskType) {
        this.taskType = taskType;
        this.screen = screen;
        this.channel = channel;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ChannelDao dao = this.screen.database.channelDao();
                ChannelInsertTask insertTask = new ChannelInsertTask(dao, channel);
                // The flags request a writable connection inside a transaction, and
                // performBlocking waits until the insert finishes, so the running thread is held
                // for its length.
                DBUtil.performBlocking((DatabaseRoom_Impl) dao.database, false, true, insertTask);
                break;
            default:
                ChannelDao dao2 = this.screen.database.channelDao();
                int number = this.channel.number;
                // Only the number selects the row, so the channel's other fields play no part in
                // what is removed.
                ChannelDeleteTask deleteTask = new ChannelDeleteTask(number);
                DBUtil.performBlocking((DatabaseRoom_Impl) dao2.database, false, true, deleteTask);
                break;
        }
    }
}
