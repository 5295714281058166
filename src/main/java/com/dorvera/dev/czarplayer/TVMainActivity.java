/*
 * Sets up the TV launch screen with the same flow as the phone activity. It requests permissions
 * one by one, requests a role on Android 10 and later, creates the settings store and API client,
 * and shows LoginFragment. It then registers TvEventHandler and TvResultHandler for the
 * "loginSuccess" and "showOptionsMini" results, and keeps the window in sticky immersive mode. The
 * differences from the phone activity are that the permission checks use this activity as context
 * and that the TV handler classes are used. restClient must exist before registerListeners, and
 * back presses are ignored.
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

import app.events.TvEventHandler;
import app.events.TvResultHandler;

import api.ApiClient;

import app.login.LoginFragment;

public class TVMainActivity extends BaseActivity {

    /**
     * Null until onCreate assigns a store built with this activity and 18.
     */
    public SettingsStore helper;
    public static final int ACTION_VIEW = 0;

    /**
     * Also reachable through this activity's intent extra "restClient" once registerListeners has
     * run.
     */
    public ApiClient restClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolve the default home activity; the result is not used
        Intent defaultHomeIntent = new Intent(Intent.ACTION_MAIN);
        defaultHomeIntent.addCategory(Intent.CATEGORY_HOME);

        getPackageManager().resolveActivity(defaultHomeIntent, PackageManager.MATCH_DEFAULT_ONLY);

        // The permission is only requested on API 23 and later; earlier versions grant manifest
        // permissions at install time.
        if ((ContextCompat.checkSelfPermission(this, SYSTEM_ALERT_WINDOW)) == PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{SYSTEM_ALERT_WINDOW});
            }
        }


        // Each permission is requested in a separate call, so several permission requests may be
        // started during one onCreate.
        if ((ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE});
            }
        }

        if ((ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE});
            }
        }

        if ((ContextCompat.checkSelfPermission(this, INSTALL_PACKAGES)) != PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{INSTALL_PACKAGES});
            }
        }
        // On API 29 and later the role is requested only when RoleHelper reports it is not held;
        // the result comes back with request code 1001.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = this.getSystemService(RoleManager.class);
            if (!RoleHelper.isRoleHeld(roleManager)) {
                // request role
                Intent intent = RoleHelper.createRequestIntent(roleManager);
                this.startActivityForResult(intent, 1001);
            }
        }

        // These must be created before registerListeners below, which copies restClient into the
        // intent; swapping the order would store null.
        helper = new SettingsStore(this, 18);
        restClient = new ApiClient(getApplicationContext());
        // Setting the content view first means the fragment container and decor view exist for the
        // next two calls.
        setContentView(R.layout.fragmentcontainerview);
        registerListeners();
        configureWindow();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Every key code is written to the verbose log before normal key handling, and super's
        // result is passed through.
        Log.v("CZAR_KEY_EVENT", String.valueOf(keyEvent.getKeyCode()));
        return super.onKeyDown(keyCode, keyEvent);
    }

    public final void registerListeners() {
        // Intent.putExtra requires ApiClient to be Parcelable or Serializable.
        getIntent().putExtra("restClient", restClient);
        // start on the login screen
        final FragmentTransaction transaction = new FragmentTransaction(getSupportFragmentManager());
        // Reordering lets the fragment manager collapse and optimise the operations of this
        // transaction.
        transaction.reorderingAllowed = true;
        transaction.replace(LoginFragment.class);
        transaction.commitInternal(false);
        // Both handlers hold this activity and react to results set on its fragment manager.
        getSupportFragmentManager().setFragmentResultListener("loginSuccess", this, new TvEventHandler(this, 1));
        getSupportFragmentManager().setFragmentResultListener("showOptionsMini", this, new TvResultHandler(this, 2));
    }


    public final void configureWindow() {
        getWindow().setSoftInputMode(SOFT_INPUT_ADJUST_PAN);
        // These flags hide the navigation and status bars and lay content out under the navigation
        // bar; the sticky flag makes a swipe show the bars only briefly.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        WindowInsetsControllerCompat windowInsets = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        // When no controller is available, only the legacy visibility flags set above apply.
        if (windowInsets == null) return;
        windowInsets.impl.hideBars();
        windowInsets.impl.applyBehavior();
    }

    @Override
    public final void onPostResume() {
        // Bars can reappear after a pause, so configureWindow hides them again each time the
        // activity resumes.
        configureWindow();
        super.onPostResume();
    }

    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the default post-create behaviour.
        super.onPostCreate(savedInstanceState);
    }
}
