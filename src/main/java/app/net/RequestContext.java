package app.net;

/**
 * A pair of values handed along with a request.
 */
public class RequestContext {
    public Object first;
    public Object second;
}
