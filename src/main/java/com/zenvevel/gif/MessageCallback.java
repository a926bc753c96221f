package com.zenvevel.gif;

import android.os.Handler;
import android.os.Message;

/**
 * Handles only what codes 1 and 2 and casts obj to FrameTarget for both. Any other code returns
 * false, so the handler's own handleMessage runs.
 */
class MessageCallback implements Handler.Callback {
    final FrameLoader listener;

    MessageCallback(FrameLoader listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleMessage(Message message) {
        // 1: a loaded frame is ready for the loader
        if (message.what == 1) {
            FrameTarget target = (FrameTarget) message.obj;
            this.listener.onFrameReady(target);
            return true;
        }
        // 2: the target is released, the message stays unhandled
        if (message.what == 2) {
            FrameTarget target = (FrameTarget) message.obj;
            this.listener.targetManager.clear(target);
        }
        return false;
    }
}
