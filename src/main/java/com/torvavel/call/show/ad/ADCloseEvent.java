package com.torvavel.call.show.ad;

public class ADCloseEvent {
    // EventBus 事件
}
