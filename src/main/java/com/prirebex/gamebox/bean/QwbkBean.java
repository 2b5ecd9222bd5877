/*
 * Holds a titled list of ListDTO entries, each with seven String fields such as id, name, cover,
 * cover2 and download_url. Both the outer class and ListDTO implement Serializable, so a whole
 * instance, list included, can be written by Java serialization, provided the list object itself
 * is serializable.
 */
package com.prirebex.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class QwbkBean implements Serializable {

    private String title;
    private List<ListDTO> list;

    public String getTitle() {
        return title;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Must stay Serializable: serializing a QwbkBean also writes each element of its list, and a
     * non-serializable element would make that fail with NotSerializableException.
     */
    public static class ListDTO implements Serializable {

        private String cover;
        private String desc;
        private String id;
        private String name;
        /**
         * url_type and download_url are separate Strings; nothing here checks that one agrees with
         * the other.
         */
        private String url_type;
        private String download_url;
        private String cover2;

        public String getCover() {
            return cover;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl_type() {
            return url_type;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getCover2() {
            return cover2;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type;
        }

        public void setCover2(String cover2) {
            this.cover2 = cover2;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }
    }
}
