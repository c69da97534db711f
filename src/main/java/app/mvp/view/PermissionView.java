/*
 * Adds one callback reporting a permission flag with a message and an int status.
 */
package app.mvp.view;

public interface PermissionView extends BaseView{
    void setPermission(boolean permission,String message,int status);
}
