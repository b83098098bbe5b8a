/*
 * Holds one animated wallpaper entry: author details, media addresses (video, gif and small
 * image), pixel size, visit count, tags, and flags for purchase, collection, follow and several ad
 * settings. Every field is private and reached only through a matching getter and setter that
 * store or return the value with no check. Primitive fields start at false or 0 and object fields
 * at null, and they keep those values until their setter runs.
 */
package orange.light.wallpaper.entity;

import java.util.List;

public class DongTaiBiZhiModel {

    private String authorAvatar;//作者头像
    private String authorId;//作者id
    private String authorName;//作者名
    /**
     * buyState and pay are separate flags; nothing here ties one to the other, so each must be set
     * on its own.
     */
    private boolean buyState;
    private boolean collectionFlag;
    private int comType;
    private boolean followFlag;
    private String id;//壁纸id
    /**
     * listAdType is a boolean and listAdTypeNew is an int. They are stored independently, and
     * neither is derived from the other.
     */
    private boolean listAdType;
    private int listAdTypeNew;
    private String movUrl;//壁纸视频地址
    private boolean pay;
    private String privateAdImgUrl;
    /**
     * showAdType is text while slideAdType is an int, so the ad fields do not share one type.
     */
    private String showAdType;
    private int slideAdType;
    private String smallUrl;
    private String title;//壁纸标题
    private String videoTime;
    /**
     * height and width accept any int, including 0 and negatives. An unset size reads 0, so code
     * that computes an aspect ratio from them must guard against dividing by zero.
     */
    private int height;
    private int width;
    private String gifUrl;
    private int visitCount;
    private String signature;//签名
    private String remark;
    private String statDataTypeKey;
    private String visitUrl;
    private String passThrough;
    /**
     * The list is kept by reference: the setter stores the list it receives and the getter hands
     * back that same list.
     */
    private List<String> tags;

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public boolean getBuyState() {
        return buyState;
    }

    public boolean getCollectionFlag() {
        return collectionFlag;
    }

    public int getComType() {
        return comType;
    }

    public boolean getFollowFlag() {
        return followFlag;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public boolean getListAdType() {
        return listAdType;
    }

    public int getListAdTypeNew() {
        return listAdTypeNew;
    }

    public String getMovUrl() {
        return movUrl;
    }

    public String getPassThrough() {
        return passThrough;
    }

    public boolean getPay() {
        return pay;
    }

    public String getPrivateAdImgUrl() {
        return privateAdImgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowAdType() {
        return showAdType;
    }

    public String getSignature() {
        return signature;
    }

    public int getSlideAdType() {
        return slideAdType;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getStatDataTypeKey() {
        return statDataTypeKey;
    }

    /**
     * The getter returns the live list, or null if none was set; changes made to it show up in
     * this entry.
     */
    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBuyState(boolean buyState) {
        this.buyState = buyState;
    }

    public void setCollectionFlag(boolean collectionFlag) {
        this.collectionFlag = collectionFlag;
    }

    public void setComType(int comType) {
        this.comType = comType;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListAdType(boolean listAdType) {
        this.listAdType = listAdType;
    }

    public void setListAdTypeNew(int listAdTypeNew) {
        this.listAdTypeNew = listAdTypeNew;
    }

    public void setMovUrl(String movUrl) {
        this.movUrl = movUrl;
    }

    public void setPassThrough(String passThrough) {
        this.passThrough = passThrough;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setPrivateAdImgUrl(String privateAdImgUrl) {
        this.privateAdImgUrl = privateAdImgUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowAdType(String showAdType) {
        this.showAdType = showAdType;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSlideAdType(int slideAdType) {
        this.slideAdType = slideAdType;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setStatDataTypeKey(String statDataTypeKey) {
        this.statDataTypeKey = statDataTypeKey;
    }

    /**
     * Stores the given list itself rather than a copy, and accepts null.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
