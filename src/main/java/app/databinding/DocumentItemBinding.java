package app.databinding;

/**
 * View binding of a documents list row (layout 2131427432, a LinearLayout): the icon (ImageView
 * 2131231037), the title (TextView 2131231038) and the size line (TextView 2131231039). The views
 * keep their types; callers cast them.
 */
public final class DocumentItemBinding {
    public final Object rootView;
    public final Object icon;
    public final Object title;
    public final Object size;

    public DocumentItemBinding(Object rootView, Object icon, Object title, Object size) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.size = size;
    }
}
