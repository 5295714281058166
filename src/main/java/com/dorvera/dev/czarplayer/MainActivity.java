/*
 * Sets up the phone launch screen. On creation it asks for several runtime permissions one at a
 * time and, on Android 10 and later, asks for a role through RoleHelper if it is not already held.
 * It then builds a SettingsStore and an ApiClient, inflates the fragment container, shows
 * LoginFragment and wires two fragment-result listeners. Last, it hides the system bars.
 * restClient must be assigned before registerListeners runs, because that method copies it into
 * the launching intent. configureWindow runs again on every post-resume, and back presses are
 * swallowed.
 */
package com.dorvera.dev.czarplayer;

import static android.Manifest.permission.INSTALL_PACKAGES;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.SYSTEM_ALERT_WINDOW;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;

import roles.RoleHelper;

import ui.BaseActivity;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentTransaction;

import app.work.ids.SettingsStore;

import app.events.MainEventHandler;
import app.events.MainResultHandler;

import api.ApiClient;

import app.login.LoginFragment;

public class MainActivity extends BaseActivity {

    /**
     * Created in onCreate with this activity and the value 18; it is null until then.
     */
    public SettingsStore helper;
    public static final int ACTION_VIEW = 0;

    /**
     * Built from the application context in onCreate, then stored in the intent extras under
     * "restClient", where anything reading this activity's intent can fetch it.
     */
    public ApiClient restClient;

    @Override
    public final void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);

        // Resolve the default home activity; the result is not used
        Intent defaultHomeIntent = new Intent(Intent.ACTION_MAIN);
        defaultHomeIntent.addCategory(Intent.CATEGORY_HOME);
        getPackageManager().resolveActivity(defaultHomeIntent, PackageManager.MATCH_DEFAULT_ONLY);

        // The application context is used only for the permission checks below.
        final Context appContext = getApplicationContext();

        // Each permission gets its own check and its own request call, and the request is only
        // made on API 23 or later, where runtime permissions exist.
        if ((ContextCompat.checkSelfPermission(appContext, SYSTEM_ALERT_WINDOW)) == PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{SYSTEM_ALERT_WINDOW});
            }
        }


        if ((ContextCompat.checkSelfPermission(appContext, WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE});
            }
        }

        if ((ContextCompat.checkSelfPermission(appContext, READ_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE});
            }
        }

        if ((ContextCompat.checkSelfPermission(appContext, INSTALL_PACKAGES)) != PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{INSTALL_PACKAGES});
            }
        }
        // RoleManager exists only from API 29, so older devices skip the role request entirely;
        // 1001 is the request code the result will carry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = this.getSystemService(RoleManager.class);
            if (!RoleHelper.isRoleHeld(roleManager)) {
                // request role
                Intent intent = RoleHelper.createRequestIntent(roleManager);
                this.startActivityForResult(intent, 1001);
            }
        }

        // Both objects are created before registerListeners, which reads restClient; if this order
        // were reversed, the extra would hold null.
        helper = new SettingsStore(this, 18);
        restClient = new ApiClient(getApplicationContext());

        // The layout is set before the login transaction and before configureWindow, so the decor
        // view and container exist when they run.
        setContentView(R.layout.fragmentcontainerview);
        registerListeners();
        configureWindow();

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Every key code is logged at verbose level; the super result is returned unchanged, so
        // logging never consumes a key.
        Log.v("CZAR_KEY_EVENT", String.valueOf(keyEvent.getKeyCode()));
        return super.onKeyDown(keyCode, keyEvent);
    }

    public final void registerListeners() {
        // putExtra only compiles if ApiClient is Parcelable or Serializable.
        getIntent().putExtra("restClient", restClient);
        // start on the login screen
        final FragmentTransaction transaction = new FragmentTransaction(getSupportFragmentManager());
        // Allowing reordering lets the fragment manager optimise the operations in this
        // transaction.
        transaction.reorderingAllowed = true;
        transaction.replace(LoginFragment.class);
        transaction.commitInternal(false);
        // With this activity as lifecycle owner, each listener only receives results while the
        // activity is at least started, and it is removed when the activity is destroyed.
        getSupportFragmentManager().setFragmentResultListener("loginSuccess", this, new MainEventHandler(this, 1));
        getSupportFragmentManager().setFragmentResultListener("showOptionsMini", this, new MainResultHandler(this, 2));
    }


    public final void configureWindow() {
        getWindow().setSoftInputMode(SOFT_INPUT_ADJUST_PAN);
        // Combining these four flags hides both bars; with the sticky flag, a swipe shows them
        // briefly and they hide again without clearing the flags.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        WindowInsetsControllerCompat windowInsets = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        // The controller can be null, for example before the decor view is attached; then only the
        // legacy flags above take effect.
        if (windowInsets == null) return;
        windowInsets.impl.hideBars();
        windowInsets.impl.applyBehavior();
    }

    @Override
    public final void onPostResume() {
        // Runs on each return to the foreground, so bars the system showed while the activity was
        // paused are hidden again before super finishes resuming.
        configureWindow();
        super.onPostResume();
    }

    /**
     * The empty body never calls super, so the back key neither finishes this activity nor pops
     * fragments.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        // Only delegates to the default post-create handling.
        super.onPostCreate(savedInstanceState);
    }
}
