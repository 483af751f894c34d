package com.dalvivia.tiantianling.model.ttl.goods;

import java.io.Serializable;

/**
 * A sort order for goods lists; dictValue is the numeric code sent as "type". selected only
 * marks the one picked on screen.
 */
public class FilterSortModel implements Serializable {
    private String id;
    private String name;
    private String dictValue;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
