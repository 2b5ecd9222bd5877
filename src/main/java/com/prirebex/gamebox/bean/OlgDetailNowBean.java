/*
 * Wraps one page of results: a page marker, a page count and a list of rows, each row a ListDTO
 * with four String fields. The list is stored and returned by reference rather than copied, so
 * changes made through getList are seen by every holder, and it is null until setList is called.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class OlgDetailNowBean {

    /**
     * now_page is a String while total_page is an int, so comparing the two needs a parse of
     * now_page first, which must cope with null.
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

    /**
     * Shares its simple name with OlgDetailOldBean.ListDTO, so code that uses both must qualify
     * each with its outer class.
     */
    public static class ListDTO {
        private String user_avatar;
        private String user_login;
        private String create_time;
        private String number;

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_login() {
            return user_login;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getNumber() {
            return number;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_login(String user_login) {
            this.user_login = user_login;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
