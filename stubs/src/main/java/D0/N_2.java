// Stand-in for Media3 DrmSessionEventListener.EventDispatcher (a type only).
package D0;

public class N_2 {
}
