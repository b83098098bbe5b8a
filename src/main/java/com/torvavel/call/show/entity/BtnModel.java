/*
 * Supplies four fixed lists of button entries, each pairing a drawable resource id with a title
 * and an image string. Each call builds a new list in a set order.
 */
package com.torvavel.call.show.entity;

import com.torvavel.call.show.R;

import java.util.ArrayList;
import java.util.List;

public class BtnModel {
   /**
    * Drawable resource id from R.mipmap, resolved locally without network access.
    */
   public int img;
   public String title;
   /**
    * Every entry in getData, getData2 and getData3 stores the text "Image Cropping" here. Only
    * getData4 stores web image addresses, so code that loads this field as an image suits only
    * that list.
    */
   public String image;

    public BtnModel(int img, String title, String image) {
        this.img = img;
        this.title = title;
        this.image = image;
    }

    /**
     * Four entries with mipmap ids a_btn01 to a_btn04. getData2 repeats the same four titles with
     * a_btn05 to a_btn08, so the two lists differ only in their images.
     */
    public static List<BtnModel> getData(){
        List<BtnModel> data = new ArrayList<>();
        data.add(new BtnModel(R.mipmap.a_btn01,"找壁纸","Image Cropping"));
        data.add(new BtnModel(R.mipmap.a_btn02,"热门壁纸","Image Cropping"));
        data.add(new BtnModel(R.mipmap.a_btn03,"高清壁纸","Image Cropping"));
        data.add(new BtnModel(R.mipmap.a_btn04,"精选壁纸","Image Cropping"));
        return data;
    }

    public static List<BtnModel> getData2(){
        List<BtnModel> data = new ArrayList<>();
        data.add(new BtnModel(R.mipmap.a_btn05,"找壁纸","Image Cropping"));
        data.add(new BtnModel(R.mipmap.a_btn06,"热门壁纸","Image Cropping"));
        data.add(new BtnModel(R.mipmap.a_btn07,"高清壁纸","Image Cropping"));
        data.add(new BtnModel(R.mipmap.a_btn08,"精选壁纸","Image Cropping"));
        return data;
    }

    /**
     * Six entries, each with its own background id, c_bg01 to c_bg06.
     */
    public static List<BtnModel> getData3(){
        List<BtnModel> data = new ArrayList<>();
        data.add(new BtnModel(R.mipmap.c_bg01,"怀旧铃音","Image Cropping"));
        data.add(new BtnModel(R.mipmap.c_bg02,"清新铃音","Image Cropping"));
        data.add(new BtnModel(R.mipmap.c_bg03,"浪漫铃音","Image Cropping"));
        data.add(new BtnModel(R.mipmap.c_bg04,"情感铃音","Image Cropping"));
        data.add(new BtnModel(R.mipmap.c_bg05,"治愈铃音","Image Cropping"));
        data.add(new BtnModel(R.mipmap.c_bg06,"放松铃音","Image Cropping"));
        return data;
    }

    /**
     * Four entries with remote image addresses. c_bg03 is used once and c_bg04 three times, so the
     * local image alone cannot tell the last three apart; the title or the image address has to.
     */
    public static List<BtnModel> getData4(){
        List<BtnModel> data = new ArrayList<>();
        data.add(new BtnModel(R.mipmap.c_bg03,"英语专辑","https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2Fc5d92166-fae8-4a2b-9ebd-d6568048476a%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1697900539&t=949ec2dd5caf6f0ca083db6cea1b6bff"));
        data.add(new BtnModel(R.mipmap.c_bg04,"韩语专辑","https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201410%2F01%2F20141001162241_tVPxe.jpeg&refer=http%3A%2F%2Fb-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1697900553&t=1a5a45c64774aa1923ca2571f6541573"));
        data.add(new BtnModel(R.mipmap.c_bg04,"日语专辑","https://i1.hdslb.com/bfs/archive/30310f2e3f70fdfcd7d3786d6614d97c5ce79a26.jpg"));
        data.add(new BtnModel(R.mipmap.c_bg04,"泰语专辑","https://imgcache.cjmx.com/star/201511/20151108225512801.jpg"));
        return data;
    }
}
