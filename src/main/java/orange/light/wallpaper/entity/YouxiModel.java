package orange.light.wallpaper.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

   public String title;//标题
   public String huamian;//画面
   public String yunyingshang;//运营商
   public String score;//游戏评分
   public String biaoqian;//游戏标签
   public String type;//游戏类型
   public String renqi;//人气
   public String image;//图片
   public String sysId;//系统id

}
