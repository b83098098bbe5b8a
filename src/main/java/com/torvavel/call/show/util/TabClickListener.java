/*
 * Callback invoked with a type string when a tab is clicked.
 */
package com.torvavel.call.show.util;

public interface TabClickListener {
    public void click(String type);
}
