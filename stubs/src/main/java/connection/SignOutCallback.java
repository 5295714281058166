// Stand-in for a Play services sign-out callback holding its client connection.
package connection;

public class SignOutCallback {
    public Object connection;
}
