/*
 * Picks a module, given a context, a module id and a version source.
 */
package service.remote;

import X2.E_2;

import android.content.Context;

public interface ModuleLoader {
    E_2 selectModule(Context context, String moduleId, ModuleVersionSource moduleVersionSource);
}
