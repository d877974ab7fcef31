/*
 * Drives FeedBackActivity's add-picture button into RequestPermissionsActivity and refuses the
 * storage request in two ways. One calls onRequestPermissionsResult directly; the other,
 * denyAsked, returns the system permission screen's result intent. A refusal makes the screen add
 * an AlertDialog fragment tagged with its class name, and that dialog's confirm button starts the
 * settings page for result with request code 2. open, nextStarted and settle come from
 * SettingsTestBase.
 */
package com.zalvoza.bbappyjjc.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.RequestPermissionsActivity;
import com.zalvoza.bbappyjjc.activity.setting.FeedBackActivity;
import com.zalvoza.bbappyjjc.view.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * Adding a feedback picture without storage access: the permission screen asks, and after a
 * refusal for good it offers the app's settings page; access granted there opens the picker.
 */
public class PermissionTest extends SettingsTestBase {

    @Test
    public void refusedStorageLeadsToTheSettingsPage() throws Exception {
        FeedBackActivity feedback = open(FeedBackActivity.class);
        feedback.mViewBinding.ivAdd.performClick();
        Intent ask = nextStarted(feedback);
        assertEquals(RequestPermissionsActivity.class.getName(), ask.getComponent().getClassName());

        RequestPermissionsActivity permissions = open(RequestPermissionsActivity.class, ask);
        // The request is made asynchronously, so the test waits until the shadow has recorded it.
        settle(() -> shadowOf(permissions).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
        // Builds a DENIED answer for every permission asked, sized from the request itself.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // The dialog arrives as a fragment after the refusal is handled, so the test waits until
        // the tag finds it.
        settle(() -> permissions.getSupportFragmentManager().findFragmentByTag(RequestPermissionsActivity.class.getName()) != null);

        AlertDialog dialog = (AlertDialog) permissions.getSupportFragmentManager()
                .findFragmentByTag(RequestPermissionsActivity.class.getName());
        // The title 提示 comes first, the buttons last.
        assertTrue(dialog.getDialog().findViewById(R.id.txt_alertTitle).getBottom()
                <= dialog.getDialog().findViewById(R.id.btn_alertConfirm).getTop());
        dialog.getDialog().findViewById(R.id.btn_alertConfirm).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(permissions).getNextStartedActivityForResult();
        // Request code 2 marks the return from the settings page.
        assertEquals(2, settings.requestCode);

        // Access is granted in the application's shadow before the result is delivered. Since the
        // result code is CANCELED, the screen must go by the permission state, and it forwards the
        // feedback screen to the ACTION_PICK picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(permissions).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Intent.ACTION_PICK, shadowOf(feedback).getNextStartedActivity().getAction());
    }

    @Test
    public void settingsOfferComesBackAfterRotation() throws Exception {
        FeedBackActivity feedback = open(FeedBackActivity.class);
        feedback.mViewBinding.ivAdd.performClick();
        // Built through a controller, so the same screen can be re-created below.
        ActivityController<RequestPermissionsActivity> screen =
                Robolectric.buildActivity(RequestPermissionsActivity.class, nextStarted(feedback)).setup();
        denyAsked(screen.get());
        settle(() -> screen.get().getSupportFragmentManager().findFragmentByTag(RequestPermissionsActivity.class.getName()) != null);

        // Turning the phone re-creates the screen; it asks again and, refused, offers settings again.
        screen.recreate();
        // recreate makes a new activity, so screen.get() is read again for each step.
        denyAsked(screen.get());
        settle(() -> screen.get().getSupportFragmentManager().findFragmentByTag(RequestPermissionsActivity.class.getName()) != null);
        AlertDialog dialog = (AlertDialog) screen.get().getSupportFragmentManager()
                .findFragmentByTag(RequestPermissionsActivity.class.getName());
        dialog.getDialog().findViewById(R.id.btn_alertConfirm).performClick();
        // Code 2 again shows that the re-created screen still offers the settings page.
        assertEquals(2, shadowOf(screen.get()).getNextStartedActivityForResult().requestCode);
    }

    /** Refuses what the screen asked for as the system does: through the result of its permission screen. */
    private static void denyAsked(RequestPermissionsActivity permissions) throws InterruptedException {
        settle(() -> shadowOf(permissions).getLastRequestedPermission() != null);
        String[] asked = shadowOf(permissions).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        shadowOf(permissions).receiveResult(shadowOf(permissions).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
    }
}
