// Stand-in for Media3 DefaultTrackSelector parameters: the one value the player sets (n).
package q0;

public final class k_2 {
    public int n;
}
