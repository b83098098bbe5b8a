/*
 * A plain policy response whose public fields may be null, unlike the guarded policy info classes;
 * Obj holds only the text.
 */
package orange.light.wallpaper.entity;

/**
 * 隐私政策
 */

public class PolicyModel {

    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    public static class Obj {

        public String privContent;
    }

    public Obj obj;
    public String msg;
    public int code;

}
