// Stand-in for the Play services API manager (a type only).
package connection;

public class ConnectionManager {
}
