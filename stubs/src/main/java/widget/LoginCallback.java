// Stand-in for a Play services sign-out callback holding its client connection.
package widget;

public class LoginCallback {
    public Object connection;
}
