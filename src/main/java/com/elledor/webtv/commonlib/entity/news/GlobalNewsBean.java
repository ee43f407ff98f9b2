package com.elledor.webtv.commonlib.entity.news;

/**
 * One entry of a news list, as the app receives it from the server's JSON. The delegates in item/
 * and item/list/ choose a row by type, newsStyle and hasPicture, and bind the other fields.
 */
public class GlobalNewsBean {
    /**
     * Gson fills these by reflection, and the class has no setters. A key absent from the JSON
     * leaves the default: null text, 0 counts and newsStyle, and hasPicture false.
     */
    private String type;
    private String title;
    private String cover;
    private String catalogId;
    private String origin;
    private String newsId;
    private String livetype;
    private String topStyle;
    private String pictureOne;
    private String pictureTwo;
    private String pictureThree;
    private int scanNum;
    private int commentNum;
    private int newsStyle;
    private boolean hasPicture;
    // 发布时间，毫秒
    private long publishDate;

    /**
     * A string in the JSON, such as "1" or "101", so compare it with equals rather than as a
     * number.
     */
    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getOrigin() {
        return origin;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getLivetype() {
        return livetype;
    }

    public String getTopStyle() {
        return topStyle;
    }

    public String getPictureOne() {
        return pictureOne;
    }

    public String getPictureTwo() {
        return pictureTwo;
    }

    public String getPictureThree() {
        return pictureThree;
    }

    public int getScanNum() {
        return scanNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getNewsStyle() {
        return newsStyle;
    }

    public boolean isHasPicture() {
        return hasPicture;
    }

    /**
     * Milliseconds, the unit DateUtils.formatDate takes.
     */
    public long getPublishDate() {
        return publishDate;
    }
}
