/*
 * Builds the login screen's binding: inflate turns the layout into a view tree and hands it to
 * bind, which looks up each required child by id and either returns a binding holding all of them
 * or throws naming the first child it could not find. Callers then use the fields directly, and
 * getRoot gives back the inflated root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solletor.elnolix.R;

/**
 * View binding of the login screen (layout fragment_login): the two fields, the login button with
 * its progress bar, the school logo and the single sign-on row.
 */
public final class CreateActivityBinding implements ViewBinding {
    public final View root;
    public final TextInputEditText usernameField;
    public final TextInputEditText passwordField;
    public final MaterialButton loginButton;
    public final View progressBar;
    public final ImageView logoImage;
    public final View ssoLayout;
    public final MaterialButton ssoButton;

    public CreateActivityBinding(View root, TextInputEditText usernameField, TextInputEditText passwordField, MaterialButton loginButton, View progressBar, ImageView logoImage, View ssoLayout, MaterialButton ssoButton) {
        this.root = root;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.logoImage = logoImage;
        this.ssoLayout = ssoLayout;
        this.ssoButton = ssoButton;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static CreateActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true the view is
        // added to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreateActivityBinding bind(View root) {
        // id is set before every lookup, so when a lookup fails it still holds that view's id; for
        // example, a layout without password_field leaves id set to password_field, and the
        // message names that view.
        int id = R.id.username_field;
        // The lookups run in field order and stop at the first null, so no later view is searched
        // once one is missing.
        TextInputEditText usernameField = root.findViewById(id);
        if (usernameField != null) {
            id = R.id.password_field;
            TextInputEditText passwordField = root.findViewById(id);
            if (passwordField != null) {
                id = R.id.login_button;
                MaterialButton loginButton = root.findViewById(id);
                if (loginButton != null) {
                    id = R.id.progress_bar;
                    View progressBar = root.findViewById(id);
                    if (progressBar != null) {
                        id = R.id.logo_image;
                        ImageView logoImage = root.findViewById(id);
                        if (logoImage != null) {
                            id = R.id.sso_layout;
                            View ssoLayout = root.findViewById(id);
                            if (ssoLayout != null) {
                                id = R.id.sso_button;
                                MaterialButton ssoButton = root.findViewById(id);
                                if (ssoButton != null) {
                                    return new CreateActivityBinding(root, usernameField, passwordField, loginButton, progressBar, logoImage, ssoLayout, ssoButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the id is turned into its resource name
        // through the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
