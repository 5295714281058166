package app.player;

/**
 * The player screen's idle counters, counted down once a second by DeferredTask kind 17: the
 * seconds until the info banner hides and until the channel list hides.
 */
public final class IdleCountdown {
    public int bannerSeconds;
    public int listSeconds;
    public PlayerScreen screen;

    /** The owner sets the counters and the screen; kind 0 is the only kind used. */
    public IdleCountdown(int kind) {
    }
}
