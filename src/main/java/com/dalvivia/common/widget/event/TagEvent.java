package com.dalvivia.common.widget.event;

/**
 * EventBus event whose tag says what to refresh (e.g. 100001 the task badge).
 */
public class TagEvent {
    private final int tag;

    public TagEvent(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
