package com.elnenix.dayou.drama.model;

/**
 * An EventBus message. Type 2 is a WeChat pay result, with its errCode as result (0 paid, -2
 * cancelled, anything else failed).
 */
public class EventMessage {
    private final int type;
    private final int result;

    public EventMessage(int type, int result) {
        this.type = type;
        this.result = result;
    }

    public int getType() {
        return type;
    }

    public int getResult() {
        return result;
    }
}
