// Stand-in for Play services Api.Client.
package remote;

public interface RemoteClient {
    void disconnect(String reason);
}
