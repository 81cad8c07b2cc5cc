package com.stark.more.entity;

/**
 * Stand-in for the maker's "more" list row (not served): a left icon, a name and a right icon;
 * an icon id of zero or less means no icon.
 */
public class MoreItem {
    private final int imgId;
    private final String name;
    private final int rightImgId;

    public MoreItem(int imgId, String name, int rightImgId) {
        this.imgId = imgId;
        this.name = name;
        this.rightImgId = rightImgId;
    }

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }

    public int getRightImgId() {
        return rightImgId;
    }
}
