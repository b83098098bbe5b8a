/*
 * Holds a server response about ad settings: a status code, a message, a string-to-string map and
 * two integer flags. It is read and written only through plain accessors, and none of them checks
 * its input.
 */
package orange.light.wallpaper.entity;

import java.util.Map;

public class AdConfigModel {

    /**
     * The status constants are only declared here; no method in this class compares code against
     * them.
     */
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    private Map<String, String> obj;
    private String msg;
    /**
     * An instance whose setter never ran reads 0, the same value as ERRORCODE.
     */
    private int code;
    private int closeAd;
    private int vacation;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
