/*
 * Maps a response with a numeric code, a message and a nested object holding policy content text.
 */
package com.torvavel.call.show.entity;

public class PolicyModel {
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;

    public Obj obj;

    public int code;
    public String msg;

    public static class Obj{
        public String privContent;
    }
}
