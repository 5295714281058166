// Stand-in for a library background loader: its context and executor.
package app.work.ids;

public class BackgroundLoader {
    public Object context;
    public Object executor;
}
