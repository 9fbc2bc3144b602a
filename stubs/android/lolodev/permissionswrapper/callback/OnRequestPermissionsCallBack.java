// Stand-in for lolodev PermissionsWrapper's OnRequestPermissionsCallBack (not served).
package lolodev.permissionswrapper.callback;

public interface OnRequestPermissionsCallBack {

    void onGrant();

    void onDenied(String permission);
}
