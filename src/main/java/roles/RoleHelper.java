package roles;

import android.app.role.RoleManager;
import android.content.Intent;

/**
 * The role the start screen asks for: the home (launcher) role, since the app runs as the device's home screen.
 */
public final class RoleHelper {
    private RoleHelper() {
    }

    public static boolean isRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_HOME);
    }

    public static Intent createRequestIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME);
    }
}
