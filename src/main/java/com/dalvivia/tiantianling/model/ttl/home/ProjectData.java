/*
 * Pairs one SpecialBean with a list of ProjectItemModel entries. Unlike the result classes beside
 * it, ProjectData neither extends BaseResult nor implements Serializable, so it has none of the
 * shared result fields.
 */
package com.dalvivia.tiantianling.model.ttl.home;

import java.util.List;

public class ProjectData {

    private SpecialBean special;
    private List<ProjectItemModel> spagelist;

    public SpecialBean getSpecial() {
        return special;
    }

    public void setSpecial(SpecialBean special) {
        this.special = special;
    }

    public List<ProjectItemModel> getSpagelist() {
        return spagelist;
    }

    public void setSpagelist(List<ProjectItemModel> spagelist) {
        this.spagelist = spagelist;
    }

    /**
     * A static nested class, so it can be created without a ProjectData instance; it holds the
     * fields of the special entry.
     */
    public static class SpecialBean {
        /**
         * id, indexs and createTime are primitives, so an absent value reads as 0 rather than
         * null.
         */
        private int id;
        private String title;
        private String picUrl;
        /**
         * picUrl and picUrlInner are stored separately, and neither falls back to the other when
         * one is null.
         */
        private String picUrlInner;
        private int indexs;
        private long createTime;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIndexs() {
            return indexs;
        }

        public void setIndexs(int indexs) {
            this.indexs = indexs;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPicUrlInner() {
            return picUrlInner;
        }

        public void setPicUrlInner(String picUrlInner) {
            this.picUrlInner = picUrlInner;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
