// Stand-in for Media3 ListenerSet: the listeners of a player (a = add); the player calls each one in turn.
package m0;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class o_2<T> {
    public final List<T> listeners = new CopyOnWriteArrayList<>();

    public void a(T listener) {
        listeners.add(listener);
    }
}
