package com.torvavel.call.show.ad;

public class ADDialogCloseEvent {
    // EventBus 事件
}
