/*
 * A serializable article entry with public, mutable title, description, image and link fields.
 */
package orange.light.wallpaper.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable{

    public String title;
    public String des;
    public String img1;
    public String url;

    /**
     * This shorter form never assigns des, so des stays null.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }

    public ArticleModel(String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }
}
