/*
 * Central set of string keys for app-wide configuration and user profile values, so every reader
 * and writer of a setting uses the same spelling. The constants are keys only, and none holds a
 * setting's value. A field name does not always match its key text, and only the string has to
 * line up with the stored data.
 */
package com.elledor.webtv.commonlib.constant;

public class AppConfigConstant {
    public static final String specialId = "specialId";
    public static final String appName = "appName"; // APP名称
    public static final String versionBean = "versionBean";
    public static final String advUrl = "advUrl";
    public static final String minLike = "minLike"; // 点赞最小值
    public static final String ip = "ip"; // ip地址
    public static final String topMessage = "topMessage"; // 置顶消息
    public static final String countrysideId = "countrysideId";
    public static final String affairsId = "affairsId";
    /**
     * Holds the same key text as specialId, so both constants address a single entry.
     */
    public static final String specialIdAlias = "specialId";
    public static final String sectionId = "sectionId";
    /**
     * The key text is snake_case and differs from the field name, so code that stores or reads
     * this entry must use this exact string.
     */
    public static final String shortVideoState = "short_video_state";
    public static final String linkUrlShare = "linkUrlShare"; // 分享地址
    public static final String appColor = "appColor"; // app色号
    public static final String couponSex = "coupon_sex";
    public static final String globalVideo = "globalVideo"; // 全局视频
    public static final String globalCommon = "globalCommon";
    public static final String globalStyle = "globalStyle";
    public static final String bannerNum = "bannerNum";
    public static final String loginToken = "loginToken"; // 登录token
    public static final String nickName = "nickName"; // 用户昵称
    public static final String userName = "userName"; // 用户名
    /**
     * The key is all lowercase, unlike the field name.
     */
    public static final String headIcon = "headicon"; // 用户头像
    public static final String email = "email"; // 用户邮箱
    public static final String code = "code";
    public static final String inviteCode = "inviteCode"; // 用户邀请码
    public static final String sex = "sex"; // 性别
    public static final String phoneNum = "phoneNum"; // 手机号
    public static final String minPlay = "minPlay";
    public static final String integralSwitch = "integralSwitch"; // 积分开关
    public static final String otherAdv = "otherAdv";
    /**
     * The key starts with a capital letter, unlike the field name.
     */
    public static final String httpCodeUrl = "HttpCodeUrl";
    public static final String commentRule = "commentRule";
    public static final String styleBeanList = "styleBeanList";
    public static final String commentNum = "commentNum";
    public static final String sectionBannerNum = "sectionBannerNum";
    public static final String listAdv = "listAdv";
    public static final String homeAdv = "homeAdv";
    public static final String couponAdv = "couponAdv"; // 电子券广告
}
