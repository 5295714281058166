package common;

/**
 * State of one "getCommands" request: the settings store, the client that sends the follow-up
 * requests, and the callback that reports on the settings screen.
 */
public final class CommandRequest {
    public Object settings;
    public Object client;
    public Object callback;
}
