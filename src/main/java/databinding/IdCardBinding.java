package databinding;

/**
 * View binding of the ID card (layout 2131427402). IdCardFragment fills the fields once every
 * required view has been found.
 */
public final class IdCardBinding {
    public ItemInfoBinding firstRow;
    public ItemInfoBinding secondRow;
    public ItemInfoBinding thirdRow;
    public Object cardImage;
    public Object photoCard;
    public Object titleText;
    public Object headerLayout;
    public Object logoImage;
    public Object nameText;
    public Object photoImage;
}
