/*
 * Defines the numeric scene codes that callers pass in and that are sent in the token request. It
 * also maps each scene to a storage folder path that carries the current year and month. Picture
 * and video uploads both use getUploadPath to choose where the files go.
 */
package com.zenrelix.storagecloud.upload;

import java.util.Calendar;

public class UploadConstants {
    //公共待上传
    public static final int UPLOAD_OTHER_IMG_SCENE = -1;
    /**
     * Negative codes mark the shared "other" scenes, and positive codes mark the feature scenes;
     * the two ranges do not overlap.
     */
    public static final int UPLOAD_OTHER_VIDEO_SCENE = -2;
    public static final int UPLOAD_OTHER_VOICE_SCENE = -3;

    //用户
    public static final int UPLOAD_USER_IMG_SCENE = 1;
    public static final int UPLOAD_USER_VIDEO_SCENE = 2;
    public static final int UPLOAD_USER_VOICE_SCENE = 3;

    //动态
    public static final int UPLOAD_DYNAMIC_IMG_SCENE = 4;
    public static final int UPLOAD_DYNAMIC_VIDEO_SCENE = 5;

    //小视频
    public static final int UPLOAD_SHORT_IMG_SCENE = 6;
    public static final int UPLOAD_SHORT_VIDEO_SCENE = 7;

    //聊天
    public static final int UPLOAD_MESSAGE_IMG_SCENE = 8;
    public static final int UPLOAD_MESSAGE_VOICE_SCENE = 9;

    //商城
    public static final int UPLOAD_SHOP_IMG_SCENE = 10;

    //直播
    public static final int UPLOAD_LIVE_IMG_SCENE = 11;

    //搜索
    public static final int UPLOAD_SEEK_IMG_SCENE = 12;

    //举报
    public static final int UPLOAD_REPORT_IMG_SCENE = 13;

    //音乐视频
    public static final int UPLOAD_MUSIC_VIDEO_SCENE = 14;

    //SCENE路径
    private static final String UPLOAD_NONE_PATH = "none";
    /**
     * Each path constant matches one scene code in getUploadPath, and UPLOAD_NONE_PATH covers any
     * code without a match.
     */
    private static final String UPLOAD_OTHER_IMG_PATH = "other_img";
    private static final String UPLOAD_OTHER_VIDEO_PATH = "other_video";
    private static final String UPLOAD_OTHER_VOICE_PATH = "other_voice";
    private static final String UPLOAD_USER_IMG_PATH = "user_img";
    private static final String UPLOAD_USER_VIDEO_PATH = "user_video";
    private static final String UPLOAD_USER_VOICE_PATH = "user_voice";
    private static final String UPLOAD_DYNAMIC_IMG_PATH = "dynamic_img";
    private static final String UPLOAD_DYNAMIC_VIDEO_PATH = "dynamic_video";
    private static final String UPLOAD_SHORT_IMG_PATH = "short_img";
    private static final String UPLOAD_SHORT_VIDEO_PATH = "short_video";
    private static final String UPLOAD_MESSAGE_IMG_PATH = "message_img";
    private static final String UPLOAD_MESSAGE_VOICE_PATH = "message_voice";
    private static final String UPLOAD_SHOP_IMG_PATH = "shop_img";
    private static final String UPLOAD_LIVE_IMG_PATH = "live_img";
    private static final String UPLOAD_SEEK_IMG_PATH = "seek_img";
    private static final String UPLOAD_REPORT_IMG_PATH = "report_img";
    private static final String UPLOAD_MUSIC_VIDEO_PATH = "music_video";

    /**
     * Returns the scene's folder, then the year, then the month, each followed by a slash; e.g.
     * scene 1 in the third month gives user_img/<year>/3/, and scene -2 gives
     * other_video/<year>/<month>/.
     */
    public static String getUploadPath(int scene) {
        String uploadPath = "";
        switch (scene) {
            case UPLOAD_OTHER_IMG_SCENE:
                uploadPath += UPLOAD_OTHER_IMG_PATH;
                break;
            case UPLOAD_OTHER_VIDEO_SCENE:
                uploadPath += UPLOAD_OTHER_VIDEO_PATH;
                break;
            case UPLOAD_OTHER_VOICE_SCENE:
                uploadPath += UPLOAD_OTHER_VOICE_PATH;
                break;
            case UPLOAD_USER_IMG_SCENE:
                uploadPath += UPLOAD_USER_IMG_PATH;
                break;
            case UPLOAD_USER_VIDEO_SCENE:
                uploadPath += UPLOAD_USER_VIDEO_PATH;
                break;
            case UPLOAD_USER_VOICE_SCENE:
                uploadPath += UPLOAD_USER_VOICE_PATH;
                break;
            case UPLOAD_DYNAMIC_IMG_SCENE:
                uploadPath += UPLOAD_DYNAMIC_IMG_PATH;
                break;
            case UPLOAD_DYNAMIC_VIDEO_SCENE:
                uploadPath += UPLOAD_DYNAMIC_VIDEO_PATH;
                break;
            case UPLOAD_SHORT_IMG_SCENE:
                uploadPath += UPLOAD_SHORT_IMG_PATH;
                break;
            case UPLOAD_SHORT_VIDEO_SCENE:
                uploadPath += UPLOAD_SHORT_VIDEO_PATH;
                break;
            case UPLOAD_MESSAGE_IMG_SCENE:
                uploadPath += UPLOAD_MESSAGE_IMG_PATH;
                break;
            case UPLOAD_MESSAGE_VOICE_SCENE:
                uploadPath += UPLOAD_MESSAGE_VOICE_PATH;
                break;
            case UPLOAD_SHOP_IMG_SCENE:
                uploadPath += UPLOAD_SHOP_IMG_PATH;
                break;
            case UPLOAD_LIVE_IMG_SCENE:
                uploadPath += UPLOAD_LIVE_IMG_PATH;
                break;
            case UPLOAD_SEEK_IMG_SCENE:
                uploadPath += UPLOAD_SEEK_IMG_PATH;
                break;
            case UPLOAD_REPORT_IMG_SCENE:
                uploadPath += UPLOAD_REPORT_IMG_PATH;
                break;
            case UPLOAD_MUSIC_VIDEO_SCENE:
                uploadPath += UPLOAD_MUSIC_VIDEO_PATH;
                break;
            // Unknown codes such as 0 or 99 do not throw; they fall back to the "none" folder.
            default:
                uploadPath += UPLOAD_NONE_PATH;
                break;
        }
        // The calendar uses the device's current time and default time zone, so two calls around a
        // month boundary can produce different paths.
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1, and the month has no zero padding, so
        // January is "1" and December is "12".
        return uploadPath + "/" + calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/";
    }

}
