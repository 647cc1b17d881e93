/*
 * Supplies a local and a remote version number for a module id.
 */
package service.remote;

import android.content.Context;

public interface ModuleVersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean enabled);
}
