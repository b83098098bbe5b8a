/*
 * Holds one static wallpaper entry: name, image link, uploader id and avatar, type, tags, source
 * fields, an entry time and a collect flag. Each field has a plain getter and setter that store or
 * return the value without checks.
 */
package orange.light.wallpaper.entity;

import java.util.Date;

public class JingTaiBiZhiModel {

    private String ad;
    private boolean collect;
    private String headUrl;//头像
    private String id;//id
    /**
     * A java.util.Date is mutable, and both the getter and the setter pass the same object.
     * Changing the Date afterwards therefore changes this entry too.
     */
    private Date inTime;
    /**
     * This pay flag is a String rather than a boolean, so it holds whatever text was set, or null.
     */
    private String memberPayFlag;
    private String name;//名称
    private String relationId;
    private String smallId;
    private String smallUrl;//壁纸图片链接
    private String source;
    private String sourceUrl;
    /**
     * Tags are a single string here, unlike the list used for animated wallpapers, so callers must
     * split it themselves if they need separate tags.
     */
    private String tags;//标签
    private String type;
    private String typeId;//类型id
    private String userId;//用户id

    /**
     * Leaves every field at its default: null for objects and false for collect.
     */
    public JingTaiBiZhiModel() {
    }

    /**
     * Fills only name and smallUrl; all other fields stay null and collect stays false.
     */
    public JingTaiBiZhiModel(String name, String smallUrl) {
        this.name = name;
        this.smallUrl = smallUrl;
    }

    public String getAd() {
        return ad;
    }

    public boolean getCollect() {
        return collect;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getId() {
        return id;
    }

    public Date getInTime() {
        return inTime;
    }

    public String getMemberPayFlag() {
        return memberPayFlag;
    }

    public String getName() {
        return name;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getSmallId() {
        return smallId;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getSource() {
        return source;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInTime(Date inTime) {
        this.inTime = inTime;
    }

    public void setMemberPayFlag(String memberPayFlag) {
        this.memberPayFlag = memberPayFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setSmallId(String smallId) {
        this.smallId = smallId;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
