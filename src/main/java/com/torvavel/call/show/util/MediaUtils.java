/*
 * Reads images, GIFs, audio and video from the device's external MediaStore collections, or in one
 * GIF loader straight from a folder, and turns each qualifying entry into a MediaModel. It can
 * also edit, delete or rescan MediaStore entries by file path. Every loader runs on a new
 * background thread and hands its result back on the Activity's UI thread through
 * LoadMediaCallback or LoadFirstMediaCallback. The MediaStore loaders drop rows whose file is
 * missing or no larger than 1024 bytes, and the image loaders build their mime filter with
 * getImageSelection over IMAGE_TYPE or IMAGE_TYPE1. The audio and video loaders use updateTime2
 * both to label durations and to reject clips shorter than a second. The remaining helpers format
 * millisecond durations and subtract clock strings.
 */
package com.torvavel.call.show.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.torvavel.call.show.entity.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class MediaUtils {

    /**
     * Mime types accepted by the still-image queries. Each string is bound as a selection
     * argument, and the array's length sets how many placeholders getImageSelection writes.
     */
    private static final String[] IMAGE_TYPE = new String[]{"image/jpeg", "image/png", "image/jpg", "image/bmp", "image/webp"};
    /**
     * Same list plus image/gif, picked by the folder image loader when hasGif is true.
     */
    private static final String[] IMAGE_TYPE1 = new String[]{"image/jpeg", "image/png", "image/jpg", "image/bmp", "image/webp", "image/gif"};

    /**
     * 按给定的mime类型拼接查询语句
     */
    private static String getImageSelection(String[] types) {
        // Produces one mime_type=? term per entry, joined by " or ", so the placeholder count
        // equals types.length and the same array can be passed as selectionArgs. For the five
        // IMAGE_TYPE entries the loop appends four "=? or mime_type" pieces, and the line after it
        // adds the fifth "=?".
        StringBuilder selection = new StringBuilder(MediaStore.Images.Media.MIME_TYPE);
        for (int i = 0; i < types.length - 1; i++) {
            selection.append("=? or ").append(MediaStore.Images.Media.MIME_TYPE);
        }
        selection.append("=?");
        return selection.toString();
    }

    /**
     * Returns through the callback every qualifying JPEG, PNG, BMP or WebP image in the external
     * image collection, newest modification first. A null Activity or callback makes it return
     * without starting a thread.
     */
    public static void loadPictures(Activity context, LoadMediaCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        // The query and the file checks run off the main thread; only the final delivery touches
        // the UI thread.
        new Thread(() -> {
            ArrayList<MediaModel> imageFile = new ArrayList<>();
            //查询位置是在外部存储卡
            Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            //查询内容 _data对应的是文件的实际路径，即“Download/a.jpg”, mime_type为媒体格式，width/height图片尺寸
            String[] projections = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
            //构建查询语句
            ContentResolver contentResolver = context.getContentResolver();
            // Selection and args both come from IMAGE_TYPE, so placeholders and values line up.
            // Sorting by DATE_MODIFIED desc puts the newest images first in the list.
            Cursor sCursor = contentResolver.query(queryUri, projections, getImageSelection(IMAGE_TYPE), IMAGE_TYPE, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            // When the resolver yields no cursor, the thread ends without calling the callback, so
            // the caller receives nothing at all rather than an empty list.
            if (sCursor != null) {
                //循环遍历
                while (sCursor.moveToNext()) {
                    String path = sCursor.getString(sCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    // The DATA column holds a filesystem path. Rows whose file is gone from disk
                    // are skipped even though MediaStore still lists them.
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }
                    long imageSize = FileUtils.getFileSize(file);
                    // Files of 1024 bytes or less are dropped: a 1024-byte file is excluded, while
                    // a 1025-byte one is kept.
                    if (imageSize <= 1024L) {
                        continue;
                    }
                    //获取数据
                    MediaModel mediaModel = new MediaModel();

                    mediaModel.setPath(path);
                    mediaModel.setName(file.getName());
                    mediaModel.setSizeV(imageSize);
                    // sizeV keeps the raw byte count, while size holds the text form produced by
                    // FileUtils.convertFileSize.
                    mediaModel.setSize(FileUtils.convertFileSize(imageSize));
                    mediaModel.setMimeType(sCursor.getString(sCursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));
                    int width = sCursor.getInt(sCursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                    int height = sCursor.getInt(sCursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                    // MediaStore can report 0 for width or height. In that case both values are
                    // replaced with what ImageUtils.getImageSize reads from the file itself, taken
                    // as elements 0 and 1 of its array.
                    if (width == 0 || height == 0) {
                        int[] imageWH = ImageUtils.getImageSize(file.getPath());
                        width = imageWH[0];
                        height = imageWH[1];
                    }
                    mediaModel.setWidth(width);
                    mediaModel.setHeight(height);
                    // Flag 0 is set by every image loader here, 1 by the audio loaders and 2 by
                    // the video loaders.
                    mediaModel.setFlag(0);
                    imageFile.add(mediaModel);
                }
                // The cursor is closed on the worker thread before the completed list is posted.
                sCursor.close();

                // runOnUiThread is why these loaders take an Activity rather than a plain Context.
                context.runOnUiThread(() -> callback.callback(imageFile));
            }
        }).start();
    }

    /**
     * Restricts the image loader to files whose parent directory equals folderPath, and hasGif
     * widens the mime filter to IMAGE_TYPE1. The comparison is exact string equality against
     * getAbsolutePath. So "/sdcard/DCIM/Camera/" with a trailing slash matches nothing, while
     * "/sdcard/DCIM/Camera" matches only direct children, not files in subfolders.
     */
    public static void loadPictures(Activity context, String folderPath, boolean hasGif, LoadMediaCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        new Thread(() -> {
            ArrayList<MediaModel> imageFile = new ArrayList<>();
            //查询位置是在外部存储卡
            Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            //查询内容 _data对应的是文件的实际路径，即“Download/a.jpg”, mime_type为媒体格式，width/height图片尺寸
            String[] projections = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
            //构建查询语句
            Cursor sCursor;
            // hasGif only chooses which type array feeds both the selection and its args; the rest
            // of the processing is identical.
            if (hasGif) {
                ContentResolver contentResolver = context.getContentResolver();
                sCursor = contentResolver.query(queryUri, projections, getImageSelection(IMAGE_TYPE1), IMAGE_TYPE1, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            } else {
                ContentResolver contentResolver = context.getContentResolver();
                sCursor = contentResolver.query(queryUri, projections, getImageSelection(IMAGE_TYPE), IMAGE_TYPE, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            }

            if (sCursor != null) {
                //循环遍历
                while (sCursor.moveToNext()) {
                    String path = sCursor.getString(sCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }
                    long imageSize = FileUtils.getFileSize(file);
                    if (imageSize <= 1024L) {
                        continue;
                    }
                    // A path with no parent cannot be compared to folderPath, so it is skipped
                    // before the equality check dereferences the parent.
                    if (file.getParentFile() == null) {
                        continue;
                    }
                    if (!file.getParentFile().getAbsolutePath().equals(folderPath)) continue;
                    //获取数据
                    MediaModel mediaModel = new MediaModel();

                    mediaModel.setPath(path);
                    mediaModel.setName(file.getName());
                    mediaModel.setSizeV(imageSize);
                    mediaModel.setSize(FileUtils.convertFileSize(imageSize));
                    mediaModel.setMimeType(sCursor.getString(sCursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));
                    int width = sCursor.getInt(sCursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                    int height = sCursor.getInt(sCursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                    if (width == 0 || height == 0) {
                        int[] imageWH = ImageUtils.getImageSize(file.getPath());
                        width = imageWH[0];
                        height = imageWH[1];
                    }
                    mediaModel.setWidth(width);
                    mediaModel.setHeight(height);
                    mediaModel.setFlag(0);
                    imageFile.add(mediaModel);
                }
                sCursor.close();

                context.runOnUiThread(() -> callback.callback(imageFile));
            }
        }).start();
    }

    /**
     * Delivers one MediaModel for the newest qualifying image instead of a list. It uses the same
     * IMAGE_TYPE filter, size rule and dimension fallback as loadPictures.
     */
    public static void loadFirstPicture(Activity context, LoadFirstMediaCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        new Thread(() -> {
            //查询位置是在外部存储卡
            Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            //查询内容 _data对应的是文件的实际路径，即“Download/a.jpg”, mime_type为媒体格式，width/height图片尺寸
            String[] projections = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
            //构建查询语句
            ContentResolver contentResolver = context.getContentResolver();
            Cursor sCursor = contentResolver.query(queryUri, projections, getImageSelection(IMAGE_TYPE), IMAGE_TYPE, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            if (sCursor != null) {
                // One model is created before the loop and filled in place. If no row passes the
                // checks, the callback still receives this model with none of its setters called.
                MediaModel mediaModel = new MediaModel();
                //循环遍历
                while (sCursor.moveToNext()) {
                    String path = sCursor.getString(sCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }
                    long imageSize = FileUtils.getFileSize(file);
                    if (imageSize <= 1024L) {
                        continue;
                    }
                    //获取数据

                    mediaModel.setPath(path);
                    mediaModel.setName(file.getName());
                    mediaModel.setSizeV(imageSize);
                    mediaModel.setSize(FileUtils.convertFileSize(imageSize));
                    mediaModel.setMimeType(sCursor.getString(sCursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));
                    int width = sCursor.getInt(sCursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                    int height = sCursor.getInt(sCursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                    if (width == 0 || height == 0) {
                        int[] imageWH = ImageUtils.getImageSize(file.getPath());
                        width = imageWH[0];
                        height = imageWH[1];
                    }
                    mediaModel.setWidth(width);
                    mediaModel.setHeight(height);
                    mediaModel.setFlag(0);
                    // Stops at the first row that survives the existence and size checks, so later
                    // rows are never read.
                    break;
                }
                sCursor.close();
                context.runOnUiThread(() -> callback.callback(mediaModel));
            }
        }).start();
    }

    /**
     * Loads only image/gif entries from MediaStore, with the same existence, size and dimension
     * handling as the other image loaders.
     */
    public static void loadPicturesGif(Activity context, LoadMediaCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        new Thread(() -> {
            ArrayList<MediaModel> imageFile = new ArrayList<>();
            //查询位置是在外部存储卡
            Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            //查询内容 _data对应的是文件的实际路径，即“Download/a.jpg”, mime_type为媒体格式，width/height图片尺寸
            String[] projections = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
            //构建查询语句
            ContentResolver contentResolver = context.getContentResolver();
            // The filter is written inline with a single placeholder because only one mime type is
            // bound.
            Cursor sCursor = contentResolver.query(queryUri, projections, MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/gif"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            if (sCursor != null) {
                //循环遍历
                while (sCursor.moveToNext()) {
                    String path = sCursor.getString(sCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }
                    long imageSize = FileUtils.getFileSize(file);
                    if (imageSize <= 1024L) {
                        continue;
                    }
                    //获取数据
                    MediaModel mediaModel = new MediaModel();

                    mediaModel.setPath(path);
                    mediaModel.setName(file.getName());
                    mediaModel.setSizeV(imageSize);
                    mediaModel.setSize(FileUtils.convertFileSize(imageSize));
                    mediaModel.setMimeType(sCursor.getString(sCursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));
                    int width = sCursor.getInt(sCursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                    int height = sCursor.getInt(sCursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                    if (width == 0 || height == 0) {
                        int[] imageWH = ImageUtils.getImageSize(file.getPath());
                        width = imageWH[0];
                        height = imageWH[1];
                    }
                    mediaModel.setWidth(width);
                    mediaModel.setHeight(height);
                    mediaModel.setFlag(0);
                    imageFile.add(mediaModel);
                }
                sCursor.close();

                context.runOnUiThread(() -> callback.callback(imageFile));
            }
        }).start();
    }

    /**
     * Scans the folder at filePath directly instead of querying MediaStore, so GIFs that
     * MediaStore has not indexed are found too.
     */
    public static void loadPicturesGif(Activity context, String filePath, LoadMediaCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        new Thread(() -> {
            ArrayList<MediaModel> imageFile = new ArrayList<>();
            try {
                File parentDir = new File(filePath);
                // A missing folder leaves the list empty, and that empty list is still delivered.
                if (parentDir.exists()) {
                    File[] files = parentDir.listFiles();
                    // listFiles returns null for a path that is not a directory or on an I/O
                    // error. Both cases, like an empty folder, end with an empty result.
                    if (files != null && files.length > 0) {
                        for (int i = 0; i < files.length; i++) {
                            File file1 = files[i];
                            long length = FileUtils.getFileSize(file1);
                            // Only direct children are examined, with no recursion. The extension
                            // test upper-cases the name, so "a.gif" and "B.GIF" both pass, and the
                            // same rule of more than 1024 bytes applies.
                            if (length > 1024L && file1.getName().toUpperCase().endsWith(".GIF")) {
                                //获取数据
                                MediaModel mediaModel = new MediaModel();
                                mediaModel.setPath(file1.getAbsolutePath());
                                mediaModel.setName(file1.getName());
                                mediaModel.setSizeV(length);
                                mediaModel.setSize(FileUtils.convertFileSize(length));
                                // The mime type is fixed rather than read. Dimensions always come
                                // from ImageUtils because no MediaStore row exists to supply them.
                                mediaModel.setMimeType("image/gif");
                                int[] imageWH = ImageUtils.getImageSize(file1.getPath());
                                mediaModel.setWidth(imageWH[0]);
                                mediaModel.setHeight(imageWH[1]);
                                mediaModel.setFlag(0);
                                imageFile.add(mediaModel);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception during the scan is only printed, and the items collected before it
                // are kept.
                e.printStackTrace();
            }
            // This call sits outside the try, so unlike the MediaStore loaders this one always
            // calls back, possibly with a partial or empty list.
            context.runOnUiThread(() -> callback.callback(imageFile));
        }).start();
    }

    /**
     * 加载所有音频文件
     */
    public static void loadAudios(Activity context, LoadMediaCallback callback) {
        // Audio rows are read from the external audio collection, newest first. No mime types are
        // bound here; every check happens per row below.
        if (context == null || callback == null) {
            return;
        }
        new Thread(() -> {
            ArrayList<MediaModel> imageFile = new ArrayList<>();
            //查询位置是在外部存储卡
            Uri queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            //查询内容 _data对应的是文件的实际路径，即“Download/a.mp3”, mime_type为媒体格式，duration播放时间
            String[] projections = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.MIME_TYPE};

            ContentResolver contentResolver = context.getContentResolver();
            //构建查询语句
            Cursor sCursor = contentResolver.query(queryUri, projections, "", new String[]{}, MediaStore.Audio.Media.DATE_MODIFIED + " desc");
            if (sCursor != null) {
                //遍历数据
                while (sCursor.moveToNext()) {
                    String path = sCursor.getString(sCursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                    File audioFile = new File(path);
                    if (!audioFile.exists()) {
                        continue;
                    }
                    //小于1K的音频都过滤
                    long audioSize = FileUtils.getFileSize(audioFile);
                    if (audioSize <= 1024L) {
                        continue;
                    }
                    //获取数据
                    long duration = sCursor.getLong(sCursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                    //时长小于等于0都过滤
                    if (duration <= 0) {
                        continue;
                    }
                    //时长不足一秒都过滤
                    String durationStr = updateTime2(duration);
                    // updateTime2 truncates to whole seconds, so any duration from 1 to 999 ms
                    // formats as "00:00" and is dropped, while 1500 ms becomes "00:01" and is
                    // kept. The same string is stored on the model as its display duration.
                    if (durationStr.equals("00:00")) {
                        continue;
                    }
                    //获取数据
                    MediaModel mediaModel = new MediaModel();

                    mediaModel.setPath(path);
                    mediaModel.setName(audioFile.getName());
                    mediaModel.setSizeV(audioSize);
                    mediaModel.setSize(FileUtils.convertFileSize(audioSize));
                    // Raw milliseconds and formatted text are stored together, so the label always
                    // matches the value that passed the filters.
                    mediaModel.setDuration(duration, durationStr);
                    mediaModel.setMimeType(sCursor.getString(sCursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)));
                    mediaModel.setFlag(1);
                    imageFile.add(mediaModel);
                }
                sCursor.close();

                context.runOnUiThread(() -> {
                    callback.callback(imageFile);
                });
            }
        }).start();
    }

    /**
     * Runs the same audio pipeline, restricted to files whose parent path equals filePath exactly.
     * The folder test runs before the duration is read, so rows from other folders never reach the
     * duration checks.
     */
    public static void loadAudios(Activity context, String filePath, LoadMediaCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        new Thread(() -> {
            ArrayList<MediaModel> imageFile = new ArrayList<>();
            //查询位置是在外部存储卡
            Uri queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            //查询内容 _data对应的是文件的实际路径，即“Download/a.mp3”, mime_type为媒体格式，duration播放时间
            String[] projections = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.MIME_TYPE};

            ContentResolver contentResolver = context.getContentResolver();
            //构建查询语句
            Cursor sCursor = contentResolver.query(queryUri, projections, "", new String[]{}, MediaStore.Audio.Media.DATE_MODIFIED + " desc");
            if (sCursor != null) {
                //遍历数据
                while (sCursor.moveToNext()) {
                    String path = sCursor.getString(sCursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                    File audioFile = new File(path);
                    if (!audioFile.exists()) {
                        continue;
                    }
                    //小于1K的音频都过滤
                    long audioSize = FileUtils.getFileSize(audioFile);
                    if (audioSize <= 1024L) {
                        continue;
                    }
                    if (audioFile.getParentFile() == null) {
                        continue;
                    }
                    if (!audioFile.getParentFile().getAbsolutePath().equals(filePath)) continue;
                    //获取数据
                    long duration = sCursor.getLong(sCursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                    //时长小于等于0都过滤
                    if (duration <= 0) {
                        continue;
                    }
                    //时长不足一秒都过滤
                    String durationStr = updateTime2(duration);
                    if (durationStr.equals("00:00")) {
                        continue;
                    }
                    //获取数据
                    MediaModel mediaModel = new MediaModel();

                    mediaModel.setPath(path);
                    mediaModel.setName(audioFile.getName());
                    mediaModel.setSizeV(audioSize);
                    mediaModel.setSize(FileUtils.convertFileSize(audioSize));
                    mediaModel.setDuration(duration, durationStr);
                    mediaModel.setMimeType(sCursor.getString(sCursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)));
                    mediaModel.setFlag(1);
                    imageFile.add(mediaModel);
                }
                sCursor.close();

                context.runOnUiThread(() -> {
                    callback.callback(imageFile);
                });
            }
        }).start();
    }

    /**
     * Videos follow the audio pipeline and also copy width and height from the cursor. There is no
     * ImageUtils fallback here, so a row reporting 0 dimensions yields a model with 0 width or
     * height.
     */
    public static void loadVideos(Activity context, LoadMediaCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        new Thread(() -> {
            ArrayList<MediaModel> imageFile = new ArrayList<>();
            //查询位置是在外部存储卡
            Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            //查询内容 _data对应的是文件的实际路径，即“Download/a.mp4”, mime_type为媒体格式，duration 播放时间
            String[] projections = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT};
            ContentResolver contentResolver = context.getContentResolver();
            //构建查询语句
            Cursor sCursor = contentResolver.query(queryUri, projections, "", new String[]{}, MediaStore.Video.Media.DATE_MODIFIED + " desc");
            if (sCursor != null) {
                //遍历数据
                while (sCursor.moveToNext()) {
                    String path = sCursor.getString(sCursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    File audioFile = new File(path);
                    if (!audioFile.exists()) {
                        continue;
                    }
                    //小于1K的视频都过滤
                    long audioSize = FileUtils.getFileSize(audioFile);
                    if (audioSize <= 1024L) {
                        continue;
                    }
                    //视频时长小于等于0都过滤
                    long duration = sCursor.getLong(sCursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    if (duration <= 0) {
                        continue;
                    }
                    //时长不足一秒都过滤
                    String durationStr = updateTime2(duration);
                    if (durationStr.equals("00:00")) {
                        continue;
                    }
                    //获取数据
                    MediaModel mediaModel = new MediaModel();
                    mediaModel.setPath(path);
                    mediaModel.setName(audioFile.getName());
                    mediaModel.setSizeV(audioSize);
                    mediaModel.setSize(FileUtils.convertFileSize(audioSize));
                    mediaModel.setDuration(duration, durationStr);
                    mediaModel.setMimeType(sCursor.getString(sCursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)));
                    mediaModel.setWidth(sCursor.getInt(sCursor.getColumnIndex(MediaStore.Video.Media.WIDTH)));
                    mediaModel.setHeight(sCursor.getInt(sCursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)));
                    mediaModel.setFlag(2);
                    imageFile.add(mediaModel);
                }
                sCursor.close();

                context.runOnUiThread(() -> {
                    callback.callback(imageFile);
                });
            }
        }).start();
    }

    /**
     * Folder-restricted video loader. It uses the same exact parent-path match as the folder audio
     * loader, then the same duration and dimension handling as loadVideos.
     */
    public static void loadVideos(Activity context, String filePath, LoadMediaCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        new Thread(() -> {
            ArrayList<MediaModel> imageFile = new ArrayList<>();
            //查询位置是在外部存储卡
            Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            //查询内容 _data对应的是文件的实际路径，即“Download/a.mp4”, mime_type为媒体格式，duration 播放时间
            String[] projections = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT};
            ContentResolver contentResolver = context.getContentResolver();
            //构建查询语句
            Cursor sCursor = contentResolver.query(queryUri, projections, "", new String[]{}, MediaStore.Video.Media.DATE_MODIFIED + " desc");
            if (sCursor != null) {
                //遍历数据
                while (sCursor.moveToNext()) {
                    String path = sCursor.getString(sCursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    File audioFile = new File(path);
                    if (!audioFile.exists()) {
                        continue;
                    }
                    //小于1K的视频都过滤
                    long audioSize = FileUtils.getFileSize(audioFile);
                    if (audioSize <= 1024L) {
                        continue;
                    }
                    if (audioFile.getParentFile() == null) {
                        continue;
                    }
                    if (!audioFile.getParentFile().getAbsolutePath().equals(filePath)) continue;
                    //视频时长小于等于0都过滤
                    long duration = sCursor.getLong(sCursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    if (duration <= 0) {
                        continue;
                    }
                    //时长不足一秒都过滤
                    String durationStr = updateTime2(duration);
                    if (durationStr.equals("00:00")) {
                        continue;
                    }
                    //获取数据
                    MediaModel mediaModel = new MediaModel();
                    mediaModel.setPath(path);
                    mediaModel.setName(audioFile.getName());
                    mediaModel.setSizeV(audioSize);
                    mediaModel.setSize(FileUtils.convertFileSize(audioSize));
                    mediaModel.setDuration(duration, durationStr);
                    mediaModel.setMimeType(sCursor.getString(sCursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)));
                    mediaModel.setWidth(sCursor.getInt(sCursor.getColumnIndex(MediaStore.Video.Media.WIDTH)));
                    mediaModel.setHeight(sCursor.getInt(sCursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)));
                    mediaModel.setFlag(2);
                    imageFile.add(mediaModel);
                }
                sCursor.close();

                context.runOnUiThread(() -> {
                    callback.callback(imageFile);
                });
            }
        }).start();
    }

    /**
     * Removes MediaStore image rows whose DATA column equals path exactly; a null or empty path
     * returns before the resolver is touched. The count of removed rows is discarded, so callers
     * cannot tell whether anything matched.
     */
    public static void deletePicture(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri sUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        //图片删除
        context.getContentResolver().delete(sUri, MediaStore.Images.Media.DATA + "=?", new String[]{path});
    }

    /**
     * Video counterpart of deletePicture, matching the same DATA column in the video collection.
     */
    public static void deleteVideo(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri sUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        //视频删除
        context.getContentResolver().delete(sUri, MediaStore.Video.Media.DATA + "=?", new String[]{path});
    }

    /**
     * Audio counterpart, with the same exact-path match and empty-path guard.
     */
    public static void deleteAudio(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri sUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        //音频删除
        context.getContentResolver().delete(sUri, MediaStore.Audio.Media.DATA + "=?", new String[]{path});
    }

    /**
     * Rewrites the DATA column of the audio row at oldPath to newPath. Only the MediaStore entry
     * is changed; nothing in this method touches the file on disk.
     */
    public static void updateAudioName(Context context, String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath)) {
            return;
        }
        try {
            Uri sUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = context.getContentResolver();
            String whereClause = MediaStore.Audio.Media.DATA + "=?";
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Audio.Media.DATA, newPath);
            // Exceptions from the provider are printed and not rethrown, and the updated-row count
            // is discarded, so the caller gets no signal whether the row changed.
            contentResolver.update(sUri, contentValues, whereClause, new String[]{oldPath});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Video counterpart of updateAudioName, with the same guards and error handling.
     */
    public static void updateVideoName(Context context, String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath)) {
            return;
        }
        try {
            Uri sUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = context.getContentResolver();
            String whereClause = MediaStore.Video.Media.DATA + "=?";
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Video.Media.DATA, newPath);
            contentResolver.update(sUri, contentValues, whereClause, new String[]{oldPath});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知系统相册刷新 扫描文件
     */
    public static void refreshSystemMedia(Context context, String path) {
        // A null or empty path is ignored. scanFile completes asynchronously, and once the scanner
        // reports the file's content URI, the lambda broadcasts a scan-file intent for that URI.
        if (!TextUtils.isEmpty(path)) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null,
                    (path1, uri) -> {
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(uri);
                        context.sendBroadcast(mediaScanIntent);
                    });
        }
    }

    /**
     * @return 毫秒时长格式化为 分:秒
     */
    public static String updateTime2(long times) {
        // Integer division drops leftover milliseconds, and minutes are not wrapped into hours.
        // For example, 125400 ms gives 125 s, i.e. "02:05", and 3725000 ms gives "62:05".
        long totalSeconds = times / 1000;
        long minute = (totalSeconds) / 60;
        long second = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /**
     * @return 毫秒时长格式化为 时:分:秒
     */
    public static String updateTime3(long times) {
        // Minutes and seconds wrap at 60, and hours are not capped. For example, 3725000 ms gives
        // 3725 s, i.e. 1 h, 2 min and 5 s, formatted "01:02:05".
        long totalSeconds = times / 1000;
        long hour = totalSeconds / 60 / 60;
        long minute = (totalSeconds / 60) % 60;
        long second = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 格式化剩余时间，前面拼接label
     */
    public static String formatTimeUnit2(String label, long totalTime, long currentTime) {
        // Shows the time remaining as total minus current. For example, label "Left ", 90000 and
        // 30000 give "Left 01:00".
        return label + updateTime2(totalTime - currentTime);
    }

    /**
     * 格式化剩余时间，前面拼接label
     */
    public static String formatTimeUnit3(String label, long totalTime, long currentTime) {
        // Same as formatTimeUnit2 but includes hours, so 3725000 and 0 give the label followed by
        // "01:02:05".
        return label + updateTime3(totalTime - currentTime);
    }

    /**
     * Subtracts two "HH:mm:ss" strings field by field, borrowing from the next larger unit when a
     * field goes negative. For start "01:50:40" and end "03:10:20", the raw differences are 2 h,
     * -40 min and -20 s. Seconds then become 40 and minutes -41, then minutes become 19 and hours
     * 1, giving "01:19:40".
     */
    public static String calcTime3(String startTime, String endTime) {
        try {
            String[] startHourMinuteSecond = startTime.split(":");
            String[] endHourMinuteSecond = endTime.split(":");
            int hour = Integer.parseInt(endHourMinuteSecond[0]) - Integer.parseInt(startHourMinuteSecond[0]);
            int minute = Integer.parseInt(endHourMinuteSecond[1]) - Integer.parseInt(startHourMinuteSecond[1]);
            int second = Integer.parseInt(endHourMinuteSecond[2]) - Integer.parseInt(startHourMinuteSecond[2]);
            if (second < 0) {
                second += 60;
                minute--;
            }
            if (minute < 0) {
                minute += 60;
                hour--;
            }
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        } catch (Exception e) {
            e.printStackTrace();
            // Fewer than three colon-separated parts, a non-numeric part or a null argument ends
            // up here and yields "00:00:00".
            return "00:00:00";
        }
    }

    /**
     * Receives the finished list on the UI thread; each load call builds its own new list.
     */
    public interface LoadMediaCallback {
        void callback(ArrayList<MediaModel> mediaModels);
    }

    /**
     * Single-result callback, used only by loadFirstPicture.
     */
    public interface LoadFirstMediaCallback {
        void callback(MediaModel mediaModel);
    }
}
