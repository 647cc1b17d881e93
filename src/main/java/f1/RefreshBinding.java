package f1;

import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the activity screen (layout 2131427386): the tab pager (2131231351), the
 * pull-to-refresh layout (2131231491) and the tabs (2131231494).
 */
public final class RefreshBinding {
    public final LinearLayout root;
    public final ViewPager2 pager;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;

    public RefreshBinding(LinearLayout root, ViewPager2 pager, SwipeRefreshLayout refreshLayout, TabLayout tabLayout) {
        this.root = root;
        this.pager = pager;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }
}
