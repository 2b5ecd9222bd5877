/*
 * Uses the same paging shape as OlgDetailNowBean, a String now_page, an int total_page and a list
 * of rows, but each row here is its own ListDTO with five String fields, including pool_aid and
 * luck_time. Row values pass through unchanged; the list is kept by reference and is null until
 * set.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class OlgDetailOldBean {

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

    /**
     * Differs from OlgDetailNowBean.ListDTO: the picture field is avatar rather than user_avatar,
     * and it has luck_time and pool_aid instead of create_time, so the two row types cannot stand
     * in for each other.
     */
    public static class ListDTO {
        private String pool_aid;
        private String number;
        private String luck_time;
        private String avatar;
        private String user_login;

        public String getPool_aid() {
            return pool_aid;
        }

        public String getNumber() {
            return number;
        }

        public String getLuck_time() {
            return luck_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_login() {
            return user_login;
        }

        public void setPool_aid(String pool_aid) {
            this.pool_aid = pool_aid;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setLuck_time(String luck_time) {
            this.luck_time = luck_time;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUser_login(String user_login) {
            this.user_login = user_login;
        }
    }
}
