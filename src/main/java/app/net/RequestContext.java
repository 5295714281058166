package app.net;

/**
 * The context handed along with a delivered response.
 */
public class RequestContext {
}
