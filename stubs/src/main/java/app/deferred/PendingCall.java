// Stand-in for a Play services pending API call (a type only).
package app.deferred;

public class PendingCall {
}
