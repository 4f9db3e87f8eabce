/*
 * request turns the permission list into an array of names. For mode 2 it also takes the settings
 * intent of the first permission. It puts both, with done, on a new host fragment and adds that
 * host under the tag permission. The host acts in onCreate: with an intent it opens the settings
 * page, otherwise it asks for all names in one system dialog. Either result then ends the step
 * through finish. The host's fields are plain and not saved with its state.
 */
package manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import model.PermissionInfo;

/**
 * Asks through an invisible fragment added to the given manager: kind 1 takes an androidx
 * FragmentManager, kind 0 a platform one. The fragment removes itself once the answer is in.
 */
public class FragmentRequestManager extends RequestManager {
    /**
     * One code serves both the dialog and the settings page; the result callbacks do not check it.
     */
    static final int REQUEST_CODE = 1025;
    final Object manager;
    /**
     * Any value other than 1 is treated as a platform manager; a manager of the other type fails
     * the cast.
     */
    final int kind;
    final Activity activity;

    public FragmentRequestManager(Object manager, int kind, Activity activity) {
        this.manager = manager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void request(List<PermissionInfo> permissions, int mode, Runnable done) {
        String[] names = new String[permissions.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = permissions.get(i).getName();
        // A mode 2 group holds one permission.
        Intent intent = mode == 2 ? permissions.get(0).getSettingIntent(activity) : null;
        // commitAllowingStateLoss still adds the host after the activity has saved its state,
        // where a plain commit would throw.
        if (kind == 1) {
            SupportHost host = new SupportHost();
            host.names = names;
            host.intent = intent;
            host.done = done;
            ((androidx.fragment.app.FragmentManager) manager).beginTransaction().add(host, "permission").commitAllowingStateLoss();
        } else {
            PlatformHost host = new PlatformHost();
            host.names = names;
            host.intent = intent;
            host.done = done;
            ((android.app.FragmentManager) manager).beginTransaction().add(host, "permission").commitAllowingStateLoss();
        }
    }

    /**
     * Its fields are set before it is added and are not kept in the fragment's saved state.
     */
    public static class SupportHost extends androidx.fragment.app.Fragment {
        String[] names;
        Intent intent;
        Runnable done;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated by the system without a request: nothing to ask.
            if (done == null)
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else if (intent != null)
                startActivityForResult(intent, REQUEST_CODE);
            else
                requestPermissions(names, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Granted or denied, any answer ends the step; grantResults are not read here.
            finish();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            finish();
        }

        /**
         * done is cleared before it runs, so a second result callback finds null and runs nothing.
         */
        void finish() {
            Runnable task = done;
            done = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (task != null)
                task.run();
        }
    }

    /**
     * Mirrors SupportHost on the framework Fragment API.
     */
    public static class PlatformHost extends android.app.Fragment {
        String[] names;
        Intent intent;
        Runnable done;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (done == null)
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else if (intent != null)
                startActivityForResult(intent, REQUEST_CODE);
            else
                requestPermissions(names, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            finish();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            finish();
        }

        void finish() {
            Runnable task = done;
            done = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (task != null)
                task.run();
        }
    }
}
