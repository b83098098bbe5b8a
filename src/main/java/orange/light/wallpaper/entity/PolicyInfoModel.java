/*
 * Wraps a privacy policy response: a status code, a message, and a nested object holding the
 * policy details.
 */
package orange.light.wallpaper.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 隐私政策信息
 */
public final class PolicyInfoModel {

    private int code = 0;
    /**
     * msg and obj are non-null from construction, and their setters' Kotlin checks throw on null,
     * so getMsg and getObj never return null.
     */
    private String msg = "";
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public final PolicyInfoObjModel getObj() {
        return obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.obj = obj;
    }

    @Override
    public String toString() {
        // The text embeds the nested object's own toString, which prints only that object's page
        // URL.
        return "PolicyInfoModel(code=" + code + ", msg='" + msg + "', obj=" + obj + ")";
    }

}
