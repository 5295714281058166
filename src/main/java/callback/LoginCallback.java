package callback;

/**
 * The same login result under the name the settings screen uses (kind 9).
 */
public class LoginCallback extends app.callback.LoginCallback {
    public LoginCallback(Object owner, int kind) {
        super(owner, kind);
    }
}
