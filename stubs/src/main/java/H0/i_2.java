// Stand-in for Media3 Loader.LoadErrorAction: what a loader does after an error (retry type).
package H0;

public final class i_2 {
    i_2(int retryType) {
    }
}
