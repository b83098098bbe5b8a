/*
 * Provides read access to a bundled SQLite database, which is copied from the app's assets into
 * the app's databases directory on first use. openDatabase makes sure the file exists and opens
 * it. Each static query method opens its own connection through openDatabase and runs one SELECT.
 * It maps each cursor row onto a new model object or string, then closes the cursor and the
 * database before returning the list. No connection is kept between calls, so the methods share
 * only the database file.
 */
package com.torvavel.call.show.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.torvavel.call.show.App;
import com.torvavel.call.show.entity.AudioModel;
import com.torvavel.call.show.entity.DataModel;
import com.torvavel.call.show.entity.TimuEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SQLdm {
    /**
     * Returns an open handle to data.db in the app's databases directory, and the caller must
     * close it. When the file is missing, it is copied from the asset of the same name and the
     * method calls itself, so the second pass takes the exists branch.
     */
    public SQLiteDatabase openDatabase(Context context) {
        String dbDir = "/data/data/" + context.getPackageName() + "/databases";
        String dbPath = dbDir + "/data.db";
        File file = new File(dbPath);
        if(file.exists()){
            Log.i("test","存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file,null);
        }else{
            File pathStr = new File(dbDir);
            Log.i("test","pathStr="+pathStr);
            // mkdir creates only the last directory level. It also returns false when the
            // directory already exists, which is only logged and does not stop the copy.
            if(pathStr.mkdir()){
                Log.i("test","创建成功");
            }else{
                Log.i("test","创建失败");
            }
            try {
                // 首次使用时从assets复制数据库
                InputStream is = context.getAssets().open("data.db");
                Log.i("test",""+is);
                FileOutputStream fo = new FileOutputStream(file);
                byte[] bt = new byte[1024];
                int n = -1;
                // read returns -1 at end of stream, which ends the loop. Only the n bytes actually
                // read are written out of the 1024-byte buffer.
                while((n = is.read(bt))>0){
                    fo.write(bt,0, n);
                }
                fo.flush();
                fo.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // A partly written file is removed so that the exists check on the next call does
                // not open a truncated database, and the copy is tried again then.
                file.delete();
                return null;
            }
            return openDatabase(context);
        }
    }

    public static List<DataModel> queryDataJing(String type){
        // Wrapping the argument in % wildcards gives a substring LIKE match: type "ab" matches a
        // type2 of "xaby". An empty type gives "%%", which matches every row whose type2 is not
        // null.
        String[] args = new String[]{
                "%"+type+"%"
        };
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        Cursor c = db.rawQuery("select * from staticmodel where type2 like ?",args);
        List<DataModel> data = new ArrayList<>();
        // moveToFirst returns false for an empty result, so an empty list is returned without
        // reading any row.
        if (c.moveToFirst()) {
            do{
                DataModel dm = new DataModel();
                dm.setTitle(c.getString(c.getColumnIndex("tags")));
                // Here path holds the large picture and img the small one; the search variant
                // below puts bigpicture into img instead.
                dm.setPath(c.getString(c.getColumnIndex("bigpicture")));
                dm.setImg(c.getString(c.getColumnIndex("smallpicture")));
                dm.setType(c.getString(c.getColumnIndex("type2")));
                data.add(dm);
            }while(c.moveToNext());
        }
        // Both are closed before returning, and the list holds only String values taken from the
        // cursor, so it stays usable afterwards.
        c.close();
        db.close();
        return data;
    }

    public static List<DataModel> queryDataJingSearch(String type){
        String[] args = new String[]{
                "%"+type+"%"
        };
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        // Matches on tags rather than type2 and returns at most 20 rows; path is left unset on
        // these models.
        Cursor c = db.rawQuery("select * from staticmodel where tags like ? limit 20",args);
        List<DataModel> data = new ArrayList<>();
        if (c.moveToFirst()) {
            do{
                DataModel dm = new DataModel();
                dm.setTitle(c.getString(c.getColumnIndex("tags")));
                dm.setImg(c.getString(c.getColumnIndex("bigpicture")));
                dm.setType(c.getString(c.getColumnIndex("type2")));
                data.add(dm);
            }while(c.moveToNext());
        }
        c.close();
        db.close();
        return data;
    }

    public static List<String> queryDataJingStr(String type){
        String[] args = new String[]{
                "%"+type+"%"
        };
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        // Same filter as queryDataJing with no row limit, but only the bigpicture column of each
        // row is collected.
        Cursor c = db.rawQuery("select * from staticmodel where type2 like ?",args);
        List<String> data = new ArrayList<>();
        if (c.moveToFirst()) {
            do{
                data.add(c.getString(c.getColumnIndex("bigpicture")));
            }while(c.moveToNext());
        }
        c.close();
        db.close();
        return data;
    }

    public static List<DataModel> queryDataDong(String type){
        String[] args = new String[]{
                "%"+type+"%"
        };
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        // At most 40 rows are returned, and the gifUrl column fills both img and path.
        Cursor c = db.rawQuery("select * from dongtai where type2 like ? limit 40",args);
        List<DataModel> data = new ArrayList<>();
        if (c.moveToFirst()) {
            do{
                DataModel dm = new DataModel();
                dm.setTitle(c.getString(c.getColumnIndex("tags")));
                dm.setImg(c.getString(c.getColumnIndex("gifUrl")));
                dm.setType(c.getString(c.getColumnIndex("type2")));
                dm.setPath(c.getString(c.getColumnIndex("gifUrl")));
                data.add(dm);
            }while(c.moveToNext());
        }
        c.close();
        db.close();
        return data;
    }

    public static List<String> queryDataDongStr(String type){
        String[] args = new String[]{
                type
        };
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        Cursor c = db.rawQuery("select * from dongtai where type2 = ?",args);
        List<String> data = new ArrayList<>();
        if (c.moveToFirst()) {
            do{
                data.add(c.getString(c.getColumnIndex("gifUrl")));
            }while(c.moveToNext());
        }
        c.close();
        db.close();
        return data;
    }

    public static List<DataModel> queryData(){
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        // No filter or limit, so every datamodel row is mapped; args is null because the SQL has
        // no placeholders.
        Cursor c = db.rawQuery("select * from datamodel",null);
        List<DataModel> data = new ArrayList<>();
        if (c.moveToFirst()) {
            do{
                DataModel dm = new DataModel();
                dm.setTitle(c.getString(c.getColumnIndex("title")));
                dm.setImg(c.getString(c.getColumnIndex("img")));
                dm.setContent(c.getString(c.getColumnIndex("content")));
                dm.setType(c.getString(c.getColumnIndex("type")));
                data.add(dm);
            }while(c.moveToNext());
        }
        c.close();
        db.close();
        return data;
    }

    public static List<AudioModel> queryRing(String type){
        String[] args = new String[]{
                "%"+type+"%"
        };
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        // Substring match on tag with at most 20 rows; tag becomes the model's type and audioUrl
        // its path.
        Cursor c = db.rawQuery("select * from datamodel where tag like ? limit 20",args);
        List<AudioModel> data = new ArrayList<>();
        if (c.moveToFirst()) {
            do{
                AudioModel dm = new AudioModel();
                dm.setTitle(c.getString(c.getColumnIndex("title")));
                dm.setImg(c.getString(c.getColumnIndex("img")));
                dm.setType(c.getString(c.getColumnIndex("tag")));
                dm.setPath(c.getString(c.getColumnIndex("audioUrl")));
                data.add(dm);
            }while(c.moveToNext());
        }
        c.close();
        db.close();
        return data;
    }

    public static List<AudioModel> queryRing2(String type){
        String[] args = new String[]{
                "%"+type+"%"
        };
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        // Same query and mapping as queryRing, but without the 20-row limit.
        Cursor c = db.rawQuery("select * from datamodel where tag like ? ",args);
        List<AudioModel> data = new ArrayList<>();
        if (c.moveToFirst()) {
            do{
                AudioModel dm = new AudioModel();
                dm.setTitle(c.getString(c.getColumnIndex("title")));
                dm.setImg(c.getString(c.getColumnIndex("img")));
                dm.setType(c.getString(c.getColumnIndex("tag")));
                dm.setPath(c.getString(c.getColumnIndex("audioUrl")));
                data.add(dm);
            }while(c.moveToNext());
        }
        c.close();
        db.close();
        return data;
    }

    public static List<TimuEntity> queryTimuEntityList(){
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        // Reads every timudetail row, keeping only the content and answer columns.
        Cursor c = db.rawQuery("select * from timudetail",null);
        List<TimuEntity> data = new ArrayList<>();
        if (c.moveToFirst()) {
            do{
                TimuEntity dm = new TimuEntity();
                dm.setContent(c.getString(c.getColumnIndex("content")));
                dm.setAnswer(c.getString(c.getColumnIndex("answer")));
                data.add(dm);
            }while(c.moveToNext());
        }
        c.close();
        db.close();
        return data;
    }
}
