package databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * View binding for activity_main (layout 2131427358): the DrawerLayout root, the included app bar
 * (app_bar_main, an f1.m_2 binding) and the NavigationView.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout root;
    public final Object appBar;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    public ActivityMainBinding(DrawerLayout root, Object appBar, DrawerLayout drawerLayout, NavigationView navigationView) {
        this.root = root;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
