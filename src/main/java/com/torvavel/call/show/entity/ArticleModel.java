/*
 * Supplies two fixed, hard-coded lists of article entries for list screens that use a multi-item
 * adapter. getData builds entries with an image address, a title and a relative text-file path.
 * getData2 fills only the file path and leaves every other field empty. Each call builds a fresh
 * list, so callers may sort or trim the result without touching later calls. Every entry reports
 * item type 0, so an adapter keyed on getItemType shows them all with one layout, and Serializable
 * lets a whole entry be put into a Bundle or Intent extra.
 */
package com.torvavel.call.show.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MultiItemEntity comes from the BaseRecyclerViewAdapterHelper library. Serializable needs every
 * field to be serializable as well, which holds here since all five fields are Strings.
 */
public class ArticleModel implements MultiItemEntity, Serializable {
    /**
     * Web address of the cover image; it is empty in every getData2 entry, so an image loader
     * receives an empty string for those.
     */
    public String img;
    public String title;
    /**
     * Secondary title; every entry in both lists sets it to an empty string.
     */
    public String title2;
    /**
     * Display time text; both lists always pass an empty string here.
     */
    public String time;
    /**
     * Relative path of the article body, such as "a1/t1.txt". Nothing in this class opens or
     * checks the file, so a wrong path only shows up where the file is read.
     */
    public String filePath;

    /**
     * Stores the five values as given, with no null or format checks, so argument order matters:
     * image, title, secondary title, time, then file path.
     */
    public ArticleModel(String img, String title, String title2, String time, String filePath) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.filePath = filePath;
    }

    /**
     * Returns 24 entries in insertion order, each with an image address, a title and a path under
     * "a1/". File numbers follow positions for the first 23 entries (index 0 reads "a1/t1.txt",
     * index 22 reads "a1/t23.txt"). The last entry, at index 23, reads "a1/t25.txt", so code
     * should take filePath from the entry rather than derive it from the list position.
     */
    public static List<ArticleModel> getData(){
        // A new ArrayList per call, so any change a caller makes to the list stays with that
        // caller.
        List<ArticleModel> data = new ArrayList<>();
        // Every entry below passes empty strings for title2 and time, so only img, title and
        // filePath vary between entries.
        data.add(new ArticleModel(
                "http://zhongces3.sina.com.cn/product/20181207/de707c722b66896042e0544e0712d100.jpeg",
                "15种摄影构图技巧，让你的照片更吸引人!",
                "",
                "",
                "a1/t1.txt"
        ));
        // Image addresses keep their query strings verbatim; the string is stored unchanged, with
        // no encoding or validation here.
        data.add(new ArticleModel(
                "https://upload-images.jianshu.io/upload_images/7340555-6084989796552357?imageMogr2/auto-orient/strip|imageView2/2/w/550/format/webp",
                "构图技巧之：前景的运用",
                "",
                "",
                "a1/t2.txt"
        ));

        data.add(new ArticleModel(
                "https://ss.lanqb.com/image/20170704/20170704161012_47900.png?imageView2/2/w/820/h/0",
                "【构图技巧】18种绘画构图技巧详解！",
                "",
                "",
                "a1/t3.txt"
        ));

        data.add(new ArticleModel(
                "http://img.boqiicdn.com/Data/BK/A/1310/29/img5141383027876_y.jpg",
                "六个构图技巧教你如何拍出漂亮爱宠",
                "",
                "",
                "a1/t4.txt"
        ));

        data.add(new ArticleModel(
                "http://images.shejidaren.com/wp-content/uploads/2019/01/151205Kqy.jpg",
                "构图技巧：用视觉引导线，提升视觉观赏性",
                "",
                "",
                "a1/t5.txt"
        ));

        data.add(new ArticleModel(
                "https://cdn.sspai.com/attachment/origin/2015/07/02/264116.png?imageMogr2/auto-orient/quality/95/thumbnail/!1420x708r/gravity/Center/crop/1420x708/interlace/1",
                "手机摄影技巧系列（二）：学会构图",
                "",
                "",
                "a1/t6.txt"
        ));

        data.add(new ArticleModel(
                "https://p.nphoto.net/news/image/200911/fde2bab1987fad7c.jpg",
                "实用入门构图技巧",
                "",
                "",
                "a1/t7.txt"
        ));

        data.add(new ArticleModel(
                "https://qna.smzdm.com/202011/17/5fb376c7670fe5246.jpg_fo742.jpg",
                "摄影小技巧｜「复杂构图」的上手方法",
                "",
                "",
                "a1/t8.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202308/07/132826162560.jpeg",
                "32个精美图例，教你长曝光摄影技巧",
                "",
                "",
                "a1/t9.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202305/09/Negative20230509-01.jpg",
                "负空间构图，留白的艺术",
                "",
                "",
                "a1/t10.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202307/17/Framing20230717-01.jpg",
                "活用框架式构图，突出作品主题！",
                "",
                "",
                "a1/t11.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202307/14/Line20230714-01.jpg",
                "如何运用引导线，让作品具有深度和趣味",
                "",
                "",
                "a1/t12.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202305/26/102651722560.jpg",
                "光线不足也能用光作画，弱光摄影的五个技巧",
                "",
                "",
                "a1/t13.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202305/17/113920112560.jpg",
                "如何拍出高级感，互补色搭配！",
                "",
                "",
                "a1/t14.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202304/12/Silhouette20230412-03.jpg",
                "6个技法，30张图例，教你如何剪影构图！",
                "",
                "",
                "a1/t15.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202302/20/105542152560.jpg",
                "这10个构图错误，99%的人都犯过！",
                "",
                "",
                "a1/t16.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202210/08/091641281.jpeg",
                "干货分享：压光技巧，如何拍出背景暗，主体亮的照片！",
                "",
                "",
                "a1/t17.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202305/08/110232592560.jpg",
                "色彩表达情绪，这4招让您的作品更具视觉冲击力！",
                "",
                "",
                "a1/t18.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202303/23/Stilllife20230323-01.jpg",
                "关于静物摄影，精辟总结7点",
                "",
                "",
                "a1/t19.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202302/16/095830622560.jpeg",
                "春季拍花、拍人像都能用的万能拍照技巧！",
                "",
                "",
                "a1/t20.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202210/07/113455741.jpeg",
                "这些有氛围感的照片是怎么拍的？用好这7个元素，你也可以！",
                "",
                "",
                "a1/t21.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202208/24/233022671.jpeg",
                "如何用节奏去构图？很简单，但这个错误不要犯！",
                "",
                "",
                "a1/t22.txt"
        ));

        data.add(new ArticleModel(
                "https://img.cnphotos.net/202204/10/112644571.jpeg",
                "如何通过构图来增强作品的视觉吸引力!",
                "",
                "",
                "a1/t23.txt"
        ));

        // Final entry, reached at index 23 (size minus one). Some image addresses, like this one,
        // use plain http rather than https.
        data.add(new ArticleModel(
                "http://img.cnphotos.net/202110/09/161709211.jpeg",
                "竖构图，视觉冲击力竟然可以这么大！",
                "",
                "",
                "a1/t25.txt"
        ));

        // Returns the list with size 24. Nothing caches it, so repeated calls rebuild every entry
        // object.
        return data;
    }

    /**
     * Returns 30 entries whose only non-empty field is filePath, running from "b2/t1.txt" to
     * "b2/t30.txt". The entry at index i points at file number i + 1, so index 0 gives t1 and
     * index 29 gives t30. Callers reading img, title, title2 or time get an empty string from
     * every entry.
     */
    public static List<ArticleModel> getData2(){
        // Fresh list per call, as in getData.
        List<ArticleModel> data = new ArrayList<>();
        // The four leading arguments are empty strings, not null, so calling length() or isEmpty()
        // on these fields does not throw.
        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t1.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t2.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t3.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t4.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t5.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t6.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t7.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t8.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t9.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t10.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t11.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t12.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t13.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t14.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t15.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t16.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t17.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t18.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t19.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t20.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t21.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t22.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t23.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t24.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t25.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t26.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t27.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t28.txt"
        ));

        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t29.txt"
        ));

        // Last entry, at index 29, so the returned size is 30.
        data.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t30.txt"
        ));

        // Nothing caches this list, so every call allocates all 30 entries again.
        return data;
    }

    /**
     * Always 0 for every instance, so a multi-item adapter that registers layouts by type must map
     * type 0 to a layout to show these entries.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
