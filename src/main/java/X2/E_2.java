package X2;

import com.google.android.gms.dynamite.DynamiteModule;

/** Stands for Play services' DynamiteModule.VersionPolicy.SelectionResult: the module a loader selects. */
public class E_2 extends DynamiteModule.VersionPolicy.SelectionResult {
}
