/*
 * Models one page of a paged game list whose rows can take one of two item types. ListDTO
 * implements MultiItemEntity from the com.chad.library adapter package, and getItemType derives
 * each row's type from show_type alone, so show_type decides which type a row reports. The other
 * fields, including the nested PhotoDTO list, are plain stored values with getters and setters.
 */
package com.prirebex.gamebox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GoodBean {

    /**
     * now_page is a String and total_page an int, so paging checks need a parse of now_page, which
     * throws on null or non-digit text.
     */
    private String now_page;
    private int total_page;
    private List<ListDTO> list;

    public String getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setNow_page(String now_page) {
        this.now_page = now_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements MultiItemEntity {

        private String gamename;
        private String id;
        private String content;
        private String color;
        private String pic1;
        private String gamesize;
        private String pic;
        private String pic4;
        private String downloadnum;
        private String typeword;
        private String pic3;
        /**
         * Compared as exact text, so null, "", " 1" and "01" all fall into the second type.
         */
        private String show_type;
        /**
         * Holds this class's own PhotoDTO type, so the list cannot be passed to
         * GameDetailBean.setPhoto without copying each element into that class.
         */
        private List<PhotoDTO> photo;
        /**
         * Declared as List<?>, so elements can be read only as Object and only null can be added
         * through this reference; setFuli accepts a list of any element type.
         */
        private List<?> fuli;

        public String getGamename() {
            return gamename;
        }

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getColor() {
            return color;
        }

        public String getPic1() {
            return pic1;
        }

        public String getGamesize() {
            return gamesize;
        }

        public String getPic() {
            return pic;
        }

        public String getPic4() {
            return pic4;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        public String getTypeword() {
            return typeword;
        }

        public String getPic3() {
            return pic3;
        }

        public String getShow_type() {
            return show_type;
        }

        public List<PhotoDTO> getPhoto() {
            return photo;
        }

        public List<?> getFuli() {
            return fuli;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setGamesize(String gamesize) {
            this.gamesize = gamesize;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPic4(String pic4) {
            this.pic4 = pic4;
        }

        public void setDownloadnum(String downloadnum) {
            this.downloadnum = downloadnum;
        }

        public void setTypeword(String typeword) {
            this.typeword = typeword;
        }

        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public void setPhoto(List<PhotoDTO> photo) {
            this.photo = photo;
        }

        public void setFuli(List<?> fuli) {
            this.fuli = fuli;
        }

        // show_type "1" maps to item type 0, anything else to item type 1
        @Override
        public int getItemType() {
            // Calling "1".equals(show_type) instead of show_type.equals("1") keeps a null
            // show_type from throwing; the field is read on every call, so changing it changes the
            // type returned.
            return "1".equals(show_type) ? 0 : 1;
        }

        /**
         * A separate class from GameDetailBean.PhotoDTO despite having the same alt and url
         * fields; it does not implement Serializable, and neither type can be assigned to the
         * other.
         */
        public static class PhotoDTO {

            private String alt;
            private String url;

            public String getAlt() {
                return alt;
            }

            public String getUrl() {
                return url;
            }

            public void setAlt(String alt) {
                this.alt = alt;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
