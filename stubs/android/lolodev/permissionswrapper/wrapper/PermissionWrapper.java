// Stand-in for lolodev PermissionsWrapper's PermissionWrapper (not served): checks and requests runtime permissions.
package lolodev.permissionswrapper.wrapper;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;

public class PermissionWrapper {

    private static final String FRAGMENT_TAG = "lolodev.permissionswrapper";
    private static final int REQUEST_CODE = 7;

    private final Activity mActivity;
    private final String[] mPermissions;
    private final OnRequestPermissionsCallBack mCallBack;

    private PermissionWrapper(Builder builder) {
        mActivity = builder.mActivity;
        mPermissions = builder.mPermissions;
        mCallBack = builder.mCallBack;
    }

    /**
     * Calls onGrant at once when every permission is granted; otherwise asks the system for the
     * missing ones through a headless fragment, which calls onGrant when all are granted and
     * onDenied with the first one refused.
     */
    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            mCallBack.onGrant();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mPermissions = missing.toArray(new String[0]);
        fragment.mCallBack = mCallBack;
        mActivity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /** Asks for its permissions once it is created, reports the answer and removes itself. */
    public static class RequestFragment extends Fragment {

        private String[] mPermissions;
        private OnRequestPermissionsCallBack mCallBack;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Results come in the order asked; an interrupted request has none and counts as refused.
            for (int i = 0; i < mPermissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    mCallBack.onDenied(mPermissions[i]);
                    return;
                }
            }
            mCallBack.onGrant();
        }
    }

    public static class Builder {

        private final Activity mActivity;
        private String[] mPermissions = new String[0];
        private OnRequestPermissionsCallBack mCallBack;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder addPermissions(String[] permissions) {
            mPermissions = permissions;
            return this;
        }

        /** No rationale is shown by this stand-in. */
        public Builder addPermissionRationale(String rationale) {
            return this;
        }

        /** No settings screen is offered by this stand-in. */
        public Builder addPermissionsGoSettings(boolean goSettings) {
            return this;
        }

        public Builder addRequestPermissionsCallBack(OnRequestPermissionsCallBack callBack) {
            mCallBack = callBack;
            return this;
        }

        public PermissionWrapper build() {
            return new PermissionWrapper(this);
        }
    }
}
