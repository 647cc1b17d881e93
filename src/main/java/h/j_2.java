/*
 * Gives subclasses short final methods that hand straight on to AppCompatActivity's toolbar,
 * action bar and activity-result calls. Up navigation alone is routed through w, which subclasses
 * override instead of onSupportNavigateUp.
 */
package h;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * androidx.appcompat.app.AppCompatActivity under its obfuscated member names: x =
 * setSupportActionBar, u = getSupportActionBar, w = onSupportNavigateUp (an override hands on
 * to it), r = registerForActivityResult.
 */
public abstract class j_2 extends AppCompatActivity {
    public final void x(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final ActionBar u() {
        return getSupportActionBar();
    }

    public boolean w() {
        return super.onSupportNavigateUp();
    }

    /**
     * Kept final so every up navigation reaches w; an override of w that does not call super skips
     * AppCompatActivity's own handling.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        return w();
    }

    public final <I, O> ActivityResultLauncher<I> r(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, callback);
    }
}
